package de.hybris.platform.commerceservices.order;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;


/**
 * The outcome of a change of a cart entry: its status, the quantity added, the entry's quantity and the entry.
 */
public class CommerceCartModification
{
	private String statusCode;
	private long quantityAdded;
	private long quantity;
	private AbstractOrderEntryModel entry;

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

	public AbstractOrderEntryModel getEntry()
	{
		return entry;
	}

	public void setEntry(final AbstractOrderEntryModel entry)
	{
		this.entry = entry;
	}
}
