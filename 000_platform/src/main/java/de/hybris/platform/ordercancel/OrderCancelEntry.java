/*
 * Carries one order entry, the quantity to cancel from it, a reason and notes, all set once by the
 * constructor. In a partial request the quantity may not exceed the entry's quantity, or
 * DefaultOrderCancelService throws OrderCancelException; each one becomes one entry cancel record.
 */
package de.hybris.platform.ordercancel;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;


/**
 * The quantity of one order entry that a cancellation request cancels, with its reason and notes.
 */
public class OrderCancelEntry
{
	private final AbstractOrderEntryModel orderEntry;
	private final long cancelQuantity;
	private final String notes;
	private final CancelReason cancelReason;

	public OrderCancelEntry(final AbstractOrderEntryModel orderEntry, final long cancelQuantity, final String notes,
			final CancelReason cancelReason)
	{
		this.orderEntry = orderEntry;
		this.cancelQuantity = cancelQuantity;
		this.notes = notes;
		this.cancelReason = cancelReason;
	}

	public AbstractOrderEntryModel getOrderEntry()
	{
		return orderEntry;
	}

	public long getCancelQuantity()
	{
		return cancelQuantity;
	}

	public String getNotes()
	{
		return notes;
	}

	public CancelReason getCancelReason()
	{
		return cancelReason;
	}
}
