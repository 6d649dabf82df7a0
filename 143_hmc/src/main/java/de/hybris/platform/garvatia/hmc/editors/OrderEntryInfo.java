/*
 * Holds the display strings for one order entry row: description, unit price, unit tax, line
 * price, line tax and line total. The price editor chips fill it and expose it through their
 * getters.
 */
package de.hybris.platform.garvatia.hmc.editors;

public class OrderEntryInfo {

	/**
	 * Only the whole-order chip sets this; the single-entry chip leaves it null.
	 */
	private String entryDesc;

	private String unitPrice;
	private String unitTax;
	private String entryPrice;
	private String entryTax;
	private String entryTotal;

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(final String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getUnitTax() {
		return unitTax;
	}

	public void setUnitTax(final String unitTax) {
		this.unitTax = unitTax;
	}

	public String getEntryPrice() {
		return entryPrice;
	}

	public void setEntryPrice(final String entryPrice) {
		this.entryPrice = entryPrice;
	}

	public String getEntryTax() {
		return entryTax;
	}

	public void setEntryTax(final String entryTax) {
		this.entryTax = entryTax;
	}

	public String getEntryDesc() {
		return entryDesc;
	}

	public void setEntryDesc(final String entryDesc) {
		this.entryDesc = entryDesc;
	}

	public String getEntryTotal() {
		return entryTotal;
	}

	public void setEntryTotal(final String entryTotal) {
		this.entryTotal = entryTotal;
	}

}
