package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2RangeEntry RangeEntry}.
 */
@SuppressWarnings({"deprecation", "unused", "cast", "PMD"})
public abstract class GeneratedHyend2RangeEntry extends Hyend2AbstractItem
{
	/** Qualifier of the <code>RangeEntry.displayName</code> attribute **/
	public static final String DISPLAYNAME = "displayName";
	/** Qualifier of the <code>RangeEntry.lowerBound</code> attribute **/
	public static final String LOWERBOUND = "lowerBound";
	/** Qualifier of the <code>RangeEntry.includeLowerBound</code> attribute **/
	public static final String INCLUDELOWERBOUND = "includeLowerBound";
	/** Qualifier of the <code>RangeEntry.upperBound</code> attribute **/
	public static final String UPPERBOUND = "upperBound";
	/** Qualifier of the <code>RangeEntry.includeUpperBound</code> attribute **/
	public static final String INCLUDEUPPERBOUND = "includeUpperBound";
	/** Qualifier of the <code>RangeEntry.range</code> attribute **/
	public static final String RANGE = "range";
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n RANGE's source attribute 'range'.
	*/
	protected static final BidirectionalOneToManyHandler<GeneratedHyend2RangeEntry> RANGEHANDLER = new BidirectionalOneToManyHandler<GeneratedHyend2RangeEntry>(
	GeneratedHyend2Constants.TC.HYEND2RANGEENTRY,
	false,
	"range",
	null,
	false,
	true,
	0
	);
	
