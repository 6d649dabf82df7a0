package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.Order;
import de.hybris.platform.jalo.user.User;


/**
 * Restricts a voucher to regular customers: the other orders of the order's user add up to at least a value (their
 * totals, or the values of their goods alone, net or gross, in the restriction's currency).
 */
public class RegularCustomerOrderTotalRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String ALLORDERSTOTAL = "allOrdersTotal";
	public static final String CURRENCY = "currency";
	public static final String NET = "net";
	public static final String VALUEOFGOODSONLY = "valueofgoodsonly";

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		final boolean net = Boolean.TRUE.equals(read(this, NET));
		final boolean goodsOnly = Boolean.TRUE.equals(read(this, VALUEOFGOODSONLY));
		final Currency currency = (Currency) read(this, CURRENCY);
		double total = 0;
		for (final Order other : getOtherOrders((User) read(order, "user"), order))
		{
			total += getOrderValue(other, net, goodsOnly, currency);
		}
		return total >= toDouble(read(this, ALLORDERSTOTAL));
	}
}
