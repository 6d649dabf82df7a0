/*
 * Reads the result of one cancellation request from the item's persistence context by attribute
 * name: the outcome, and the refusal or failure message. DefaultOrderCancelService writes
 * cancelResult and refusedMessage through ModelService.setAttributeValue using the same names, so
 * these string constants must match them.
 */
package de.hybris.platform.ordercancel.model;

import de.hybris.platform.basecommerce.enums.OrderCancelEntryStatus;
import de.hybris.platform.ordermodify.model.OrderModificationRecordEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderCancelRecordEntry.
 */
public class OrderCancelRecordEntryModel extends OrderModificationRecordEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderCancelRecordEntry";
	/**
	 * DefaultOrderCancelService stores DENIED, PARTIAL or FULL under this name.
	 */
	public static final String CANCELRESULT = "cancelResult";
	public static final String REFUSEDMESSAGE = "refusedMessage";
	public static final String FAILEDMESSAGE = "failedMessage";

	public OrderCancelRecordEntryModel()
	{
		super();
	}

	public OrderCancelRecordEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public OrderCancelEntryStatus getCancelResult()
	{
		return getPersistenceContext().getPropertyValue(CANCELRESULT);
	}

	public String getRefusedMessage()
	{
		return getPersistenceContext().getPropertyValue(REFUSEDMESSAGE);
	}

	public String getFailedMessage()
	{
		return getPersistenceContext().getPropertyValue(FAILEDMESSAGE);
	}
}
