/*
 * Column axis of a table. To AxisEntryModel it adds a width type, a numeric width, a width
 * expression string and a reference to the owning TableBlockModel. Accessors forward to the
 * persistence context under the qualifier constants, while inherited ones such as id and cells use
 * the base class keys.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.print.enums.ColumnWidthType;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ColumnEntry.
 */
public class ColumnEntryModel extends AxisEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ColumnEntry";
	public static final String WIDTHTYPE = "widthType";
	public static final String WIDTH = "width";
	public static final String WIDTHEXPRESSION = "widthExpression";
	public static final String TABLE = "table";

	public ColumnEntryModel()
	{
		super();
	}

	public ColumnEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ColumnWidthType getWidthType()
	{
		return getPersistenceContext().getPropertyValue(WIDTHTYPE);
	}

	public void setWidthType(final ColumnWidthType value)
	{
		getPersistenceContext().setPropertyValue(WIDTHTYPE, value);
	}

	/**
	 * The Double wrapper gets no range or unit check here. widthType is stored separately, so
	 * changing one of them does not update the other.
	 */
	public Double getWidth()
	{
		return getPersistenceContext().getPropertyValue(WIDTH);
	}

	public void setWidth(final Double value)
	{
		getPersistenceContext().setPropertyValue(WIDTH, value);
	}

	public String getWidthExpression()
	{
		return getPersistenceContext().getPropertyValue(WIDTHEXPRESSION);
	}

	public void setWidthExpression(final String value)
	{
		getPersistenceContext().setPropertyValue(WIDTHEXPRESSION, value);
	}

	public TableBlockModel getTable()
	{
		return getPersistenceContext().getPropertyValue(TABLE);
	}

	public void setTable(final TableBlockModel value)
	{
		getPersistenceContext().setPropertyValue(TABLE, value);
	}
}
