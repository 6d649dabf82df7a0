package de.hybris.platform.subscriptionfacades.data;

import de.hybris.platform.commercefacades.product.data.PriceData;


/**
 * The prices of an order entry that are paid at one billing time: the base price of one piece and the entry's total
 * (none where the entry has nothing to pay then).
 */
public class OrderEntryPriceData extends BillingTimePriceData
{
	private static final long serialVersionUID = 1L;

	private PriceData basePrice;
	private PriceData totalPrice;

	public PriceData getBasePrice()
	{
		return basePrice;
	}

	public void setBasePrice(final PriceData basePrice)
	{
		this.basePrice = basePrice;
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
