package de.hybris.platform.integration.commons.services;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;

import java.util.List;


/**
 * Spreads the discounts of an order over its entries.
 */
public interface OndemandPromotionService
{
	/**
	 * @return the order's entries, each with its price less its share of the order's discounts (in proportion to its
	 *         total)
	 */
	List<OndemandDiscountedOrderEntry> calculateProportionalDiscountForEntries(AbstractOrderModel order);
}
