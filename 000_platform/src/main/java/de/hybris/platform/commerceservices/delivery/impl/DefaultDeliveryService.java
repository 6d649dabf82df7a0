package de.hybris.platform.commerceservices.delivery.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.delivery.JaloDeliveryModeException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.util.PriceValue;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;


/**
 * The delivery services of the commerce layer: what a delivery mode would cost an order.
 */
public class DefaultDeliveryService
{
	private static final Logger LOG = Logger.getLogger(DefaultDeliveryService.class);

	private ModelService modelService;

	/**
	 * Asks the delivery mode for its cost for the order (as if the order had chosen it); a mode that can't tell costs
	 * nothing, in the order's currency.
	 */
	public PriceValue getDeliveryCostForDeliveryModeAndAbstractOrder(final DeliveryModeModel deliveryMode,
			final AbstractOrderModel abstractOrder)
	{
		ServicesUtil.validateParameterNotNull(deliveryMode, "deliveryMode model cannot be null");
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");
		getModelService().save(abstractOrder);
		final DeliveryMode mode = getModelService().getSource(deliveryMode);
		try
		{
			return mode.getCost(JaloSession.getCurrentSession().getSessionContext(),
					(AbstractOrder) getModelService().getSource(abstractOrder));
		}
		catch (final JaloDeliveryModeException e)
		{
			LOG.warn("no cost of delivery mode " + deliveryMode.getCode() + " for order " + abstractOrder.getCode() + ": "
					+ e.getMessage());
			return new PriceValue(abstractOrder.getCurrency().getIsocode(), 0, Boolean.TRUE.equals(abstractOrder.getNet()));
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
