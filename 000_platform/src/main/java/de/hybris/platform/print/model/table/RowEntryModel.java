/*
 * Row axis of a table. It extends AxisEntryModel with a height, a maximum height, an autoGrow flag
 * and a reference to the owning TableBlockModel, whose getRows returns rows as an ordered List.
 * Every accessor forwards to the persistence context under its qualifier constant.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type RowEntry.
 */
public class RowEntryModel extends AxisEntryModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "RowEntry";
	public static final String HEIGHT = "height";
	public static final String MAXHEIGHT = "maxHeight";
	public static final String AUTOGROW = "autoGrow";
	public static final String TABLE = "table";

	public RowEntryModel()
	{
		super();
	}

	public RowEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Height and maxHeight are separate Double values, and nothing here keeps height at or below
	 * maxHeight: setHeight(30.0) on a row whose maxHeight is 20.0 passes through this setter
	 * unchanged.
	 */
	public Double getHeight()
	{
		return getPersistenceContext().getPropertyValue(HEIGHT);
	}

	public void setHeight(final Double value)
	{
		getPersistenceContext().setPropertyValue(HEIGHT, value);
	}

	public Double getMaxHeight()
	{
		return getPersistenceContext().getPropertyValue(MAXHEIGHT);
	}

	public void setMaxHeight(final Double value)
	{
		getPersistenceContext().setPropertyValue(MAXHEIGHT, value);
	}

	public Boolean getAutoGrow()
	{
		return getPersistenceContext().getPropertyValue(AUTOGROW);
	}

	public void setAutoGrow(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(AUTOGROW, value);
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
