/*
 * Typed accessors for an axis entry item. Its id, catalog version and locked flag are plain
 * properties in the inherited store, its sort configurations are a one-to-many relation kept on
 * the SortConfig side, and its cells are left abstract for the subclass. Every attribute has a
 * SessionContext overload and a convenience overload that forwards with the current session's
 * context. getDefaultAttributeModes reports the id, catalog version and locked flag as the
 * attributes written when a new item is created.
 */
package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.Item.AttributeMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.List;


/**
 * Generated base of {@link AxisEntry}: the accessors of the attributes of the type AxisEntry.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedAxisEntry extends GenericItem
{
	/** Qualifier of the <code>AxisEntry.id</code> attribute **/
	public static final String ID = "id";
	/** Qualifier of the <code>AxisEntry.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the <code>AxisEntry.locked</code> attribute **/
	public static final String LOCKED = "locked";
	/** Qualifier of the <code>AxisEntry.sortConfigs</code> attribute **/
	public static final String SORTCONFIGS = "sortConfigs";
	/**
	 * {@link OneToManyHandler} for handling 1:n SORTCONFIGS's relation attributes from 'many' side.
	 **/
	protected static final OneToManyHandler<SortConfig> SORTCONFIGSHANDLER = new OneToManyHandler<SortConfig>(
			GeneratedPrintConstants.TC.SORTCONFIG, true, "axis", "axisPOS", true, true,
			2);

	/** The attributes of a new item that are written with its creation. **/
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// Builds the creation-time attribute map once, when the class loads. sortConfigs is left out
	// of it, so it is not among the attributes written with a new item.
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(ID, AttributeMode.INITIAL);
		tmp.put(CATALOGVERSION, AttributeMode.INITIAL);
		tmp.put(LOCKED, AttributeMode.INITIAL);
		// The map is shared by every instance through getDefaultAttributeModes, so it is wrapped
		// unmodifiable; a put on the returned map throws UnsupportedOperationException instead of
		// changing it for all entries.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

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

	public Boolean isLocked(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, LOCKED);
	}

	public Boolean isLocked()
	{
		return isLocked( getSession().getSessionContext() );
	}

	// An unset locked value reads as false, so an entry whose flag was never written counts as
	// unlocked here. Null gives false and Boolean.TRUE gives true; use isLocked to tell unset from
	// false.
	public boolean isLockedAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isLocked( ctx );
		return value != null ? value.booleanValue() : false;
	}

	public boolean isLockedAsPrimitive()
	{
		return isLockedAsPrimitive( getSession().getSessionContext() );
	}

	public void setLocked(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LOCKED,value);
	}

	public void setLocked(final Boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}

	// Boxes the primitive with Boolean.valueOf and delegates to the Boolean setter, so both
	// overloads store the same kind of value under LOCKED.
	public void setLocked(final SessionContext ctx, final boolean value)
	{
		setLocked( ctx,Boolean.valueOf( value ) );
	}

	public void setLocked(final boolean value)
	{
		setLocked( getSession().getSessionContext(), value );
	}

	// Left abstract: the subclass decides how an axis finds its cells, and the no-context overload
	// below only supplies the session context.
	public abstract Collection<CellEntry> getCells(final SessionContext ctx);

	public Collection<CellEntry> getCells()
	{
		return getCells( getSession().getSessionContext() );
	}

	// Reads the related sort configurations through SORTCONFIGSHANDLER, which is configured with
	// the SortConfig type and its "axis" attribute, together with "axisPOS". The result comes back
	// as a List.
	public List<SortConfig> getSortConfigs(final SessionContext ctx)
	{
		return (List<SortConfig>)SORTCONFIGSHANDLER.getValues( ctx, this );
	}

	public List<SortConfig> getSortConfigs()
	{
		return getSortConfigs( getSession().getSessionContext() );
	}

	// Writes the whole relation through the handler instead of setProperty. The "axis" attribute
	// the handler works on is the same one GeneratedSortConfig.getAxis reads back.
	public void setSortConfigs(final SessionContext ctx, final List<SortConfig> value)
	{
		SORTCONFIGSHANDLER.setValues( ctx, this, value );
	}

	public void setSortConfigs(final List<SortConfig> value)
	{
		setSortConfigs( getSession().getSessionContext(), value );
	}
}
