/*
 * Typed accessors for two attributes of a table data holder: the axis entry it belongs to and a
 * data provider class. Both are read and written through the property store inherited from
 * AbstractTableDataHolder, under the AXIS and DATAPROVIDERCLASS qualifiers. Each attribute has a
 * getter and setter that take an explicit SessionContext, plus overloads that forward with the
 * current session's context.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link AxisDataHolder}: the accessors of the attributes of the type AxisDataHolder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedAxisDataHolder extends AbstractTableDataHolder
{
	/** Qualifier of the <code>AxisDataHolder.axis</code> attribute **/
	public static final String AXIS = "axis";
	/** Qualifier of the <code>AxisDataHolder.dataProviderClass</code> attribute **/
	public static final String DATAPROVIDERCLASS = "dataProviderClass";

	public AxisEntry getAxis(final SessionContext ctx)
	{
		// A null stored value passes through the cast unchanged, while a value of another type
		// stored under this qualifier fails here with a ClassCastException.
		return (AxisEntry)getProperty( ctx, AXIS);
	}

	public AxisEntry getAxis()
	{
		return getAxis( getSession().getSessionContext() );
	}

	public void setAxis(final SessionContext ctx, final AxisEntry value)
	{
		setProperty(ctx, AXIS,value);
	}

	public void setAxis(final AxisEntry value)
	{
		setAxis( getSession().getSessionContext(), value );
	}

	public Class getDataProviderClass(final SessionContext ctx)
	{
		return (Class)getProperty( ctx, DATAPROVIDERCLASS);
	}

	public Class getDataProviderClass()
	{
		return getDataProviderClass( getSession().getSessionContext() );
	}

	public void setDataProviderClass(final SessionContext ctx, final Class value)
	{
		setProperty(ctx, DATAPROVIDERCLASS,value);
	}

	public void setDataProviderClass(final Class value)
	{
		setDataProviderClass( getSession().getSessionContext(), value );
	}
}
