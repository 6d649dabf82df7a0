package de.hybris.platform.order.strategies.calculation;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.util.PriceValue;


/**
 * Finds the cost of delivering an order by its delivery mode.
 */
public interface FindDeliveryCostStrategy
{
	PriceValue getDeliveryCost(AbstractOrderModel order);
}
