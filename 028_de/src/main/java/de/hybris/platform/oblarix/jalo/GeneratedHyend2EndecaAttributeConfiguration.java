package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.util.OneToManyHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 *         Generated class for type <code>Hyend2EndecaAttributeConfiguration</code>.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedHyend2EndecaAttributeConfiguration extends Hyend2AbstractItem
{
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute **/
	public static final String SEARCHABLE = "searchable";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute **/
	public static final String SEARCHWILDCARD = "searchWildcard";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute **/
	public static final String OFFLINESORT = "offlineSort";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.properties</code> attribute **/
	public static final String PROPERTIES = "properties";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute **/
	public static final String RECORDFILTERABLE = "recordFilterable";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute **/
	public static final String SHOWWITHLIST = "showWithList";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute **/
	public static final String SHOWWITHRECORD = "showWithRecord";
	/** Qualifier of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute **/
	public static final String ROLLUPKEY = "rollupKey";
	// Keyed on the Hyend2Property type code and its endecaAttributeConfiguration attribute, so the
	// properties are addressed through that attribute rather than through a field of this type.
	// The instance is shared by all items.
	protected static final OneToManyHandler<Hyend2Property> PROPERTIESHANDLER = new OneToManyHandler<Hyend2Property>(
	GeneratedHyend2Constants.TC.HYEND2PROPERTY,
	false,
	"endecaAttributeConfiguration",
	null,
	false,
	true,
	 0
	);
	
	/** Default initial values */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// A copy of the parent's defaults plus the eight scalar attributes below. It is read-only
	// because all instances return the same map.
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		// The properties attribute is left out here; it is read and written only through
		// PROPERTIESHANDLER.
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(SEARCHABLE, AttributeMode.INITIAL);
		tmp.put(SEARCHWILDCARD, AttributeMode.INITIAL);
		tmp.put(OFFLINESORT, AttributeMode.INITIAL);
		tmp.put(RECORDFILTERABLE, AttributeMode.INITIAL);
		tmp.put(SHOWWITHLIST, AttributeMode.INITIAL);
		tmp.put(SHOWWITHRECORD, AttributeMode.INITIAL);
		tmp.put(ROLLUPKEY, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap( tmp );
	}
	
	// Must return this class's map, which already holds the inherited entries. Returning the
	// parent's map would lose the eight modes added here.
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.name</code> attribute.
	 * @return the name - name of attribute used in Endeca
	 */
	public String getName(final SessionContext ctx)
	{
		// The cast throws ClassCastException if a non-String is stored under name; null is
		// returned unchanged.
		return (String)getProperty( ctx, NAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.name</code> attribute.
	 * @return the name - name of attribute used in Endeca
	 */
	public String getName()
	{
		// Uses the current session's context. The ctx overload holds the actual lookup.
		return getName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.name</code> attribute. 
	 * @param value the name - name of attribute used in Endeca
	 */
	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.name</code> attribute. 
	 * @param value the name - name of attribute used in Endeca
	 */
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute.
	 * @return the offlineSort - The location of sort
	 */
	public Boolean isOfflineSort(final SessionContext ctx)
	{
		// Returns the stored object as is, so null is a possible result when offlineSort was never
		// set.
		return (Boolean)getProperty( ctx, OFFLINESORT);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute.
	 * @return the offlineSort - The location of sort
	 */
	public Boolean isOfflineSort()
	{
		return isOfflineSort( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute.
	 * @return the offlineSort - The location of sort
	 */
	public boolean isOfflineSortAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isOfflineSort( ctx );
		// An unset value reads as false: null gives false, TRUE gives true. Through this method,
		// unset and false cannot be told apart.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute.
	 * @return the offlineSort - The location of sort
	 */
	public boolean isOfflineSortAsPrimitive()
	{
		return isOfflineSortAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute. 
	 * @param value the offlineSort - The location of sort
	 */
	public void setOfflineSort(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, OFFLINESORT,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute. 
	 * @param value the offlineSort - The location of sort
	 */
	public void setOfflineSort(final Boolean value)
	{
		setOfflineSort( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute. 
	 * @param value the offlineSort - The location of sort
	 */
	public void setOfflineSort(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf always yields TRUE or FALSE, so this overload can never store null.
		// Clearing the value needs the Boolean overload with null.
		setOfflineSort( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.offlineSort</code> attribute. 
	 * @param value the offlineSort - The location of sort
	 */
	public void setOfflineSort(final boolean value)
	{
		setOfflineSort( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.properties</code> attribute.
	 * @return the properties - a list of characteristics for attribute
	 */
	public Collection<Hyend2Property> getProperties(final SessionContext ctx)
	{
		// Read through PROPERTIESHANDLER, not getProperty, because properties has no plain
		// attribute entry.
		return PROPERTIESHANDLER.getValues( ctx, this );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.properties</code> attribute.
	 * @return the properties - a list of characteristics for attribute
	 */
	public Collection<Hyend2Property> getProperties()
	{
		return getProperties( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.properties</code> attribute. 
	 * @param value the properties - a list of characteristics for attribute
	 */
	public void setProperties(final SessionContext ctx, final Collection<Hyend2Property> value)
	{
		// Writes value as the whole property collection of this item, through the same handler the
		// getter uses.
		PROPERTIESHANDLER.setValues( ctx, this, value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.properties</code> attribute. 
	 * @param value the properties - a list of characteristics for attribute
	 */
	public void setProperties(final Collection<Hyend2Property> value)
	{
		setProperties( getSession().getSessionContext(), value );
	}
	
	public void addToProperties(final SessionContext ctx, final Hyend2Property value)
	{
		// The argument order is this item, then value. The bidirectional handler in
		// Hyend2Dimension takes them the other way round.
		PROPERTIESHANDLER.addValue( ctx, this, value  );
	}
	
	public void addToProperties(final Hyend2Property value)
	{
		addToProperties( getSession().getSessionContext(), value );
	}
	
	public void removeFromProperties(final SessionContext ctx, final Hyend2Property value)
	{
		// Removes one property through the handler that also reads and writes the full collection.
		PROPERTIESHANDLER.removeValue( ctx, this, value  );
	}
	
	public void removeFromProperties(final Hyend2Property value)
	{
		removeFromProperties( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute.
	 * @return the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public Boolean isRecordFilterable(final SessionContext ctx)
	{
		// May return null when recordFilterable was never set; the primitive variant below handles
		// that case.
		return (Boolean)getProperty( ctx, RECORDFILTERABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute.
	 * @return the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public Boolean isRecordFilterable()
	{
		return isRecordFilterable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute.
	 * @return the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public boolean isRecordFilterableAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isRecordFilterable( ctx );
		// null maps to false, so an unset recordFilterable behaves like an explicit false for
		// callers of this variant.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute.
	 * @return the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public boolean isRecordFilterableAsPrimitive()
	{
		return isRecordFilterableAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute. 
	 * @param value the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public void setRecordFilterable(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, RECORDFILTERABLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute. 
	 * @param value the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public void setRecordFilterable(final Boolean value)
	{
		setRecordFilterable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute. 
	 * @param value the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public void setRecordFilterable(final SessionContext ctx, final boolean value)
	{
		// Wraps the primitive through Boolean.valueOf; this path always stores TRUE or FALSE,
		// never null.
		setRecordFilterable( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.recordFilterable</code> attribute. 
	 * @param value the recordFilterable - Boolean value describes whether attribute could be set to record or not
	 */
	public void setRecordFilterable(final boolean value)
	{
		setRecordFilterable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute.
	 * @return the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public Boolean isRollupKey(final SessionContext ctx)
	{
		// Returns the raw Boolean; an unset rollupKey gives null here, not false.
		return (Boolean)getProperty( ctx, ROLLUPKEY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute.
	 * @return the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public Boolean isRollupKey()
	{
		return isRollupKey( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute.
	 * @return the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public boolean isRollupKeyAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isRollupKey( ctx );
		// Same fallback as the other flags: null gives false, FALSE gives false, TRUE gives true.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute.
	 * @return the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public boolean isRollupKeyAsPrimitive()
	{
		return isRollupKeyAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute. 
	 * @param value the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public void setRollupKey(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ROLLUPKEY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute. 
	 * @param value the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public void setRollupKey(final Boolean value)
	{
		setRollupKey( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute. 
	 * @param value the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public void setRollupKey(final SessionContext ctx, final boolean value)
	{
		// A primitive argument cannot express "unset"; only the Boolean overload can store null
		// for rollupKey.
		setRollupKey( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.rollupKey</code> attribute. 
	 * @param value the rollupKey - Select whether or not the properties of related records can be aggregated together.
	 */
	public void setRollupKey(final boolean value)
	{
		setRollupKey( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute.
	 * @return the searchable - The searchable attribute
	 */
	public Boolean isSearchable(final SessionContext ctx)
	{
		// The stored Boolean for searchable is returned without defaulting, so null reaches the
		// caller.
		return (Boolean)getProperty( ctx, SEARCHABLE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute.
	 * @return the searchable - The searchable attribute
	 */
	public Boolean isSearchable()
	{
		return isSearchable( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute.
	 * @return the searchable - The searchable attribute
	 */
	public boolean isSearchableAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isSearchable( ctx );
		// Turns an unset searchable into false; use isSearchable to see the difference.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute.
	 * @return the searchable - The searchable attribute
	 */
	public boolean isSearchableAsPrimitive()
	{
		return isSearchableAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute. 
	 * @param value the searchable - The searchable attribute
	 */
	public void setSearchable(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SEARCHABLE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute. 
	 * @param value the searchable - The searchable attribute
	 */
	public void setSearchable(final Boolean value)
	{
		setSearchable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute. 
	 * @param value the searchable - The searchable attribute
	 */
	public void setSearchable(final SessionContext ctx, final boolean value)
	{
		// Stores Boolean.TRUE or Boolean.FALSE through the Boolean overload, which writes the
		// property.
		setSearchable( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchable</code> attribute. 
	 * @param value the searchable - The searchable attribute
	 */
	public void setSearchable(final boolean value)
	{
		setSearchable( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute.
	 * @return the searchWildcard
	 */
	public Boolean isSearchWildcard(final SessionContext ctx)
	{
		// Returns the stored searchWildcard unchanged, including null when it was never written.
		return (Boolean)getProperty( ctx, SEARCHWILDCARD);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute.
	 * @return the searchWildcard
	 */
	public Boolean isSearchWildcard()
	{
		return isSearchWildcard( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute.
	 * @return the searchWildcard
	 */
	public boolean isSearchWildcardAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isSearchWildcard( ctx );
		// null becomes false here, so a missing searchWildcard and a false one look the same.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute.
	 * @return the searchWildcard
	 */
	public boolean isSearchWildcardAsPrimitive()
	{
		return isSearchWildcardAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute. 
	 * @param value the searchWildcard
	 */
	public void setSearchWildcard(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SEARCHWILDCARD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute. 
	 * @param value the searchWildcard
	 */
	public void setSearchWildcard(final Boolean value)
	{
		setSearchWildcard( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute. 
	 * @param value the searchWildcard
	 */
	public void setSearchWildcard(final SessionContext ctx, final boolean value)
	{
		// Delegates with a boxed value; every primitive setter ends in the same setProperty call.
		setSearchWildcard( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.searchWildcard</code> attribute. 
	 * @param value the searchWildcard
	 */
	public void setSearchWildcard(final boolean value)
	{
		setSearchWildcard( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute.
	 * @return the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public Boolean isShowWithList(final SessionContext ctx)
	{
		// showWithList can read as null if never set; callers unboxing it directly would get a
		// NullPointerException.
		return (Boolean)getProperty( ctx, SHOWWITHLIST);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute.
	 * @return the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public Boolean isShowWithList()
	{
		return isShowWithList( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute.
	 * @return the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public boolean isShowWithListAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isShowWithList( ctx );
		// Guards the unboxing: null yields false instead of a NullPointerException.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute.
	 * @return the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public boolean isShowWithListAsPrimitive()
	{
		return isShowWithListAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute. 
	 * @param value the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public void setShowWithList(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SHOWWITHLIST,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute. 
	 * @param value the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public void setShowWithList(final Boolean value)
	{
		setShowWithList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute. 
	 * @param value the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public void setShowWithList(final SessionContext ctx, final boolean value)
	{
		// Boxing via Boolean.valueOf means this overload never clears showWithList.
		setShowWithList( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithList</code> attribute. 
	 * @param value the showWithList - Boolean value specifies whether individual values for the attribute can be displayed with a list of aggregate records or not.
	 */
	public void setShowWithList(final boolean value)
	{
		setShowWithList( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute.
	 * @return the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public Boolean isShowWithRecord(final SessionContext ctx)
	{
		// Returns the raw showWithRecord value; null is possible.
		return (Boolean)getProperty( ctx, SHOWWITHRECORD);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute.
	 * @return the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public Boolean isShowWithRecord()
	{
		return isShowWithRecord( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute.
	 * @return the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public boolean isShowWithRecordAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isShowWithRecord( ctx );
		// Defaults an unset showWithRecord to false before unboxing.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute.
	 * @return the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public boolean isShowWithRecordAsPrimitive()
	{
		return isShowWithRecordAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute. 
	 * @param value the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public void setShowWithRecord(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SHOWWITHRECORD,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute. 
	 * @param value the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public void setShowWithRecord(final Boolean value)
	{
		setShowWithRecord( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute. 
	 * @param value the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public void setShowWithRecord(final SessionContext ctx, final boolean value)
	{
		// Always writes a non-null Boolean; to reset showWithRecord to null, pass null to the
		// Boolean overload.
		setShowWithRecord( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2EndecaAttributeConfiguration.showWithRecord</code> attribute. 
	 * @param value the showWithRecord - Boolean value specifies whether individual values for the attribute can be displayed with an aggregate record or not.
	 */
	public void setShowWithRecord(final boolean value)
	{
		setShowWithRecord( getSession().getSessionContext(), value );
	}
	
}
