/*
 * Reads and writes the attributes of a table data holder: its ID, catalog version, internal
 * parameter map value and owning table block. Context-taking accessors use GenericItem properties,
 * and each context-free overload passes the session's context. The table link is the many side of
 * a one-to-many relation with TableBlock, so it is written through a shared static handler instead
 * of setProperty. getParameters is abstract, so each concrete subclass decides how the named
 * parameter map is built.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Map;


/**
 * Generated base of {@link AbstractTableDataHolder}: the accessors of the attributes of the type AbstractTableDataHolder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedAbstractTableDataHolder extends GenericItem
{
	/** Qualifier of the <code>AbstractTableDataHolder.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>AbstractTableDataHolder.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>AbstractTableDataHolder.parametersInternal</code> attribute **/
	public static final String PARAMETERSINTERNAL = "parametersInternal";
	/** Qualifier of the <code>AbstractTableDataHolder.table</code> attribute **/
	public static final String TABLE = "table";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n TABLE's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedAbstractTableDataHolder> TABLEHANDLER = new BidirectionalOneToManyHandler<GeneratedAbstractTableDataHolder>(
			GeneratedPrintConstants.TC.ABSTRACTTABLEDATAHOLDER, false, "table", null, false, true,
			0);

	// Null when no ID is stored; the setter below accepts any string without checking uniqueness.
	public String getId(final SessionContext ctx)
	{
		return (String)getProperty( ctx, ID);
	}

	public String getId()
	{
		return getId( getSession().getSessionContext() );
	}

	public void setId(final SessionContext ctx, final String value)
	{
		setProperty(ctx, ID,value);
	}

	public void setId(final String value)
	{
		setId( getSession().getSessionContext(), value );
	}

	public CatalogVersion getCatalogVersion(final SessionContext ctx)
	{
		// Null when the holder has no catalog version.
		return (CatalogVersion)getProperty( ctx, CATALOGVERSION);
	}

	public CatalogVersion getCatalogVersion()
	{
		return getCatalogVersion( getSession().getSessionContext() );
	}

	public void setCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, CATALOGVERSION,value);
	}

	public void setCatalogVersion(final CatalogVersion value)
	{
		setCatalogVersion( getSession().getSessionContext(), value );
	}

	// The stored MapParameterValue holds the holder's parameters; it may be null until something
	// creates and sets one, and subclasses building the named map must handle that.
	public MapParameterValue getParametersInternal(final SessionContext ctx)
	{
		return (MapParameterValue)getProperty( ctx, PARAMETERSINTERNAL);
	}

	public MapParameterValue getParametersInternal()
	{
		return getParametersInternal( getSession().getSessionContext() );
	}

	public void setParametersInternal(final SessionContext ctx, final MapParameterValue value)
	{
		// Replacing the map value here swaps the whole parameter set at once rather than merging
		// entries.
		setProperty(ctx, PARAMETERSINTERNAL,value);
	}

	public void setParametersInternal(final MapParameterValue value)
	{
		setParametersInternal( getSession().getSessionContext(), value );
	}

	// Subclasses turn the internal map value into parameters keyed by name;
	// AbstractTableDataHolder returns an empty map when no internal value is set.
	public abstract Map<String,ParameterValue> getParameters(final SessionContext ctx);

	public Map<String,ParameterValue> getParameters()
	{
		// Uses the session's context, so the result depends on what that context holds when
		// called.
		return getParameters( getSession().getSessionContext() );
	}

	public TableBlock getTable(final SessionContext ctx)
	{
		// Read as a plain property; only writes go through the relation handler.
		return (TableBlock)getProperty( ctx, TABLE);
	}

	public TableBlock getTable()
	{
		return getTable( getSession().getSessionContext() );
	}

	public void setTable(final SessionContext ctx, final TableBlock value)
	{
		// The handler's addValue sets this holder as an element of the table's relation, keeping
		// both sides of the one-to-many link in step; a plain setProperty would write only this
		// side.
		TABLEHANDLER.addValue( ctx, value, this );
	}

	public void setTable(final TableBlock value)
	{
		// Delegates to the context form, so the same handler is used for both overloads.
		setTable( getSession().getSessionContext(), value );
	}
}
