/*
 * Pairs one axis entry with a Class value stored under dataProviderClass. Both accessors read and
 * write through the inherited persistence context, keyed by the public qualifier constants, so the
 * object keeps no fields of its own.
 */
package de.hybris.platform.print.model.table;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AxisDataHolder.
 */
public class AxisDataHolderModel extends AbstractTableDataHolderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AxisDataHolder";
	public static final String AXIS = "axis";
	public static final String DATAPROVIDERCLASS = "dataProviderClass";

	public AxisDataHolderModel()
	{
		super();
	}

	public AxisDataHolderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public AxisEntryModel getAxis()
	{
		return getPersistenceContext().getPropertyValue(AXIS);
	}

	public void setAxis(final AxisEntryModel value)
	{
		getPersistenceContext().setPropertyValue(AXIS, value);
	}

	/**
	 * The raw Class type gives no compile-time check on which class is stored, so a caller must
	 * check or cast it before instantiating it.
	 */
	public Class getDataProviderClass()
	{
		return getPersistenceContext().getPropertyValue(DATAPROVIDERCLASS);
	}

	public void setDataProviderClass(final Class value)
	{
		getPersistenceContext().setPropertyValue(DATAPROVIDERCLASS, value);
	}
}
