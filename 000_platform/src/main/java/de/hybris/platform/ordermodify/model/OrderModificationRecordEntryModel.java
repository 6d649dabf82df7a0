/*
 * Reads one request against a modification record: the record it belongs to, its code and its
 * per-entry records, all by attribute name from the persistence context. There are no setters
 * here, so DefaultOrderCancelService sets modificationRecord and code through
 * ModelService.setAttributeValue on the cancel record entry subtype.
 */
package de.hybris.platform.ordermodify.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type OrderModificationRecordEntry.
 */
public class OrderModificationRecordEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderModificationRecordEntry";
	public static final String MODIFICATIONRECORD = "modificationRecord";
	/**
	 * Filled from the record code generator's key through String.valueOf.
	 */
	public static final String CODE = "code";
	public static final String ORDERENTRIESMODIFICATIONENTRIES = "orderEntriesModificationEntries";

	public OrderModificationRecordEntryModel()
	{
		super();
	}

	public OrderModificationRecordEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public OrderModificationRecordModel getModificationRecord()
	{
		return getPersistenceContext().getPropertyValue(MODIFICATIONRECORD);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public List<OrderEntryModificationRecordEntryModel> getOrderEntriesModificationEntries()
	{
		return getPersistenceContext().getPropertyValue(ORDERENTRIESMODIFICATIONENTRIES);
	}
}
