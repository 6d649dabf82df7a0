package de.hybris.platform.order.strategies.calculation.impl;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.delivery.DeliveryMode;
import de.hybris.platform.jalo.order.delivery.JaloDeliveryModeException;
import de.hybris.platform.order.strategies.calculation.FindDeliveryCostStrategy;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.util.PriceValue;

import org.apache.log4j.Logger;


/**
 * Asks the order's delivery mode for its cost (its jalo item's <code>getCost</code>, which the types of delivery modes
 * with a cost override); an order without delivery mode, or one whose mode can't say, costs nothing to deliver.
 */
public class DefaultFindDeliveryCostStrategy extends AbstractBusinessService implements FindDeliveryCostStrategy
{
	private static final Logger LOG = Logger.getLogger(DefaultFindDeliveryCostStrategy.class);

	@Override
	public PriceValue getDeliveryCost(final AbstractOrderModel order)
	{
		final PriceValue none = new PriceValue(order.getCurrency().getIsocode(), 0, Boolean.TRUE.equals(order.getNet()));
		if (order.getDeliveryMode() == null)
		{
			return none;
		}
		getModelService().save(order);
		final DeliveryMode mode = getModelService().getSource(order.getDeliveryMode());
		try
		{
			return mode.getCost(JaloSession.getCurrentSession().getSessionContext(),
					(AbstractOrder) getModelService().getSource(order));
		}
		catch (final JaloDeliveryModeException e)
		{
			LOG.warn("no delivery cost of order " + order.getCode() + ": " + e.getMessage());
			return none;
		}
	}
}
