package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.user.User;


/**
 * Restricts a voucher to regular customers: the order's user has placed at least a number of other orders.
 */
public class RegularCustomerOrderQuantityRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String ORDERQUANTITY = "orderQuantity";

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		final Number quantity = (Number) read(this, ORDERQUANTITY);
		return getOtherOrders((User) read(order, "user"), order).size() >= (quantity == null ? 0 : quantity.intValue());
	}
}
