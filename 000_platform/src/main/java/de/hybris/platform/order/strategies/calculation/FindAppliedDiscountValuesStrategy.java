package de.hybris.platform.order.strategies.calculation;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.util.DiscountValue;

import java.util.List;


/**
 * The discounts that an order and its entries were given from outside the price factory (the actions of applied
 * promotions), which each calculation keeps after the price factory's discounts. Their values are absolute amounts of
 * the whole order or entry.
 */
public interface FindAppliedDiscountValuesStrategy
{
	/**
	 * @return the discounts given to the whole order, empty if none
	 */
	List<DiscountValue> findGlobalDiscountValues(AbstractOrderModel order);

	/**
	 * @return the discounts given to the whole entry (all its pieces together), empty if none
	 */
	List<DiscountValue> findEntryDiscountValues(AbstractOrderEntryModel entry);
}
