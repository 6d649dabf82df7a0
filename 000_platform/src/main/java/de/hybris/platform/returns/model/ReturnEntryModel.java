/*
 * Model of the ReturnEntry type, one line of a return request: the order entry, the expected
 * quantity, a reason, notes and the owning request. Only the order entry and the expected quantity
 * can be read back through this class; reason, notes and request are only set. Refund and
 * replacement entries extend it.
 */
package de.hybris.platform.returns.model;

import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ReturnEntry.
 */
public class ReturnEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ReturnEntry";
	public static final String ORDERENTRY = "orderEntry";
	public static final String EXPECTEDQUANTITY = "expectedQuantity";
	public static final String REASON = "reason";
	public static final String NOTES = "notes";
	public static final String RETURNREQUEST = "returnRequest";

	public ReturnEntryModel()
	{
		super();
	}

	public ReturnEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AbstractOrderEntryModel getOrderEntry()
	{
		return getPersistenceContext().getPropertyValue(ORDERENTRY);
	}

	public void setOrderEntry(final AbstractOrderEntryModel value)
	{
		getPersistenceContext().setPropertyValue(ORDERENTRY, value);
	}

	/**
	 * DefaultReturnService unboxes this Long with longValue, so an entry saved without an expected
	 * quantity makes its checks throw a NullPointerException.
	 */
	public Long getExpectedQuantity()
	{
		return getPersistenceContext().getPropertyValue(EXPECTEDQUANTITY);
	}

	public void setExpectedQuantity(final Long value)
	{
		getPersistenceContext().setPropertyValue(EXPECTEDQUANTITY, value);
	}

	public void setReason(final ReturnReason value)
	{
		getPersistenceContext().setPropertyValue(REASON, value);
	}

	public void setNotes(final String value)
	{
		getPersistenceContext().setPropertyValue(NOTES, value);
	}

	/**
	 * addEntry attaches an entry to its request through this setter and then refreshes the request
	 * to read the entry list again.
	 */
	public void setReturnRequest(final ReturnRequestModel value)
	{
		getPersistenceContext().setPropertyValue(RETURNREQUEST, value);
	}
}
