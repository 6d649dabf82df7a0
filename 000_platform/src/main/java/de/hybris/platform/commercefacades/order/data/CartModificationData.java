package de.hybris.platform.commercefacades.order.data;

import java.io.Serializable;


/**
 * The outcome of a change of the cart that a facade made: its status, the quantity added, the entry's quantity and the
 * entry.
 */
public class CartModificationData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String statusCode;
	private long quantityAdded;
	private long quantity;
	private OrderEntryData entry;

	public String getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(final String statusCode)
	{
		this.statusCode = statusCode;
	}

	public long getQuantityAdded()
	{
		return quantityAdded;
	}

	public void setQuantityAdded(final long quantityAdded)
	{
		this.quantityAdded = quantityAdded;
	}

	public long getQuantity()
	{
		return quantity;
	}

	public void setQuantity(final long quantity)
	{
		this.quantity = quantity;
	}

	public OrderEntryData getEntry()
	{
		return entry;
	}

	public void setEntry(final OrderEntryData entry)
	{
		this.entry = entry;
	}
}
