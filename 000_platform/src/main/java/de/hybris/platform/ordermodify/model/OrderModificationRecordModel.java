/*
 * Reads the order a modification record belongs to and its record entries, by attribute name from
 * the persistence context. Since there are no setters here, DefaultOrderCancelService makes a new
 * item of type OrderCancelRecord for each request. It sets that item's order by name through
 * ModelService and points the request's record entry at it as modificationRecord.
 */
package de.hybris.platform.ordermodify.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type OrderModificationRecord.
 */
public class OrderModificationRecordModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderModificationRecord";
	public static final String ORDER = "order";
	public static final String MODIFICATIONRECORDENTRIES = "modificationRecordEntries";

	public OrderModificationRecordModel()
	{
		super();
	}

	public OrderModificationRecordModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public OrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public List<OrderModificationRecordEntryModel> getModificationRecordEntries()
	{
		return getPersistenceContext().getPropertyValue(MODIFICATIONRECORDENTRIES);
	}
}
