package de.hybris.platform.commercefacades.product.data;

import java.io.Serializable;
import java.math.BigDecimal;


/**
 * An amount of money that facades hand to the views: its value and the ISO code of its currency.
 */
public class PriceData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private BigDecimal value;
	private String currencyIso;

	public BigDecimal getValue()
	{
		return value;
	}

	public void setValue(final BigDecimal value)
	{
		this.value = value;
	}

	public String getCurrencyIso()
	{
		return currencyIso;
	}

	public void setCurrencyIso(final String currencyIso)
	{
		this.currencyIso = currencyIso;
	}
}
