/*
 * Typed accessors for a sort configuration item: the cell it sorts by, the ascending,
 * case-sensitive and raw-value flags, a comparator class, and the axis entry it belongs to. Each
 * flag comes as a nullable Boolean getter, a primitive getter that reads null as false, and
 * Boolean and boolean setters. Every attribute also has an overload that forwards with the current
 * session's context. All attributes except the axis are read and written through the inherited
 * property store. The axis is read as a property but written through AXISHANDLER, the many side of
 * the relation that GeneratedAxisEntry exposes as its sort configurations.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link SortConfig}: the accessors of the attributes of the type SortConfig.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedSortConfig extends GenericItem
{
	/** Qualifier of the <code>SortConfig.cell</code> attribute **/
	public static final String CELL = "cell";
	/** Qualifier of the <code>SortConfig.ascending</code> attribute **/
	public static final String ASCENDING = "ascending";
	/** Qualifier of the <code>SortConfig.caseSensitive</code> attribute **/
	public static final String CASESENSITIVE = "caseSensitive";
	/** Qualifier of the <code>SortConfig.sortByRawValue</code> attribute **/
	public static final String SORTBYRAWVALUE = "sortByRawValue";
	/** Qualifier of the <code>SortConfig.comparatorClass</code> attribute **/
	public static final String COMPARATORCLASS = "comparatorClass";
	/** Qualifier of the <code>SortConfig.axis</code> attribute **/
	public static final String AXIS = "axis";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n AXIS's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedSortConfig> AXISHANDLER = new BidirectionalOneToManyHandler<GeneratedSortConfig>(
			GeneratedPrintConstants.TC.SORTCONFIG, false, "axis", "axisPOS", true, true,
			2);

	public CellEntry getCell(final SessionContext ctx)
	{
		// The cell is a plain reference in the property store. Setting it does not tie the cell to
		// the axis set through setAxis; the two are stored independently.
		return (CellEntry)getProperty( ctx, CELL);
	}

	public CellEntry getCell()
	{
		return getCell( getSession().getSessionContext() );
	}

	public void setCell(final SessionContext ctx, final CellEntry value)
	{
		setProperty(ctx, CELL,value);
	}

	public void setCell(final CellEntry value)
	{
		setCell( getSession().getSessionContext(), value );
	}

	public Boolean isAscending(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, ASCENDING);
	}

	public Boolean isAscending()
	{
		return isAscending( getSession().getSessionContext() );
	}

	// An unset ascending flag reads as false, so callers of the primitive form cannot tell unset
	// from an explicit false. Null gives false and Boolean.TRUE gives true; isAscending exposes
	// the null.
	public boolean isAscendingAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isAscending( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isAscendingAsPrimitive()
	{
		return isAscendingAsPrimitive( getSession().getSessionContext() );
	}

	public void setAscending(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ASCENDING,value);
	}

	public void setAscending(final Boolean value)
	{
		setAscending( getSession().getSessionContext(), value );
	}

	// Boxes via Boolean.valueOf and goes through the Boolean setter, so the primitive and wrapper
	// overloads store the same value under ASCENDING.
	public void setAscending(final SessionContext ctx, final boolean value)
	{
		setAscending( ctx,Boolean.valueOf( value ) );
	}

	public void setAscending(final boolean value)
	{
		setAscending( getSession().getSessionContext(), value );
	}

	public Boolean isCaseSensitive(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, CASESENSITIVE);
	}

	public Boolean isCaseSensitive()
	{
		return isCaseSensitive( getSession().getSessionContext() );
	}

	// As with the other primitive readers, a config with no caseSensitive value reads as not case
	// sensitive: null gives false.
	public boolean isCaseSensitiveAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isCaseSensitive( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isCaseSensitiveAsPrimitive()
	{
		return isCaseSensitiveAsPrimitive( getSession().getSessionContext() );
	}

	public void setCaseSensitive(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CASESENSITIVE,value);
	}

	public void setCaseSensitive(final Boolean value)
	{
		setCaseSensitive( getSession().getSessionContext(), value );
	}

	public void setCaseSensitive(final SessionContext ctx, final boolean value)
	{
		// Boxes via Boolean.valueOf so both setter forms store a Boolean under CASESENSITIVE.
		setCaseSensitive( ctx,Boolean.valueOf( value ) );
	}

	public void setCaseSensitive(final boolean value)
	{
		setCaseSensitive( getSession().getSessionContext(), value );
	}

	public Boolean isSortByRawValue(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, SORTBYRAWVALUE);
	}

	public Boolean isSortByRawValue()
	{
		return isSortByRawValue( getSession().getSessionContext() );
	}

	// A missing sortByRawValue reads as false here, the same null-to-false rule as the other
	// flags.
	public boolean isSortByRawValueAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isSortByRawValue( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isSortByRawValueAsPrimitive()
	{
		return isSortByRawValueAsPrimitive( getSession().getSessionContext() );
	}

	public void setSortByRawValue(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SORTBYRAWVALUE,value);
	}

	public void setSortByRawValue(final Boolean value)
	{
		setSortByRawValue( getSession().getSessionContext(), value );
	}

	public void setSortByRawValue(final SessionContext ctx, final boolean value)
	{
		// Boxes via Boolean.valueOf before storing under SORTBYRAWVALUE.
		setSortByRawValue( ctx,Boolean.valueOf( value ) );
	}

	public void setSortByRawValue(final boolean value)
	{
		setSortByRawValue( getSession().getSessionContext(), value );
	}

	public Class getComparatorClass(final SessionContext ctx)
	{
		// Returns the stored Class object itself; nothing here instantiates it or checks that it
		// implements a comparator interface.
		return (Class)getProperty( ctx, COMPARATORCLASS);
	}

	public Class getComparatorClass()
	{
		return getComparatorClass( getSession().getSessionContext() );
	}

	public void setComparatorClass(final SessionContext ctx, final Class value)
	{
		setProperty(ctx, COMPARATORCLASS,value);
	}

	public void setComparatorClass(final Class value)
	{
		setComparatorClass( getSession().getSessionContext(), value );
	}

	public AxisEntry getAxis(final SessionContext ctx)
	{
		// Reads the axis straight from the property store under the "axis" qualifier, the same
		// attribute that AXISHANDLER and GeneratedAxisEntry's SORTCONFIGSHANDLER are configured
		// with.
		return (AxisEntry)getProperty( ctx, AXIS);
	}

	public AxisEntry getAxis()
	{
		return getAxis( getSession().getSessionContext() );
	}

	public void setAxis(final SessionContext ctx, final AxisEntry value)
	{
		// Unlike the other setters, this does not call setProperty. It hands the axis, as the one
		// side, and this config, as the element, to the handler's addValue, so the change goes
		// through the relation handler. A null axis is passed on to the handler unchanged.
		AXISHANDLER.addValue( ctx, value, this );
	}

	public void setAxis(final AxisEntry value)
	{
		setAxis( getSession().getSessionContext(), value );
	}
}
