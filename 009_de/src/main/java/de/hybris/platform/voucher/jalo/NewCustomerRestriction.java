package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.user.User;


/**
 * Restricts a voucher to the first order of a customer: the order's user has placed no other order.
 */
public class NewCustomerRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		return getOtherOrders((User) read(order, "user"), order).isEmpty();
	}
}
