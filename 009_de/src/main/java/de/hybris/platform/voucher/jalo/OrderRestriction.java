package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrder;


/**
 * Restricts a voucher to orders of a minimum value (a negative restriction: below it): the order's total, or the
 * value of its goods alone, net or gross, in the restriction's currency.
 */
public class OrderRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String TOTAL = "total";
	public static final String CURRENCY = "currency";
	public static final String NET = "net";
	public static final String VALUEOFGOODSONLY = "valueofgoodsonly";

	@Override
	protected boolean isConditionMet(final AbstractOrder order)
	{
		final double value = getOrderValue(order, Boolean.TRUE.equals(read(this, NET)),
				Boolean.TRUE.equals(read(this, VALUEOFGOODSONLY)), (Currency) read(this, CURRENCY));
		return value >= toDouble(read(this, TOTAL));
	}
}
