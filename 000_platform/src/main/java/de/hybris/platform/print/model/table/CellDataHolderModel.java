/*
 * Counterpart of AxisDataHolderModel for a single cell: it pairs one CellEntryModel with a Class
 * stored as dataResolverClass and extends the same AbstractTableDataHolderModel. Its getters and
 * setters pass straight through to the persistence context keyed by the qualifier constants and
 * hold no state of their own.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CellDataHolder.
 */
public class CellDataHolderModel extends AbstractTableDataHolderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CellDataHolder";
	public static final String CELL = "cell";
	public static final String DATARESOLVERCLASS = "dataResolverClass";

	public CellDataHolderModel()
	{
		super();
	}

	public CellDataHolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CellEntryModel getCell()
	{
		return getPersistenceContext().getPropertyValue(CELL);
	}

	public void setCell(final CellEntryModel value)
	{
		getPersistenceContext().setPropertyValue(CELL, value);
	}

	/**
	 * A raw Class, as in the axis holder; nothing here checks which class is stored.
	 */
	public Class getDataResolverClass()
	{
		return getPersistenceContext().getPropertyValue(DATARESOLVERCLASS);
	}

	public void setDataResolverClass(final Class value)
	{
		getPersistenceContext().setPropertyValue(DATARESOLVERCLASS, value);
	}
}
