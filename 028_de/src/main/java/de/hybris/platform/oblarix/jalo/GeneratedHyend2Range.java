package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.OneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.oblarix.jalo.Hyend2Range Range}.
 */
@SuppressWarnings({"deprecation", "unused", "cast", "PMD"})
public abstract class GeneratedHyend2Range extends Hyend2AbstractItem
{
	/** Qualifier of the <code>Range.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Range.boundType</code> attribute **/
	public static final String BOUNDTYPE = "boundType";
	/** Qualifier of the <code>Range.rangeType</code> attribute **/
	public static final String RANGETYPE = "rangeType";
	/** Qualifier of the <code>Range.properties</code> attribute **/
	public static final String PROPERTIES = "properties";
	/**
	* {@link OneToManyHandler} for handling 1:n RANGEENTRIES's source attribute 'range'.
	*/
	protected static final OneToManyHandler<Hyend2RangeEntry> RANGEENTRIESHANDLER = new OneToManyHandler<Hyend2RangeEntry>(
	GeneratedHyend2Constants.TC.HYEND2RANGEENTRY,
	false,
	"range",
	null,
	false,
	true,
	0
	);
	/** Qualifier of the <code>Range.rangeEntries</code> attribute **/
	public static final String RANGEENTRIES = "rangeEntries";
	/**
	* {@link BidirectionalOneToManyHandler} for handling 1:n ENDECADIMENSIONCONFIGURATION's source attribute 'endecaDimensionConfiguration'.
	*/
	protected static final BidirectionalOneToManyHandler<GeneratedHyend2Range> ENDECADIMENSIONCONFIGURATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedHyend2Range>(
	GeneratedHyend2Constants.TC.HYEND2RANGE,
	false,
	"endecaDimensionConfiguration",
	null,
	false,
	true,
	0
	);
	/** Qualifier of the <code>Range.endecaDimensionConfiguration</code> attribute **/
	public static final String ENDECADIMENSIONCONFIGURATION = "endecaDimensionConfiguration";
	/** Qualifier of the <code>Range.searchInterfaces</code> attribute **/
	public static final String SEARCHINTERFACES = "searchInterfaces";
	// Configuration keys for the Hyend2prop2range relation. Of these, the properties setters pass
	// only the markmodified key to Utilities.getMarkModifiedOverride.
	protected static String HYEND2PROP2RANGE_SRC_ORDERED = "relation.Hyend2prop2range.source.ordered";
	protected static String HYEND2PROP2RANGE_TGT_ORDERED = "relation.Hyend2prop2range.target.ordered";
	/**
	* {@link JaloRelationEndMarkModifiedOverride} for overriding modified marks on relation end attibutes.
	*/
	protected static String HYEND2PROP2RANGE_MARKMODIFIED = "relation.Hyend2prop2range.markmodified";
	// The same set of keys for Hyend2range2si. The searchInterfaces setters look up the
	// markmodified one.
	protected static String HYEND2RANGE2SI_SRC_ORDERED = "relation.Hyend2range2si.source.ordered";
	protected static String HYEND2RANGE2SI_TGT_ORDERED = "relation.Hyend2range2si.target.ordered";
	/**
	* {@link JaloRelationEndMarkModifiedOverride} for overriding modified marks on relation end attibutes.
	*/
	protected static String HYEND2RANGE2SI_MARKMODIFIED = "relation.Hyend2range2si.markmodified";
	
