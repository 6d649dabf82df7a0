/*
 * Stores an id, a catalog version, an internal map parameter value and a table block reference as
 * attributes of one persisted item. Each accessor reads or writes the inherited persistence
 * context under its string constant.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractTableDataHolder.
 */
public class AbstractTableDataHolderModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractTableDataHolder";
	public static final String ID = "id";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String PARAMETERSINTERNAL = "parametersInternal";
	public static final String TABLE = "table";

	public AbstractTableDataHolderModel()
	{
		super();
	}

	public AbstractTableDataHolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getId()
	{
		return getPersistenceContext().getPropertyValue(ID);
	}

	public void setId(final String value)
	{
		getPersistenceContext().setPropertyValue(ID, value);
	}

	public CatalogVersionModel getCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(CATALOGVERSION);
	}

	public void setCatalogVersion(final CatalogVersionModel value)
	{
		getPersistenceContext().setPropertyValue(CATALOGVERSION, value);
	}

	/**
	 * parametersInternal is a single MapParameterValueModel reference, so replacing the parameters
	 * means setting a whole new value object.
	 */
	public MapParameterValueModel getParametersInternal()
	{
		return getPersistenceContext().getPropertyValue(PARAMETERSINTERNAL);
	}

	public void setParametersInternal(final MapParameterValueModel value)
	{
		getPersistenceContext().setPropertyValue(PARAMETERSINTERNAL, value);
	}

	/**
	 * TablePlaceholderModel also stores a TableBlockModel under the same key string table. The two
	 * attributes belong to different types and are set independently.
	 */
	public TableBlockModel getTable()
	{
		return getPersistenceContext().getPropertyValue(TABLE);
	}

	public void setTable(final TableBlockModel value)
	{
		getPersistenceContext().setPropertyValue(TABLE, value);
	}
}