	// Creation modes are the parent's map copied, then all six RangeEntry attributes, range
	// included, marked INITIAL. The later puts override a parent key of the same name. The map is
	// wrapped unmodifiable because one static map is shared by every instance.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(DISPLAYNAME, AttributeMode.INITIAL);
		tmp.put(LOWERBOUND, AttributeMode.INITIAL);
		tmp.put(INCLUDELOWERBOUND, AttributeMode.INITIAL);
		tmp.put(UPPERBOUND, AttributeMode.INITIAL);
		tmp.put(INCLUDEUPPERBOUND, AttributeMode.INITIAL);
		tmp.put(RANGE, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of the type <code>RangeEntry</code> with defined link
	* <code>RangeEntry.range</code>.
	*@param ctx the session context
	*@param allAttributes the all attributes
	*@exception JaloBusinessException Thrown in the case of any business error.
	*
	*@return Newly created type instance.
	*
	*/
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// The range handler sees the attribute map before super.createItem builds the entry, so
		// the range value in allAttributes is handled as part of creation. Keep this call first;
		// range is among the INITIAL attributes above.
		RANGEHANDLER.newInstance(ctx, allAttributes);
		return super.createItem(ctx, type, allAttributes);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.displayName</code> attribute.
	* @return the displayName - display name of range entry
	*/
	public String getDisplayName(final SessionContext ctx)
	{
		// A null context or one without a language is rejected before the localized read. The
		// no-argument overload uses the session context, so it throws when the session has no
		// language.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedHyend2RangeEntry.getDisplayName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, DISPLAYNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.displayName</code> attribute.
	* @return the displayName - display name of range entry
	*/
	public String getDisplayName()
	{
		return getDisplayName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.displayName</code> attribute. 
	* @return the localized displayName - display name of range entry
	*/
	public Map<Language,String> getAllDisplayName(final SessionContext ctx)
	{
		// There is no language check here; every language from C2LManager is read, whatever the
		// context's language.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,DISPLAYNAME,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.displayName</code> attribute. 
	* @return the localized displayName - display name of range entry
	*/
	public Map<Language,String> getAllDisplayName()
	{
		return getAllDisplayName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.displayName</code> attribute. 
	* @param value the displayName - display name of range entry
	*/
	public void setDisplayName(final SessionContext ctx, final String value)
	{
		// The same language rule as getDisplayName applies; nothing is stored when it throws.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedHyend2RangeEntry.setDisplayName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, DISPLAYNAME, value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.displayName</code> attribute. 
	* @param value the displayName - display name of range entry
	*/
	public void setDisplayName(final String value)
	{
		setDisplayName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.displayName</code> attribute. 
	* @param value the displayName - display name of range entry
	*/
	public void setAllDisplayName(final SessionContext ctx, final Map<Language,String> value)
	{
		// There is no language check, because the languages come from the keys of the map.
		setAllLocalizedProperties(ctx,DISPLAYNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.displayName</code> attribute. 
	* @param value the displayName - display name of range entry
	*/
	public void setAllDisplayName(final Map<Language,String> value)
	{
		setAllDisplayName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeLowerBound</code> attribute.
	* @return the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public Boolean isIncludeLowerBound(final SessionContext ctx)
	{
		// The return type is the wrapper, so an attribute never set comes back as null, not false.
		return (Boolean)getProperty( ctx, INCLUDELOWERBOUND);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeLowerBound</code> attribute.
	* @return the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public Boolean isIncludeLowerBound()
	{
		return isIncludeLowerBound( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeLowerBound</code> attribute.
	* @return the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public boolean isIncludeLowerBoundAsPrimitive(final SessionContext ctx)
	{
		// Null maps to false, so an entry whose includeLowerBound was never set reads the same as
		// one set to false. Use isIncludeLowerBound to tell the two apart.
		Boolean value = isIncludeLowerBound( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeLowerBound</code> attribute.
	* @return the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public boolean isIncludeLowerBoundAsPrimitive()
	{
		return isIncludeLowerBoundAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeLowerBound</code> attribute. 
	* @param value the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public void setIncludeLowerBound(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INCLUDELOWERBOUND,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeLowerBound</code> attribute. 
	* @param value the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public void setIncludeLowerBound(final Boolean value)
	{
		setIncludeLowerBound( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeLowerBound</code> attribute. 
	* @param value the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public void setIncludeLowerBound(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf never returns null, so the primitive overloads cannot clear the
		// attribute. Only the Boolean overload can store null.
		setIncludeLowerBound( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeLowerBound</code> attribute. 
	* @param value the includeLowerBound - whether to include the lower bound value in the range itself
	*/
	public void setIncludeLowerBound(final boolean value)
	{
		setIncludeLowerBound( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeUpperBound</code> attribute.
	* @return the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public Boolean isIncludeUpperBound(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, INCLUDEUPPERBOUND);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeUpperBound</code> attribute.
	* @return the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public Boolean isIncludeUpperBound()
	{
		return isIncludeUpperBound( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeUpperBound</code> attribute.
	* @return the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public boolean isIncludeUpperBoundAsPrimitive(final SessionContext ctx)
	{
		// The same null-to-false rule as for the lower bound applies.
		Boolean value = isIncludeUpperBound( ctx );
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.includeUpperBound</code> attribute.
	* @return the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public boolean isIncludeUpperBoundAsPrimitive()
	{
		return isIncludeUpperBoundAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeUpperBound</code> attribute. 
	* @param value the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public void setIncludeUpperBound(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INCLUDEUPPERBOUND,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeUpperBound</code> attribute. 
	* @param value the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public void setIncludeUpperBound(final Boolean value)
	{
		setIncludeUpperBound( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeUpperBound</code> attribute. 
	* @param value the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public void setIncludeUpperBound(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive, so this overload never stores null.
		setIncludeUpperBound( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.includeUpperBound</code> attribute. 
	* @param value the includeUpperBound - whether to include the upper bound value in the range itself
	*/
	public void setIncludeUpperBound(final boolean value)
	{
		setIncludeUpperBound( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.lowerBound</code> attribute.
	* @return the lowerBound - lower bound of this range entry
	*/
	public String getLowerBound(final SessionContext ctx)
	{
		// Bounds are kept as plain strings, and either may be null. Nothing in this class parses
		// them or compares lowerBound with upperBound.
		return (String)getProperty( ctx, LOWERBOUND);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.lowerBound</code> attribute.
	* @return the lowerBound - lower bound of this range entry
	*/
	public String getLowerBound()
	{
		return getLowerBound( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.lowerBound</code> attribute. 
	* @param value the lowerBound - lower bound of this range entry
	*/
	public void setLowerBound(final SessionContext ctx, final String value)
	{
		setProperty(ctx, LOWERBOUND,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.lowerBound</code> attribute. 
	* @param value the lowerBound - lower bound of this range entry
	*/
	public void setLowerBound(final String value)
	{
		setLowerBound( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.range</code> attribute.
	* @return the range - range of this range entry
	*/
	public Hyend2Range getRange(final SessionContext ctx)
	{
		// Reads the stored attribute directly, while the write side goes through RANGEHANDLER in
		// setRange.
		return (Hyend2Range)getProperty( ctx, RANGE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.range</code> attribute.
	* @return the range - range of this range entry
	*/
	public Hyend2Range getRange()
	{
		return getRange( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.range</code> attribute. 
	* @param value the range - range of this range entry
	*/
	public void setRange(final SessionContext ctx, final Hyend2Range value)
	{
		// The link is written through the bidirectional handler, not setProperty, and addValue
		// takes the owning range first and this entry second. The handler's type and attribute
		// match GeneratedHyend2Range.RANGEENTRIESHANDLER, so this method and addToRangeEntries
		// write the same link from opposite sides.
		RANGEHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.range</code> attribute. 
	* @param value the range - range of this range entry
	*/
	public void setRange(final Hyend2Range value)
	{
		setRange( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.upperBound</code> attribute.
	* @return the upperBound - upper bound of this range entry
	*/
	public String getUpperBound(final SessionContext ctx)
	{
		// Kept as a plain string like lowerBound, and neither bound is checked against the other
		// here.
		return (String)getProperty( ctx, UPPERBOUND);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RangeEntry.upperBound</code> attribute.
	* @return the upperBound - upper bound of this range entry
	*/
	public String getUpperBound()
	{
		return getUpperBound( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.upperBound</code> attribute. 
	* @param value the upperBound - upper bound of this range entry
	*/
	public void setUpperBound(final SessionContext ctx, final String value)
	{
		setProperty(ctx, UPPERBOUND,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RangeEntry.upperBound</code> attribute. 
	* @param value the upperBound - upper bound of this range entry
	*/
	public void setUpperBound(final String value)
	{
		setUpperBound( getSession().getSessionContext(), value );
	}
	
}
