/*
 * Stores, for one order entry, the quantity a cancellation took off, its reason and its notes,
 * each under its attribute name in the persistence context.
 * DefaultOrderCancelService.recordEntries creates one per cancelled entry. It links the record to
 * the request's record entry and to the order entry through the inherited setters, then saves it.
 */
package de.hybris.platform.ordercancel.model;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.ordermodify.model.OrderEntryModificationRecordEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderEntryCancelRecordEntry.
 */
public class OrderEntryCancelRecordEntryModel extends OrderEntryModificationRecordEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderEntryCancelRecordEntry";
	/**
	 * Holds the quantity requested, not the quantity left: for example 2 for an entry of 5 that
	 * keeps 3.
	 */
	public static final String CANCELREQUESTQUANTITY = "cancelRequestQuantity";
	public static final String CANCELREASON = "cancelReason";
	public static final String NOTES = "notes";

	public OrderEntryCancelRecordEntryModel()
	{
		super();
	}

	public OrderEntryCancelRecordEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Long getCancelRequestQuantity()
	{
		return getPersistenceContext().getPropertyValue(CANCELREQUESTQUANTITY);
	}

	public void setCancelRequestQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(CANCELREQUESTQUANTITY, value);
	}

	public void setCancelReason(final CancelReason value)
	{
		getPersistenceContext().setPropertyValue(CANCELREASON, value);
	}

	public void setNotes(final String value)
	{
		getPersistenceContext().setPropertyValue(NOTES, value);
	}
}
