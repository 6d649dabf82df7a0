/*
 * Prices an order's delivery from an OMS zone delivery-mode value, and falls back to a zero price
 * in the order's own currency and net setting when no value applies or anything fails.
 * getDeliveryCost saves the order first, then asks the injected DAO for a matching value only when
 * the order has a delivery address and a delivery mode that is not a pickup mode.
 */
package de.hybris.platform.integration.oms.order.service.impl;

import de.hybris.platform.commerceservices.model.PickUpDeliveryModeModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;
import de.hybris.platform.lanrator.services.query.daos.OmsZoneDeliveryModeValueDao;
import de.hybris.platform.order.strategies.calculation.impl.DefaultFindDeliveryCostStrategy;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.util.PriceValue;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of FindDeliveryCostStrategy.
 *
 */
public class DefaultOmsFindDeliveryCostStrategy extends DefaultFindDeliveryCostStrategy
{
	private static final Logger LOG = Logger.getLogger(DefaultOmsFindDeliveryCostStrategy.class);

	private OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao;

	@Override
	public PriceValue getDeliveryCost(final AbstractOrderModel order)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("order", order);

		try
		{
			// The order is saved before the DAO lookup; an exception from either the save or the
			// lookup is caught below and turns into the zero price.
			getModelService().save(order);
			// A missing address, a missing mode or a pickup mode skips the lookup entirely and
			// ends in the zero price below.
			if (order.getDeliveryAddress() != null && order.getDeliveryMode() != null
					&& !(order.getDeliveryMode() instanceof PickUpDeliveryModeModel))
			{
				final OmsZoneDeliveryModeValueModel omszdvm = getOmsZoneDeliveryModeValueDao()
						.findOmsZoneDeliveryModeValue(order, order.getDeliveryMode());

				if (omszdvm != null)
				{
					// The price takes the currency, the amount and the net flag from the matched
					// value and its delivery mode, not from the order itself.
					return new PriceValue(omszdvm.getCurrency().getIsocode(), omszdvm.getValue(),
							omszdvm.getDeliveryMode().getNet().booleanValue());
				}
			}
			LOG.warn(new StringBuilder().append("Could not find deliveryCost for order [").append(order.getCode()).append("]")
					.toString());

			// A zero cost, not null, is returned when there is no match; for example, an order in
			// EUR with net true gives PriceValue("EUR", 0.0, true).
			return new PriceValue(order.getCurrency().getIsocode(), 0.0D, order.getNet().booleanValue());
		}
		catch (final Exception e)
		{
			LOG.warn(new StringBuilder().append("Could not find deliveryCost for order [").append(order.getCode())
					.append("] due to : ").append(e.getMessage()).append("... skipping!").toString());
		}

		return new PriceValue(order.getCurrency().getIsocode(), 0.0D, order.getNet().booleanValue());
	}

	protected OmsZoneDeliveryModeValueDao getOmsZoneDeliveryModeValueDao()
	{
		return this.omsZoneDeliveryModeValueDao;
	}

	@Required
	public void setOmsZoneDeliveryModeValueDao(final OmsZoneDeliveryModeValueDao omsZoneDeliveryModeValueDao)
	{
		this.omsZoneDeliveryModeValueDao = omsZoneDeliveryModeValueDao;
	}
}
