package de.hybris.platform.promotions.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.c2l.Currency;

import java.util.Collection;


/**
 * The jalo item of the type PromotionPriceRow: a price of a promotion in one currency.
 */
public class PromotionPriceRow extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CURRENCY = "currency";
	public static final String PRICE = "price";

	public Currency getCurrency()
	{
		return (Currency) JaloValues.read(this, CURRENCY);
	}

	/**
	 * @return the price, 0 if it has none
	 */
	public double getPriceAsPrimitive()
	{
		final Double price = (Double) JaloValues.read(this, PRICE);
		return price == null ? 0 : price.doubleValue();
	}

	/**
	 * @return the price of the row of the currency, null if the rows have none in it
	 */
	public static Double findPrice(final Collection<PromotionPriceRow> rows, final Currency currency)
	{
		if (rows != null)
		{
			for (final PromotionPriceRow row : rows)
			{
				if (currency != null && currency.equals(row.getCurrency()))
				{
					return Double.valueOf(row.getPriceAsPrimitive());
				}
			}
		}
		return null;
	}
}
