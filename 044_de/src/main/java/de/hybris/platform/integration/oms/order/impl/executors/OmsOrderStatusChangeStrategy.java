package de.hybris.platform.integration.oms.order.impl.executors;

import de.hybris.platform.core.enums.OrderStatus;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.ordercancel.OrderStatusChangeStrategy;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;
import de.hybris.platform.ordermodify.model.OrderModificationRecordModel;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * The order management system cancels an order on its own time: once the cancellation is asked for, the order is
 * CANCELLING (which the order synchronization leaves alone) until the system reports it cancelled.
 */
public class OmsOrderStatusChangeStrategy implements OrderStatusChangeStrategy
{
	private ModelService modelService;

	@Override
	public void changeOrderStatusAfterCancelOperation(final OrderCancelRecordEntryModel orderCancelRecordEntry,
			final boolean saveOrderModel)
	{
		final OrderModificationRecordModel record = orderCancelRecordEntry.getModificationRecord();
		final OrderModel order = record.getOrder();
		order.setStatus(OrderStatus.CANCELLING);
		if (saveOrderModel)
		{
			getModelService().save(order);
		}
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
