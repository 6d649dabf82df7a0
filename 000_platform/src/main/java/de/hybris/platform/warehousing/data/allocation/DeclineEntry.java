/*
 * Plain holder of one decline request: the consignment entry, how many of its units are declined,
 * and why. Every field starts null and is set through its setter.
 */
package de.hybris.platform.warehousing.data.allocation;

import de.hybris.platform.ordersplitting.model.ConsignmentEntryModel;
import de.hybris.platform.warehousing.enums.DeclineReason;


/**
 * A quantity of a consignment entry that its warehouse declines, with the reason.
 */
public class DeclineEntry
{
	private ConsignmentEntryModel consignmentEntry;
	/**
	 * The reallocation service counts a null quantity as zero, and it throws AllocationException
	 * for zero or a negative value, or for a total above the entry's pending quantity.
	 */
	private Long quantity;
	private DeclineReason reason;
	private String notes;

	public ConsignmentEntryModel getConsignmentEntry()
	{
		return consignmentEntry;
	}

	public void setConsignmentEntry(final ConsignmentEntryModel consignmentEntry)
	{
		this.consignmentEntry = consignmentEntry;
	}

	public Long getQuantity()
	{
		return quantity;
	}

	public void setQuantity(final Long quantity)
	{
		this.quantity = quantity;
	}

	public DeclineReason getReason()
	{
		return reason;
	}

	public void setReason(final DeclineReason reason)
	{
		this.reason = reason;
	}

	public String getNotes()
	{
		return notes;
	}

	public void setNotes(final String notes)
	{
		this.notes = notes;
	}
}
