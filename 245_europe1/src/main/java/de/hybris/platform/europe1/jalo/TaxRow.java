package de.hybris.platform.europe1.jalo;

import de.hybris.platform.jalo.c2l.Currency;
import de.hybris.platform.jalo.order.price.Tax;

/**
 * The jalo item of the type TaxRow: a tax of a product or product tax group; its value and currency, if set, take the
 * place of the tax's.
 */
public class TaxRow extends PDTRow
{
	private static final long serialVersionUID = 1L;

	public Tax getTax()
	{
		return (Tax) read("tax");
	}

	public Double getValue()
	{
		return (Double) read("value");
	}

	public Currency getCurrency()
	{
		return (Currency) read("currency");
	}
}
