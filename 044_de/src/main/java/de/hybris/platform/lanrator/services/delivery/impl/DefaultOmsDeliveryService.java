/*
 * Extends the default delivery service so that delivery cost comes from OmsZoneDeliveryModeValue
 * entries, found through an injected strategy, instead of from the inherited calculation. The
 * inherited calculation is used only when the lookup throws ModelNotFoundException. Orders without
 * a delivery address, pick-up modes and a null lookup result get a zero price instead.
 */
package de.hybris.platform.lanrator.services.delivery.impl;

import de.hybris.platform.commerceservices.delivery.impl.DefaultDeliveryService;
import de.hybris.platform.commerceservices.model.PickUpDeliveryModeModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.lanrator.services.delivery.OmsZoneDeliveryModeValueStrategy;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.util.PriceValue;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultOmsDeliveryService extends DefaultDeliveryService
{
	private static final Logger LOG = Logger.getLogger(DefaultOmsDeliveryService.class);

	private OmsZoneDeliveryModeValueStrategy omsZoneDeliveryModeValueStrategy;

	/**
	 * Finds deliveryCost based on the DeliveryAddress Country, ShipFrom Country,Store,
	 * DeliveryMode,Net(Flag),AbstractOrderCurrency and abstractOrder Subtotal.
	 * Without a delivery address or for pick-up delivery modes the deliveryCost defaults to 0. If no OmsZoneDeliveryModeValue
	 * is found, falls back to the default delivery service. Both cases log a warning
	 */
	@Override
	public PriceValue getDeliveryCostForDeliveryModeAndAbstractOrder(final DeliveryModeModel deliveryMode,
			final AbstractOrderModel abstractOrder)
	{
		ServicesUtil.validateParameterNotNull(deliveryMode, "deliveryMode model cannot be null");
		ServicesUtil.validateParameterNotNull(abstractOrder, "abstractOrder model cannot be null");

		try
		{
			// Both conditions must hold for a zone value lookup; otherwise control falls through
			// to the zero-cost return below.
			if (abstractOrder.getDeliveryAddress() != null && !(deliveryMode instanceof PickUpDeliveryModeModel))
			{
				final OmsZoneDeliveryModeValueModel zdvm = getOmsZoneDeliveryModeValueStrategy()
						.getZoneDeliveryModeValueForOrder(abstractOrder, deliveryMode);
				if (zdvm != null)
				{
					// Currency and net flag come from the matched value and its delivery mode, not
					// from the order, e.g. a value of 5.0 whose delivery mode is net gives a net
					// price of 5.0 in the value's currency.
					return new PriceValue(zdvm.getCurrency().getIsocode(), zdvm.getValue(), zdvm.getDeliveryMode().getNet());
				}
			}

			LOG.warn("Could not find the deliveryCost....returning default value");
			// Reached both when the lookup is skipped and when the strategy returns null; the zero
			// price takes the order's currency and net flag.
			return new PriceValue(abstractOrder.getCurrency().getIsocode(), 0.0, abstractOrder.getNet());

		}
		catch (final ModelNotFoundException e)
		{
			LOG.warn(
					"Cannot find deliveryCost for OmsZoneDeliveryModeValue.........so defaulting to Accelerator ZoneDeliveryModeValue. DeliveryCost may not be correct. "
							+ "Please configure the zone delivery mode values with OmsZoneDeliveryModeValue when using Oms");
			// With the DAO shown here, a missing match surfaces as this exception rather than as
			// null, so unconfigured zones end up in this branch; exceptions from the inherited
			// method are not caught.
			return super.getDeliveryCostForDeliveryModeAndAbstractOrder(deliveryMode, abstractOrder);
		}
	}

	protected OmsZoneDeliveryModeValueStrategy getOmsZoneDeliveryModeValueStrategy()
	{
		return omsZoneDeliveryModeValueStrategy;
	}

	@Required
	public void setOmsZoneDeliveryModeValueStrategy(final OmsZoneDeliveryModeValueStrategy omsZoneDeliveryModeValueStrategy)
	{
		this.omsZoneDeliveryModeValueStrategy = omsZoneDeliveryModeValueStrategy;
	}
}
