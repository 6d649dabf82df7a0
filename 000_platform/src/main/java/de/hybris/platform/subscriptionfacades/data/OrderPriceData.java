package de.hybris.platform.subscriptionfacades.data;

import de.hybris.platform.commercefacades.product.data.PriceData;


/**
 * The totals of a cart or an order that are paid at one billing time: those of the master order or of one of its child
 * orders.
 */
public class OrderPriceData extends BillingTimePriceData
{
	private static final long serialVersionUID = 1L;

	private PriceData subTotal;
	private PriceData totalTax;
	private PriceData totalDiscounts;
	private PriceData deliveryCost;
	private PriceData totalPrice;

	public PriceData getSubTotal()
	{
		return subTotal;
	}

	public void setSubTotal(final PriceData subTotal)
	{
		this.subTotal = subTotal;
	}

	public PriceData getTotalTax()
	{
		return totalTax;
	}

	public void setTotalTax(final PriceData totalTax)
	{
		this.totalTax = totalTax;
	}

	public PriceData getTotalDiscounts()
	{
		return totalDiscounts;
	}

	public void setTotalDiscounts(final PriceData totalDiscounts)
	{
		this.totalDiscounts = totalDiscounts;
	}

	public PriceData getDeliveryCost()
	{
		return deliveryCost;
	}

	public void setDeliveryCost(final PriceData deliveryCost)
	{
		this.deliveryCost = deliveryCost;
	}

	public PriceData getTotalPrice()
	{
		return totalPrice;
	}

	public void setTotalPrice(final PriceData totalPrice)
	{
		this.totalPrice = totalPrice;
	}
}
