package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.product.Unit;

/**
 * The jalo item of the type PriceRow: the price of a product or product price group, in a currency and unit, from a
 * minimum quantity on.
 */
public class PriceRow extends PDTRow
{
	private static final long serialVersionUID = 1L;

	public Currency getCurrency()
	{
		return (Currency) read("currency");
	}

	public Unit getUnit()
	{
		return (Unit) read("unit");
	}

	/**
	 * @return the price of {@link #getUnitFactor()} units, 0 if it has none
	 */
	public double getPriceAsPrimitive()
	{
		final Double price = (Double) read("price");
		return price == null ? 0 : price.doubleValue();
	}

	/**
	 * @return the number of units that the price is for, at least 1
	 */
	public int getUnitFactor()
	{
		final Integer factor = (Integer) read("unitFactor");
		return factor == null || factor.intValue() < 1 ? 1 : factor.intValue();
	}

	/**
	 * @return the quantity from which on the row applies, at least 1
	 */
	public long getMinQuantity()
	{
		final Long minimum = (Long) read("minqtd");
		return minimum == null || minimum.longValue() < 1 ? 1 : minimum.longValue();
	}

	/**
	 * @return whether the price is net; false if the flag isn't set
	 */
	public boolean isNetAsPrimitive()
	{
		return Boolean.TRUE.equals(read("net"));
	}
}
