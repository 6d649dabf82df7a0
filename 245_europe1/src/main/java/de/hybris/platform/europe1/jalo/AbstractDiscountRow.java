package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.price.Discount;

/**
 * The jalo item of the type AbstractDiscountRow: a discount of a value, absolute in its currency or, without
 * currency, a percentage.
 */
public abstract class AbstractDiscountRow extends PDTRow
{
	private static final long serialVersionUID = 1L;

	public static final String CURRENCY = "currency";
	public static final String DISCOUNT = "discount";
	public static final String VALUE = "value";

	public Currency getCurrency()
	{
		return (Currency) read(CURRENCY);
	}

	public Discount getDiscount()
	{
		return (Discount) read(DISCOUNT);
	}

	public Double getValue()
	{
		return (Double) read(VALUE);
	}

	/**
	 * @return the value, 0 if it has none
	 */
	public double getValueAsPrimitive()
	{
		final Double value = getValue();
		return value == null ? 0 : value.doubleValue();
	}

	/**
	 * @return whether the value is an amount of the row's currency (the dynamic attribute absolute), not a percentage
	 */
	public Boolean isAbsolute()
	{
		return Boolean.valueOf(getCurrency() != null);
	}

	public boolean isAbsoluteAsPrimitive()
	{
		return isAbsolute().booleanValue();
	}
}
