/*
 * One sort rule on a table axis. It stores a cell, a direction, case sensitivity, whether to
 * compare raw values and a comparator Class, plus the AxisEntryModel it belongs to, whose
 * getSortConfigs returns these rules as a List. Every accessor forwards to the persistence context
 * under its qualifier constant, and each attribute is written independently of the others.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SortConfig.
 */
public class SortConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SortConfig";
	public static final String CELL = "cell";
	public static final String ASCENDING = "ascending";
	public static final String CASESENSITIVE = "caseSensitive";
	public static final String SORTBYRAWVALUE = "sortByRawValue";
	public static final String COMPARATORCLASS = "comparatorClass";
	public static final String AXIS = "axis";

	public SortConfigModel()
	{
		super();
	}

	public SortConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setCell(final CellEntryModel value)
	{
		getPersistenceContext().setPropertyValue(CELL, value);
	}

	/**
	 * The wrapper admits null, so code that unboxes ascending, caseSensitive or sortByRawValue
	 * into a boolean needs a null check first.
	 */
	public Boolean getAscending()
	{
		return getPersistenceContext().getPropertyValue(ASCENDING);
	}

	public void setAscending(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(ASCENDING, value);
	}

	public Boolean getCaseSensitive()
	{
		return getPersistenceContext().getPropertyValue(CASESENSITIVE);
	}

	public void setCaseSensitive(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(CASESENSITIVE, value);
	}

	public Boolean getSortByRawValue()
	{
		return getPersistenceContext().getPropertyValue(SORTBYRAWVALUE);
	}

	public void setSortByRawValue(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(SORTBYRAWVALUE, value);
	}

	/**
	 * A raw Class, stored as given with no check of what the class implements.
	 */
	public Class getComparatorClass()
	{
		return getPersistenceContext().getPropertyValue(COMPARATORCLASS);
	}

	public void setComparatorClass(final Class value)
	{
		getPersistenceContext().setPropertyValue(COMPARATORCLASS, value);
	}

	public AxisEntryModel getAxis()
	{
		return getPersistenceContext().getPropertyValue(AXIS);
	}

	public void setAxis(final AxisEntryModel value)
	{
		getPersistenceContext().setPropertyValue(AXIS, value);
	}
}
