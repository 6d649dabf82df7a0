/*
 * Pairs a fixed amount with its currency, both set once at construction and never changed.
 */
package de.hybris.platform.voucher.jalo.util;

import de.hybris.platform.jalo.c2l.Currency;

public class VoucherValue
{
	private final double theValue;
	private final Currency theCurrency;

	public VoucherValue(final double aValue, final Currency aCurrency)
	{
		theValue = aValue;
		theCurrency = aCurrency;
	}

	public Currency getCurrency()
	{
		return theCurrency;
	}

	public String getCurrencyIsoCode()
	{
		// A null currency yields a null ISO code instead of an exception.
		return getCurrency() != null ? getCurrency().getIsoCode() : null;
	}

	public double getValue()
	{
		return theValue;
	}
}
