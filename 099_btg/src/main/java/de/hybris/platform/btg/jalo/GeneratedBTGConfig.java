package de.hybris.platform.btg.jalo;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base with the typed accessors for the four BTGConfig attributes. Each attribute has a
 * context-taking variant that does the work, plus an overload that passes the current session's
 * context.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedBTGConfig extends GenericItem
{
	/** Qualifier of the <code>BTGConfig.usedRuleTypes</code> attribute **/
	public static final String USEDRULETYPES = "usedRuleTypes";
	/** Qualifier of the <code>BTGConfig.operandMapping</code> attribute **/
	public static final String OPERANDMAPPING = "operandMapping";
	/** Qualifier of the <code>BTGConfig.defaultTimeUnit</code> attribute **/
	public static final String DEFAULTTIMEUNIT = "defaultTimeUnit";
	/** Qualifier of the <code>BTGConfig.defaultCatalogVersion</code> attribute **/
	public static final String DEFAULTCATALOGVERSION = "defaultCatalogVersion";
	// Every key in this map gets INITIAL as its default attribute mode. Other generated types in
	// this package copy their parent's map and add to it, so a key placed here reaches only types
	// that copy this map.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// The map is filled in a local first and wrapped once, so the published field is never
		// seen half-filled. Any later put on it throws UnsupportedOperationException.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(USEDRULETYPES, Item.AttributeMode.INITIAL);
		tmp.put(OPERANDMAPPING, Item.AttributeMode.INITIAL);
		tmp.put(DEFAULTTIMEUNIT, Item.AttributeMode.INITIAL);
		tmp.put(DEFAULTCATALOGVERSION, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	// This returns the same shared unmodifiable map on every call, so callers must not try to
	// change it.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.defaultCatalogVersion</code> attribute.
	* @param ctx the session context
	* @return the defaultCatalogVersion - catalog version used at Mediabased matching for matching media by code
	*/
	public CatalogVersion getDefaultCatalogVersion(final SessionContext ctx)
	{
		return (CatalogVersion)getProperty( ctx, DEFAULTCATALOGVERSION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.defaultCatalogVersion</code> attribute.
	* @return the defaultCatalogVersion - catalog version used at Mediabased matching for matching media by code
	*/
	public CatalogVersion getDefaultCatalogVersion()
	{
		// The no-context overloads read the session context at call time, so they follow whatever
		// language and settings the current session carries.
		return getDefaultCatalogVersion( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.defaultCatalogVersion</code> attribute.
	* @param ctx the session context
	* @param value the defaultCatalogVersion - catalog version used at Mediabased matching for matching media by code
	*/
	public void setDefaultCatalogVersion(final SessionContext ctx, final CatalogVersion value)
	{
		setProperty(ctx, DEFAULTCATALOGVERSION,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.defaultCatalogVersion</code> attribute.
	* @param value the defaultCatalogVersion - catalog version used at Mediabased matching for matching media by code
	*/
	public void setDefaultCatalogVersion(final CatalogVersion value)
	{
		setDefaultCatalogVersion( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.defaultTimeUnit</code> attribute.
	* @param ctx the session context
	* @return the defaultTimeUnit - default timeunit to use for config operands
	*/
	public EnumerationValue getDefaultTimeUnit(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, DEFAULTTIMEUNIT);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.defaultTimeUnit</code> attribute.
	* @return the defaultTimeUnit - default timeunit to use for config operands
	*/
	public EnumerationValue getDefaultTimeUnit()
	{
		return getDefaultTimeUnit( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.defaultTimeUnit</code> attribute.
	* @param ctx the session context
	* @param value the defaultTimeUnit - default timeunit to use for config operands
	*/
	public void setDefaultTimeUnit(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, DEFAULTTIMEUNIT,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.defaultTimeUnit</code> attribute.
	* @param value the defaultTimeUnit - default timeunit to use for config operands
	*/
	public void setDefaultTimeUnit(final EnumerationValue value)
	{
		setDefaultTimeUnit( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.operandMapping</code> attribute.
	* @param ctx the session context
	* @return the operandMapping - maping of segment/target rule type to type of value to pass for evaluating the conditions of rules which uses this type
	*/
	public Map<EnumerationValue,Collection<ComposedType>> getAllOperandMapping(final SessionContext ctx)
	{
		// The stored value is cast without checking its key or element types. A stored null is
		// reported as the shared immutable empty map, so callers can iterate without a null check
		// but must not add to the result.
		final Map<EnumerationValue,Collection<ComposedType>> map = (Map<EnumerationValue,Collection<ComposedType>>)getProperty( ctx, OPERANDMAPPING);
		return map != null ? map : Collections.EMPTY_MAP;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.operandMapping</code> attribute.
	* @return the operandMapping - maping of segment/target rule type to type of value to pass for evaluating the conditions of rules which uses this type
	*/
	public Map<EnumerationValue,Collection<ComposedType>> getAllOperandMapping()
	{
		return getAllOperandMapping( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.operandMapping</code> attribute.
	* @param ctx the session context
	* @param value the operandMapping - maping of segment/target rule type to type of value to pass for evaluating the conditions of rules which uses this type
	*/
	public void setAllOperandMapping(final SessionContext ctx, final Map<EnumerationValue,Collection<ComposedType>> value)
	{
		// Unlike setUsedRuleTypes, this stores an empty map as given rather than turning it into
		// null. The getter returns an empty map in both cases.
		setProperty(ctx, OPERANDMAPPING,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.operandMapping</code> attribute.
	* @param value the operandMapping - maping of segment/target rule type to type of value to pass for evaluating the conditions of rules which uses this type
	*/
	public void setAllOperandMapping(final Map<EnumerationValue,Collection<ComposedType>> value)
	{
		setAllOperandMapping( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.usedRuleTypes</code> attribute.
	* @param ctx the session context
	* @return the usedRuleTypes - rule types used in the rules of the system and might be relevant to provide mappings and cartridges for them
	*/
	public Collection<EnumerationValue> getUsedRuleTypes(final SessionContext ctx)
	{
		// A stored null comes back as the shared immutable empty list, never as null, so callers
		// must copy it before modifying.
		final Collection<EnumerationValue> coll = (Collection<EnumerationValue>)getProperty( ctx, USEDRULETYPES);
		return coll != null ? coll : Collections.EMPTY_LIST;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>BTGConfig.usedRuleTypes</code> attribute.
	* @return the usedRuleTypes - rule types used in the rules of the system and might be relevant to provide mappings and cartridges for them
	*/
	public Collection<EnumerationValue> getUsedRuleTypes()
	{
		return getUsedRuleTypes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.usedRuleTypes</code> attribute.
	* @param ctx the session context
	* @param value the usedRuleTypes - rule types used in the rules of the system and might be relevant to provide mappings and cartridges for them
	*/
	public void setUsedRuleTypes(final SessionContext ctx, final Collection<EnumerationValue> value)
	{
		// An empty collection is stored as null. After setting either null or an empty list, the
		// getter returns the same empty list, so the two cannot be told apart.
		setProperty(ctx, USEDRULETYPES,value == null || value.isEmpty() ? null : value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>BTGConfig.usedRuleTypes</code> attribute.
	* @param value the usedRuleTypes - rule types used in the rules of the system and might be relevant to provide mappings and cartridges for them
	*/
	public void setUsedRuleTypes(final Collection<EnumerationValue> value)
	{
		setUsedRuleTypes( getSession().getSessionContext(), value );
	}
	
}