	// Creation modes are the parent's map copied, then name, boundType, rangeType and
	// endecaDimensionConfiguration added as INITIAL. The puts come after the copy, so a key also
	// present in the parent takes this class's mode. The map is wrapped unmodifiable because one
	// static map is shared by every instance.
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(BOUNDTYPE, AttributeMode.INITIAL);
		tmp.put(RANGETYPE, AttributeMode.INITIAL);
		tmp.put(ENDECADIMENSIONCONFIGURATION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// This is the shared unmodifiable map. A subclass that needs more modes must copy it, as
		// the static block does with the parent's map.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.boundType</code> attribute.
	* @return the boundType
	*/
	public EnumerationValue getBoundType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, BOUNDTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.boundType</code> attribute.
	* @return the boundType
	*/
	public EnumerationValue getBoundType()
	{
		return getBoundType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.boundType</code> attribute. 
	* @param value the boundType
	*/
	public void setBoundType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, BOUNDTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.boundType</code> attribute. 
	* @param value the boundType
	*/
	public void setBoundType(final EnumerationValue value)
	{
		setBoundType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Creates new instance of the type <code>Range</code> with defined link
	* <code>Range.endecaDimensionConfiguration</code>.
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
		// The relation handler sees the attribute map before super.createItem builds the item, so
		// the endecaDimensionConfiguration entry in allAttributes is handled as part of creation.
		// Keep this call first.
		ENDECADIMENSIONCONFIGURATIONHANDLER.newInstance(ctx, allAttributes);
		return super.createItem(ctx, type, allAttributes);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.endecaDimensionConfiguration</code> attribute.
	* @return the endecaDimensionConfiguration
	*/
	public Hyend2EndecaDimensionConfiguration getEndecaDimensionConfiguration(final SessionContext ctx)
	{
		return (Hyend2EndecaDimensionConfiguration)getProperty( ctx, ENDECADIMENSIONCONFIGURATION);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.endecaDimensionConfiguration</code> attribute.
	* @return the endecaDimensionConfiguration
	*/
	public Hyend2EndecaDimensionConfiguration getEndecaDimensionConfiguration()
	{
		return getEndecaDimensionConfiguration( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.endecaDimensionConfiguration</code> attribute. 
	* @param value the endecaDimensionConfiguration
	*/
	public void setEndecaDimensionConfiguration(final SessionContext ctx, final Hyend2EndecaDimensionConfiguration value)
	{
		// The link is written through the bidirectional handler, not setProperty. addValue takes
		// the owning configuration first and this range second, the reverse of addToRangeEntries,
		// where this range is the owner.
		ENDECADIMENSIONCONFIGURATIONHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.endecaDimensionConfiguration</code> attribute. 
	* @param value the endecaDimensionConfiguration
	*/
	public void setEndecaDimensionConfiguration(final Hyend2EndecaDimensionConfiguration value)
	{
		setEndecaDimensionConfiguration( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.name</code> attribute.
	* @return the name
	*/
	public String getName(final SessionContext ctx)
	{
		// A localized read needs a language, so a null context or one without a language throws
		// JaloInvalidParameterException before anything is read. The no-argument overload passes
		// the current session context, so it throws too when the session has no language.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedHyend2Range.getName requires a session language", 0 );
		}
		return (String)getLocalizedProperty( ctx, NAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.name</code> attribute.
	* @return the name
	*/
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.name</code> attribute. 
	* @return the localized name
	*/
	public Map<Language,String> getAllName(final SessionContext ctx)
	{
		// Unlike getName, there is no language check here. The map is read for every language
		// C2LManager returns, whatever language the context carries.
		return (Map<Language,String>)getAllLocalizedProperties(ctx,NAME,C2LManager.getInstance().getAllLanguages());
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.name</code> attribute. 
	* @return the localized name
	*/
	public Map<Language,String> getAllName()
	{
		return getAllName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.name</code> attribute. 
	* @param value the name
	*/
	public void setName(final SessionContext ctx, final String value)
	{
		// The same language rule as getName applies; nothing is written when it throws.
		if (ctx == null || ctx.getLanguage()==null)
		{
			throw new JaloInvalidParameterException("GeneratedHyend2Range.setName requires a session language", 0 );
		}
		setLocalizedProperty(ctx, NAME, value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.name</code> attribute. 
	* @param value the name
	*/
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.name</code> attribute. 
	* @param value the name
	*/
	public void setAllName(final SessionContext ctx, final Map<Language,String> value)
	{
		// There is no language check, because the keys of the map name the languages to write.
		setAllLocalizedProperties(ctx,NAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.name</code> attribute. 
	* @param value the name
	*/
	public void setAllName(final Map<Language,String> value)
	{
		setAllName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.properties</code> attribute.
	* @return the properties - Collection of properties that use this range
	*/
	public Collection<Hyend2Property> getProperties(final SessionContext ctx)
	{
		// The flag false selects this range's end of Hyend2prop2range, while searchInterfaces
		// reads Hyend2range2si with true, so the two relations are reached from opposite ends.
		// Within one relation the getter, count, set, add and remove calls must all pass the same
		// end flag.
		final List<Hyend2Property> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.properties</code> attribute.
	* @return the properties - Collection of properties that use this range
	*/
	public Collection<Hyend2Property> getProperties()
	{
		return getProperties( getSession().getSessionContext() );
	}
	
	// Counts over the same relation and end flag as getProperties.
	public long getPropertiesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null
		);
	}
	
	public long getPropertiesCount()
	{
		return getPropertiesCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.properties</code> attribute. 
	* @param value the properties - Collection of properties that use this range
	*/
	public void setProperties(final SessionContext ctx, final Collection<Hyend2Property> value)
	{
		// Takes the whole collection, where add and remove below wrap one item in a list. The
		// mark-modified override is looked up by its key on every call.
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.properties</code> attribute. 
	* @param value the properties - Collection of properties that use this range
	*/
	public void setProperties(final Collection<Hyend2Property> value)
	{
		setProperties( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>properties</code> attribute. 
	* @param value the item to add to properties - Collection of properties that use this range
	*/
	public void addToProperties(final SessionContext ctx, final Hyend2Property value)
	{
		// Collections.singletonList accepts null, so a null value is passed on as a one-element
		// list holding null rather than rejected here.
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>properties</code> attribute. 
	* @param value the item to add to properties - Collection of properties that use this range
	*/
	public void addToProperties(final Hyend2Property value)
	{
		addToProperties( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>properties</code> attribute. 
	* @param value the item to remove from properties - Collection of properties that use this range
	*/
	public void removeFromProperties(final SessionContext ctx, final Hyend2Property value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2PROP2RANGE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2PROP2RANGE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>properties</code> attribute. 
	* @param value the item to remove from properties - Collection of properties that use this range
	*/
	public void removeFromProperties(final Hyend2Property value)
	{
		removeFromProperties( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.rangeEntries</code> attribute.
	* @return the rangeEntries - collection of entries for this range
	*/
	public Collection<Hyend2RangeEntry> getRangeEntries(final SessionContext ctx)
	{
		// Entries come from the one-to-many handler built on the range attribute of
		// Hyend2RangeEntry, not from a link relation. An entry belongs to this range when its
		// range attribute refers here.
		return RANGEENTRIESHANDLER.getValues( ctx, this );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.rangeEntries</code> attribute.
	* @return the rangeEntries - collection of entries for this range
	*/
	public Collection<Hyend2RangeEntry> getRangeEntries()
	{
		return getRangeEntries( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.rangeEntries</code> attribute. 
	* @param value the rangeEntries - collection of entries for this range
	*/
	public void setRangeEntries(final SessionContext ctx, final Collection<Hyend2RangeEntry> value)
	{
		// Writes through the same handler and so acts on the range attribute of Hyend2RangeEntry.
		// GeneratedHyend2RangeEntry.setRange writes that attribute from the entry's side.
		RANGEENTRIESHANDLER.setValues( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.rangeEntries</code> attribute. 
	* @param value the rangeEntries - collection of entries for this range
	*/
	public void setRangeEntries(final Collection<Hyend2RangeEntry> value)
	{
		setRangeEntries( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>rangeEntries</code> attribute. 
	* @param value the item to add to rangeEntries - collection of entries for this range
	*/
	public void addToRangeEntries(final SessionContext ctx, final Hyend2RangeEntry value)
	{
		// addValue takes the owner first, here this range, and the entry second.
		RANGEENTRIESHANDLER.addValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>rangeEntries</code> attribute. 
	* @param value the item to add to rangeEntries - collection of entries for this range
	*/
	public void addToRangeEntries(final Hyend2RangeEntry value)
	{
		addToRangeEntries( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>rangeEntries</code> attribute. 
	* @param value the item to remove from rangeEntries - collection of entries for this range
	*/
	public void removeFromRangeEntries(final SessionContext ctx, final Hyend2RangeEntry value)
	{
		RANGEENTRIESHANDLER.removeValue( ctx, this, value  );
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>rangeEntries</code> attribute. 
	* @param value the item to remove from rangeEntries - collection of entries for this range
	*/
	public void removeFromRangeEntries(final Hyend2RangeEntry value)
	{
		removeFromRangeEntries( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.rangeType</code> attribute.
	* @return the rangeType
	*/
	public EnumerationValue getRangeType(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, RANGETYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.rangeType</code> attribute.
	* @return the rangeType
	*/
	public EnumerationValue getRangeType()
	{
		return getRangeType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.rangeType</code> attribute. 
	* @param value the rangeType
	*/
	public void setRangeType(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, RANGETYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.rangeType</code> attribute. 
	* @param value the rangeType
	*/
	public void setRangeType(final EnumerationValue value)
	{
		setRangeType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.searchInterfaces</code> attribute.
	* @return the searchInterfaces - collection of search interfaces for this range
	*/
	public Collection<Hyend2SearchInterface> getSearchInterfaces(final SessionContext ctx)
	{
		// The flag true selects the opposite end from the one getProperties uses; the same flag
		// must be kept in the count and setter calls below.
		final List<Hyend2SearchInterface> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>Range.searchInterfaces</code> attribute.
	* @return the searchInterfaces - collection of search interfaces for this range
	*/
	public Collection<Hyend2SearchInterface> getSearchInterfaces()
	{
		return getSearchInterfaces( getSession().getSessionContext() );
	}
	
	public long getSearchInterfacesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null
		);
	}
	
	public long getSearchInterfacesCount()
	{
		return getSearchInterfacesCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.searchInterfaces</code> attribute. 
	* @param value the searchInterfaces - collection of search interfaces for this range
	*/
	public void setSearchInterfaces(final SessionContext ctx, final Collection<Hyend2SearchInterface> value)
	{
		// Follows the same pattern as setProperties, but on Hyend2range2si with end flag true and
		// the searchInterfaces markmodified key.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>Range.searchInterfaces</code> attribute. 
	* @param value the searchInterfaces - collection of search interfaces for this range
	*/
	public void setSearchInterfaces(final Collection<Hyend2SearchInterface> value)
	{
		setSearchInterfaces( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>searchInterfaces</code> attribute. 
	* @param value the item to add to searchInterfaces - collection of search interfaces for this range
	*/
	public void addToSearchInterfaces(final SessionContext ctx, final Hyend2SearchInterface value)
	{
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds value to <code>searchInterfaces</code> attribute. 
	* @param value the item to add to searchInterfaces - collection of search interfaces for this range
	*/
	public void addToSearchInterfaces(final Hyend2SearchInterface value)
	{
		addToSearchInterfaces( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>searchInterfaces</code> attribute. 
	* @param value the item to remove from searchInterfaces - collection of search interfaces for this range
	*/
	public void removeFromSearchInterfaces(final SessionContext ctx, final Hyend2SearchInterface value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2RANGE2SI,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2RANGE2SI_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes value to <code>searchInterfaces</code> attribute. 
	* @param value the item to remove from searchInterfaces - collection of search interfaces for this range
	*/
	public void removeFromSearchInterfaces(final Hyend2SearchInterface value)
	{
		removeFromSearchInterfaces( getSession().getSessionContext(), value );
	}
	
}
