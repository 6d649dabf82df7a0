package de.hybris.platform.jalo.order.price;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.util.DiscountValue;

/**
 * The jalo item of the type Discount; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Discount extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CODE = "code";
	public static final String GLOBAL = "global";

	public String getCode()
	{
		return (String) read(CODE);
	}

	/**
	 * @return whether the discount applies to whole orders; false if the flag isn't set
	 */
	public boolean isGlobal()
	{
		return Boolean.TRUE.equals(read(GLOBAL));
	}

	/**
	 * @return the discount that the order gets of this one, not yet applied: its value, an amount in its currency or a
	 *         percentage if it has none; null if its currency is not the order's
	 */
	public DiscountValue getDiscountValue(final AbstractOrder order)
	{
		final Currency currency = (Currency) read("currency");
		if (currency != null && !currency.equals(order.getCurrency()))
		{
			return null;
		}
		final Double value = (Double) read("value");
		return new DiscountValue(getCode(), value == null ? 0 : value.doubleValue(), currency != null,
				currency != null ? currency.getIsoCode() : null);
	}

	private Object read(final String qualifier)
	{
		try
		{
			return getAttribute(qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read the " + qualifier + " of " + getPK(), 0);
		}
	}

	/**
	 * @return the name in the session's language
	 */
	public String getName()
	{
		return (String) read("name");
	}
}
