package de.hybris.platform.util;

import java.io.Serializable;


/**
 * A price: a value in a currency, net (without taxes) or gross (with them).
 */
public class PriceValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String currencyIso;
	private final double value;
	private final boolean net;

	public PriceValue(final String currencyIso, final double value, final boolean net)
	{
		this.currencyIso = currencyIso;
		this.value = value;
		this.net = net;
	}

	public String getCurrencyIso()
	{
		return currencyIso;
	}

	public double getValue()
	{
		return value;
	}

	public boolean isNet()
	{
		return net;
	}

	/**
	 * @param relativeTax
	 *           the taxes that are a share of the net price, in percent
	 * @param absoluteTax
	 *           the taxes that are an amount of the currency
	 * @return the gross price of a net price, or the net price of a gross one, in the same currency
	 */
	public PriceValue getOtherPrice(final double relativeTax, final double absoluteTax)
	{
		if (net)
		{
			return new PriceValue(currencyIso, value * (100 + relativeTax) / 100 + absoluteTax, false);
		}
		return new PriceValue(currencyIso, (value - absoluteTax) * 100 / (100 + relativeTax), true);
	}

	@Override
	public String toString()
	{
		return value + " " + currencyIso + (net ? " net" : " gross");
	}
}
