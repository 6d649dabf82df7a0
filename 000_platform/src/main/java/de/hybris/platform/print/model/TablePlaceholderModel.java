/*
 * Extends the placeholder model with a reference to a table block model and a string item
 * parameter, each read and written through the inherited persistence context under its constant.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.print.model.table.TableBlockModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TablePlaceholder.
 */
public class TablePlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TablePlaceholder";
	public static final String TABLE = "table";
	public static final String ITEMPARAMETER = "itemParameter";

	public TablePlaceholderModel()
	{
		super();
	}

	public TablePlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public TableBlockModel getTable()
	{
		return getPersistenceContext().getPropertyValue(TABLE);
	}

	public void setTable(final TableBlockModel value)
	{
		getPersistenceContext().setPropertyValue(TABLE, value);
	}

	/**
	 * itemParameter is a free string, stored as given, and nothing in this class ties it to the
	 * table reference.
	 */
	public String getItemParameter()
	{
		return getPersistenceContext().getPropertyValue(ITEMPARAMETER);
	}

	public void setItemParameter(final String value)
	{
		getPersistenceContext().setPropertyValue(ITEMPARAMETER, value);
	}
}
