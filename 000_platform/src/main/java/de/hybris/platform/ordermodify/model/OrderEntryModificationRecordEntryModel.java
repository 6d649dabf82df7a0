/*
 * Links one order entry to the record entry of the modification that changed it, with both held by
 * attribute name in the item's persistence context. It is the parent of the entry cancel record,
 * whose inherited setters DefaultOrderCancelService.recordEntries calls to attach each cancelled
 * entry.
 */
package de.hybris.platform.ordermodify.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderEntryModificationRecordEntry.
 */
public class OrderEntryModificationRecordEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderEntryModificationRecordEntry";
	public static final String ORIGINALORDERENTRY = "originalOrderEntry";
	public static final String MODIFICATIONRECORDENTRY = "modificationRecordEntry";

	public OrderEntryModificationRecordEntryModel()
	{
		super();
	}

	public OrderEntryModificationRecordEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AbstractOrderEntryModel getOriginalOrderEntry()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALORDERENTRY);
	}

	public void setOriginalOrderEntry(final AbstractOrderEntryModel value)
	{
		getPersistenceContext().setPropertyValue(ORIGINALORDERENTRY, value);
	}

	/**
	 * Takes any modification record entry, so a cancel record entry fits here as well.
	 */
	public void setModificationRecordEntry(final OrderModificationRecordEntryModel value)
	{
		getPersistenceContext().setPropertyValue(MODIFICATIONRECORDENTRY, value);
	}
}
