package de.hybris.platform.integration.commons;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;

import java.math.BigDecimal;


/**
 * An order entry with its price after its share of the order's discounts: for the whole line and for one piece.
 */
public class OndemandDiscountedOrderEntry
{
	private final AbstractOrderEntryModel orderEntry;
	private final BigDecimal discountedLinePrice;
	private final BigDecimal discountedUnitPrice;

	public OndemandDiscountedOrderEntry(final AbstractOrderEntryModel orderEntry, final BigDecimal discountedLinePrice,
			final BigDecimal discountedUnitPrice)
	{
		this.orderEntry = orderEntry;
		this.discountedLinePrice = discountedLinePrice;
		this.discountedUnitPrice = discountedUnitPrice;
	}

	public AbstractOrderEntryModel getOrderEntry()
	{
		return orderEntry;
	}

	public BigDecimal getDiscountedLinePrice()
	{
		return discountedLinePrice;
	}

	public BigDecimal getDiscountedUnitPrice()
	{
		return discountedUnitPrice;
	}
}
