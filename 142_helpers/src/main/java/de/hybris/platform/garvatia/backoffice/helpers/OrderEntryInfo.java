/*
 * Holds one order entry's display values as ready-made strings; the setters store them and the
 * getters return them unchanged, with no conversion or checks.
 */
package de.hybris.platform.garvatia.backoffice.helpers;

/**
 * This class is used to provide data in certain format for presentation
 */
public class OrderEntryInfo
{
	/**
	 * The prices helper fills this with the name of the entry's product.
	 */
	private String entryDesc;

	private String unitPrice;
	private String unitTax;

	/**
	 * As the prices helper fills them, price and tax cover the entry's whole quantity, and the
	 * total is their sum.
	 */
	private String entryPrice;
	private String entryTax;
	private String entryTotal;

	public String getUnitPrice()
	{
		return unitPrice;
	}

	public void setUnitPrice(final String unitPrice)
	{
		this.unitPrice = unitPrice;
	}

	public String getUnitTax()
	{
		return unitTax;
	}

	public void setUnitTax(final String unitTax)
	{
		this.unitTax = unitTax;
	}

	public String getEntryPrice()
	{
		return entryPrice;
	}

	public void setEntryPrice(final String entryPrice)
	{
		this.entryPrice = entryPrice;
	}

	public String getEntryTax()
	{
		return entryTax;
	}

	public void setEntryTax(final String entryTax)
	{
		this.entryTax = entryTax;
	}

	public String getEntryDesc()
	{
		return entryDesc;
	}

	public void setEntryDesc(final String entryDesc)
	{
		this.entryDesc = entryDesc;
	}

	public String getEntryTotal()
	{
		return entryTotal;
	}

	public void setEntryTotal(final String entryTotal)
	{
		this.entryTotal = entryTotal;
	}
}
