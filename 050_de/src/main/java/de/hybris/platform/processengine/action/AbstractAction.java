package de.hybris.platform.processengine.action;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.processengine.spring.Action;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * Base of the actions of business processes: gives them the model service.
 */
public abstract class AbstractAction<T extends BusinessProcessModel> implements Action<T>
{
	private ModelService modelService;

	/**
	 * Sets the status of the order and saves it.
	 */
	protected void setOrderStatus(final OrderModel order, final OrderStatus orderStatus)
	{
		getModelService().setAttributeValue(order, OrderModel.STATUS, orderStatus);
		getModelService().save(order);
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
