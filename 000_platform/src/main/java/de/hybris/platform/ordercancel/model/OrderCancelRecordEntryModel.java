package de.hybris.platform.ordercancel.model;

import de.hybris.platform.ordermodify.model.OrderModificationRecordEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderCancelRecordEntry.
 */
public class OrderCancelRecordEntryModel extends OrderModificationRecordEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderCancelRecordEntry";

	public OrderCancelRecordEntryModel()
	{
		super();
	}

	public OrderCancelRecordEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
