package de.hybris.platform.garvatia.backoffice.helpers;

import java.util.ArrayList;
import java.util.List;


/**
 * The estimated prices of an order for presentation: its entries, and its total tax, total price and total with tax,
 * as display strings.
 */
public class OrderInfo
{
	private final List<OrderEntryInfo> orderEntryList = new ArrayList<>();
	private String totalTax;
	private String totalPrice;
	private String totalWithTax;

	public List<OrderEntryInfo> getOrderEntryList()
	{
		return orderEntryList;
	}

	public String getTotalTax()
	{
		return totalTax;
	}

	public void setTotalTax(final String totalTax)
	{
		this.totalTax = totalTax;
	}

	public String getTotalPrice()
	{
		return totalPrice;
	}

	public void setTotalPrice(final String totalPrice)
	{
		this.totalPrice = totalPrice;
	}

	public String getTotalWithTax()
	{
		return totalWithTax;
	}

	public void setTotalWithTax(final String totalWithTax)
	{
		this.totalWithTax = totalWithTax;
	}
}
