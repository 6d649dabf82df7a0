package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base holding the qualifier names and typed accessors for this item. The accessors route
 * plain attributes through getProperty and setProperty, and the four relations through the
 * linked-item calls.
 */
public abstract class GeneratedHyend2IndexElement
extends Hyend2AbstractItem
{
	/** Qualifier of the <code>Hyend2IndexElement.name</code> attribute **/
	public static final String NAME = "name";
	/** Qualifier of the <code>Hyend2IndexElement.active</code> attribute **/
	public static final String ACTIVE = "active";
	/** Qualifier of the <code>Hyend2IndexElement.type</code> attribute **/
	public static final String TYPE = "type";
	/** Qualifier of the <code>Hyend2IndexElement.baselineQuery</code> attribute **/
	public static final String BASELINEQUERY = "baselineQuery";
	/** Qualifier of the <code>Hyend2IndexElement.baselineQueryUser</code> attribute **/
	public static final String BASELINEQUERYUSER = "baselineQueryUser";
	/** Qualifier of the <code>Hyend2IndexElement.updateQuery</code> attribute **/
	public static final String UPDATEQUERY = "updateQuery";
	/** Qualifier of the <code>Hyend2IndexElement.updateQueryUser</code> attribute **/
	public static final String UPDATEQUERYUSER = "updateQueryUser";
	/** Qualifier of the <code>Hyend2IndexElement.deleteQuery</code> attribute **/
	public static final String DELETEQUERY = "deleteQuery";
	/** Qualifier of the <code>Hyend2IndexElement.deleteQueryUser</code> attribute **/
	public static final String DELETEQUERYUSER = "deleteQueryUser";
	/** Qualifier of the <code>Hyend2IndexElement.indexSchemas</code> attribute **/
	public static final String INDEXSCHEMAS = "indexSchemas";
	/**	<i>Generated constant</i> - Source ordering key of the <code>Hyend2is2ie</code> relation. */
	protected static String HYEND2IS2IE_SRC_ORDERED = "relation.Hyend2is2ie.source.ordered";
	/**	<i>Generated constant</i> - Target ordering key of the <code>Hyend2is2ie</code> relation. */
	protected static String HYEND2IS2IE_TGT_ORDERED = "relation.Hyend2is2ie.target.ordered";
	/**	<i>Generated constant</i> - Mark-modified override key of the <code>Hyend2is2ie</code> relation. */
	protected static String HYEND2IS2IE_MARKMODIFIED = "relation.Hyend2is2ie.markmodified";
	/** Qualifier of the <code>Hyend2IndexElement.properties</code> attribute **/
	public static final String PROPERTIES = "properties";
	/**	<i>Generated constant</i> - Source ordering key of the <code>Hyend2is2properties</code> relation. */
	protected static String HYEND2IS2PROPERTIES_SRC_ORDERED = "relation.Hyend2is2properties.source.ordered";
	/**	<i>Generated constant</i> - Target ordering key of the <code>Hyend2is2properties</code> relation. */
	protected static String HYEND2IS2PROPERTIES_TGT_ORDERED = "relation.Hyend2is2properties.target.ordered";
	/**	<i>Generated constant</i> - Mark-modified override key of the <code>Hyend2is2properties</code> relation. */
	protected static String HYEND2IS2PROPERTIES_MARKMODIFIED = "relation.Hyend2is2properties.markmodified";
	/** Qualifier of the <code>Hyend2IndexElement.dimensions</code> attribute **/
	public static final String DIMENSIONS = "dimensions";
	/**	<i>Generated constant</i> - Source ordering key of the <code>Hyend2is2dim</code> relation. */
	protected static String HYEND2IS2DIM_SRC_ORDERED = "relation.Hyend2is2dim.source.ordered";
	/**	<i>Generated constant</i> - Target ordering key of the <code>Hyend2is2dim</code> relation. */
	protected static String HYEND2IS2DIM_TGT_ORDERED = "relation.Hyend2is2dim.target.ordered";
	/**	<i>Generated constant</i> - Mark-modified override key of the <code>Hyend2is2dim</code> relation. */
	protected static String HYEND2IS2DIM_MARKMODIFIED = "relation.Hyend2is2dim.markmodified";
	/** Qualifier of the <code>Hyend2IndexElement.categoryDimensions</code> attribute **/
	public static final String CATEGORYDIMENSIONS = "categoryDimensions";
	/**	<i>Generated constant</i> - Source ordering key of the <code>Hyend2is2cdim</code> relation. */
	protected static String HYEND2IS2CDIM_SRC_ORDERED = "relation.Hyend2is2cdim.source.ordered";
	/**	<i>Generated constant</i> - Target ordering key of the <code>Hyend2is2cdim</code> relation. */
	protected static String HYEND2IS2CDIM_TGT_ORDERED = "relation.Hyend2is2cdim.target.ordered";
	/**	<i>Generated constant</i> - Mark-modified override key of the <code>Hyend2is2cdim</code> relation. */
	protected static String HYEND2IS2CDIM_MARKMODIFIED = "relation.Hyend2is2cdim.markmodified";
	
	/** <i>Generated constant</i> - Default attribute value modifiers for {@link Item}'s {@link AttributeMode#INITIAL} attributes. The map will be used upon instance creation. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	/**
	 * Only the nine plain attributes are marked INITIAL here. The relation-backed attributes
	 * (indexSchemas, properties, dimensions, categoryDimensions) are left out and are set through
	 * the linked-item methods below.
	 */
	static
	{
		// The map starts as a copy of the parent's defaults, so inherited initial attributes keep
		// their modes and the parent's shared map is left unchanged.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractItem.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(NAME, AttributeMode.INITIAL);
		tmp.put(ACTIVE, AttributeMode.INITIAL);
		tmp.put(TYPE, AttributeMode.INITIAL);
		tmp.put(BASELINEQUERY, AttributeMode.INITIAL);
		tmp.put(BASELINEQUERYUSER, AttributeMode.INITIAL);
		tmp.put(UPDATEQUERY, AttributeMode.INITIAL);
		tmp.put(UPDATEQUERYUSER, AttributeMode.INITIAL);
		tmp.put(DELETEQUERY, AttributeMode.INITIAL);
		tmp.put(DELETEQUERYUSER, AttributeMode.INITIAL);
		// The map is wrapped read-only because every instance gets this one static map through
		// getDefaultAttributeModes. A caller that tried to change it would otherwise alter the
		// defaults for all later creations.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * This returns the shared read-only map built above, which is used when an instance is
	 * created. Overriding classes that add attributes should copy it, as the static block copies
	 * its parent's map.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.active</code> attribute.
	 * @return the active
	 */
	public Boolean isActive(final SessionContext ctx)
	{
		// The stored value is cast to Boolean, so a value of any other type stored under this
		// qualifier would fail here with a ClassCastException.
		return (Boolean)getProperty( ctx, ACTIVE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.active</code> attribute.
	 * @return the active
	 */
	public Boolean isActive()
	{
		// Overloads without a context use the current session's context. Pass a context explicitly
		// to read or write under different session settings.
		return isActive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.active</code> attribute. 
	 * @return the active, <code>false</code> if not set
	 */
	public boolean isActiveAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isActive( ctx );
		// An unset attribute and an explicit false both come back as false. Use isActive to tell
		// them apart, because only it can return null.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.active</code> attribute. 
	 * @return the active, <code>false</code> if not set
	 */
	public boolean isActiveAsPrimitive()
	{
		return isActiveAsPrimitive( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.active</code> attribute.
	 *
	 * @param value the active
	 */
	public void setActive(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, ACTIVE, value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.active</code> attribute.
	 *
	 * @param value the active
	 */
	public void setActive(final Boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}
	
	/**
	 * This overload exists so callers with a primitive cannot pass null. Use the Boolean overload
	 * to clear the value.
	 */
	public void setActive(final SessionContext ctx, final boolean value)
	{
		// The primitive is boxed and sent through the Boolean overload, so every setActive variant
		// ends in the same setProperty call.
		setActive( ctx, Boolean.valueOf( value ) );
	}
	
	public void setActive(final boolean value)
	{
		setActive( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.baselineQuery</code> attribute.
	 * @return the baselineQuery
	 */
	public String getBaselineQuery(final SessionContext ctx)
	{
		// The query is stored and returned as plain text, and it is null when unset.
		return (String)getProperty( ctx, BASELINEQUERY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.baselineQuery</code> attribute.
	 * @return the baselineQuery
	 */
	public String getBaselineQuery()
	{
		return getBaselineQuery( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.baselineQuery</code> attribute.
	 *
	 * @param value the baselineQuery
	 */
	public void setBaselineQuery(final SessionContext ctx, final String value)
	{
		setProperty(ctx, BASELINEQUERY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.baselineQuery</code> attribute.
	 *
	 * @param value the baselineQuery
	 */
	public void setBaselineQuery(final String value)
	{
		setBaselineQuery( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.baselineQueryUser</code> attribute.
	 * @return the baselineQueryUser
	 */
	public User getBaselineQueryUser(final SessionContext ctx)
	{
		// The query user is a separate attribute from the query text. Setting one does not set the
		// other, and either can be null on its own.
		return (User)getProperty( ctx, BASELINEQUERYUSER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.baselineQueryUser</code> attribute.
	 * @return the baselineQueryUser
	 */
	public User getBaselineQueryUser()
	{
		return getBaselineQueryUser( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.baselineQueryUser</code> attribute.
	 *
	 * @param value the baselineQueryUser
	 */
	public void setBaselineQueryUser(final SessionContext ctx, final User value)
	{
		setProperty(ctx, BASELINEQUERYUSER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.baselineQueryUser</code> attribute.
	 *
	 * @param value the baselineQueryUser
	 */
	public void setBaselineQueryUser(final User value)
	{
		setBaselineQueryUser( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.categoryDimensions</code> attribute.
	 * @return the categoryDimensions
	 */
	public Collection<Hyend2CategoryDimension> getCategoryDimensions(final SessionContext ctx)
	{
		// The getter returns the linked items as a List typed as Collection. Its flag, relation
		// code and null argument must stay in step with the count, set, add and remove calls for
		// categoryDimensions.
		final List<Hyend2CategoryDimension> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.categoryDimensions</code> attribute.
	 * @return the categoryDimensions
	 */
	public Collection<Hyend2CategoryDimension> getCategoryDimensions()
	{
		return getCategoryDimensions( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getCategoryDimensions} query without fetching them.
	 * @return the number of categoryDimensions
	 */
	public long getCategoryDimensionsCount(final SessionContext ctx)
	{
		// This counts the same selection as getCategoryDimensions, using the same flag, relation
		// and null argument, without loading the items. If the getter's arguments change, this
		// call must change with it or the count will drift from the list.
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getCategoryDimensions} query without fetching them.
	 * @return the number of categoryDimensions
	 */
	public long getCategoryDimensionsCount()
	{
		return getCategoryDimensionsCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.categoryDimensions</code> attribute. 
	 *
	 * @param value the categoryDimensions
	 */
	public void setCategoryDimensions(final SessionContext ctx, final Collection<Hyend2CategoryDimension> value)
	{
		// This replaces the whole linked set with value, unlike addToCategoryDimensions and
		// removeFromCategoryDimensions, which change one link. The direction flag, relation code
		// and null argument match the getter, so a later read sees what was written.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.categoryDimensions</code> attribute. 
	 *
	 * @param value the categoryDimensions
	 */
	public void setCategoryDimensions(final Collection<Hyend2CategoryDimension> value)
	{
		setCategoryDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>categoryDimensions</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToCategoryDimensions(final SessionContext ctx, final Hyend2CategoryDimension value)
	{
		// The single item is wrapped in an immutable one-element list. A null value therefore
		// arrives as a list holding one null, not as an empty list, and the callee must not modify
		// the list.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>categoryDimensions</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToCategoryDimensions(final Hyend2CategoryDimension value)
	{
		addToCategoryDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>categoryDimensions</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromCategoryDimensions(final SessionContext ctx, final Hyend2CategoryDimension value)
	{
		// Removal also wraps the item in a one-element list. It uses the same flag and override
		// key as addToCategoryDimensions, so an add followed by a remove of the same item works on
		// the same link.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>categoryDimensions</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromCategoryDimensions(final Hyend2CategoryDimension value)
	{
		removeFromCategoryDimensions( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.deleteQuery</code> attribute.
	 * @return the deleteQuery
	 */
	public String getDeleteQuery(final SessionContext ctx)
	{
		return (String)getProperty( ctx, DELETEQUERY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.deleteQuery</code> attribute.
	 * @return the deleteQuery
	 */
	public String getDeleteQuery()
	{
		return getDeleteQuery( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.deleteQuery</code> attribute.
	 *
	 * @param value the deleteQuery
	 */
	public void setDeleteQuery(final SessionContext ctx, final String value)
	{
		setProperty(ctx, DELETEQUERY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.deleteQuery</code> attribute.
	 *
	 * @param value the deleteQuery
	 */
	public void setDeleteQuery(final String value)
	{
		setDeleteQuery( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.deleteQueryUser</code> attribute.
	 * @return the deleteQueryUser
	 */
	public User getDeleteQueryUser(final SessionContext ctx)
	{
		return (User)getProperty( ctx, DELETEQUERYUSER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.deleteQueryUser</code> attribute.
	 * @return the deleteQueryUser
	 */
	public User getDeleteQueryUser()
	{
		return getDeleteQueryUser( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.deleteQueryUser</code> attribute.
	 *
	 * @param value the deleteQueryUser
	 */
	public void setDeleteQueryUser(final SessionContext ctx, final User value)
	{
		setProperty(ctx, DELETEQUERYUSER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.deleteQueryUser</code> attribute.
	 *
	 * @param value the deleteQueryUser
	 */
	public void setDeleteQueryUser(final User value)
	{
		setDeleteQueryUser( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.dimensions</code> attribute.
	 * @return the dimensions
	 */
	public Collection<Hyend2Dimension> getDimensions(final SessionContext ctx)
	{
		// Dimensions use their own relation, Hyend2is2dim, read from the same side as properties
		// and categoryDimensions, so its writers pass true as well.
		final List<Hyend2Dimension> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.dimensions</code> attribute.
	 * @return the dimensions
	 */
	public Collection<Hyend2Dimension> getDimensions()
	{
		return getDimensions( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getDimensions} query without fetching them.
	 * @return the number of dimensions
	 */
	public long getDimensionsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getDimensions} query without fetching them.
	 * @return the number of dimensions
	 */
	public long getDimensionsCount()
	{
		return getDimensionsCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.dimensions</code> attribute. 
	 *
	 * @param value the dimensions
	 */
	public void setDimensions(final SessionContext ctx, final Collection<Hyend2Dimension> value)
	{
		// This replaces all dimension links at once. Use addToDimensions or removeFromDimensions
		// to change a single link.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.dimensions</code> attribute. 
	 *
	 * @param value the dimensions
	 */
	public void setDimensions(final Collection<Hyend2Dimension> value)
	{
		setDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>dimensions</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToDimensions(final SessionContext ctx, final Hyend2Dimension value)
	{
		// A null value is passed on as a one-element list containing null.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>dimensions</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToDimensions(final Hyend2Dimension value)
	{
		addToDimensions( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>dimensions</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromDimensions(final SessionContext ctx, final Hyend2Dimension value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>dimensions</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromDimensions(final Hyend2Dimension value)
	{
		removeFromDimensions( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.indexSchemas</code> attribute.
	 * @return the indexSchemas
	 */
	public Collection<Hyend2IndexSchema> getIndexSchemas(final SessionContext ctx)
	{
		// This relation is read with false where dimensions, properties and categoryDimensions
		// pass true, so this element sits on the other end of Hyend2is2ie from those relations.
		// The count, set, add and remove calls for indexSchemas must pass the same false, or they
		// act on the opposite side of the relation.
		final List<Hyend2IndexSchema> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2IE,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.indexSchemas</code> attribute.
	 * @return the indexSchemas
	 */
	public Collection<Hyend2IndexSchema> getIndexSchemas()
	{
		return getIndexSchemas( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getIndexSchemas} query without fetching them.
	 * @return the number of indexSchemas
	 */
	public long getIndexSchemasCount(final SessionContext ctx)
	{
		// This counts with the same false flag as getIndexSchemas, so it matches that getter's
		// view of Hyend2is2ie.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2IE,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getIndexSchemas} query without fetching them.
	 * @return the number of indexSchemas
	 */
	public long getIndexSchemasCount()
	{
		return getIndexSchemasCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.indexSchemas</code> attribute. 
	 *
	 * @param value the indexSchemas
	 */
	public void setIndexSchemas(final SessionContext ctx, final Collection<Hyend2IndexSchema> value)
	{
		// Like the other indexSchemas writers, this passes false so it replaces links from the
		// same side the getter reads.
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2IE,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2IE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.indexSchemas</code> attribute. 
	 *
	 * @param value the indexSchemas
	 */
	public void setIndexSchemas(final Collection<Hyend2IndexSchema> value)
	{
		setIndexSchemas( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>indexSchemas</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToIndexSchemas(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		// Adding a schema here passes false like the other indexSchemas calls. A null value still
		// reaches the callee as a one-element list.
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2IE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2IE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>indexSchemas</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToIndexSchemas(final Hyend2IndexSchema value)
	{
		addToIndexSchemas( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>indexSchemas</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromIndexSchemas(final SessionContext ctx, final Hyend2IndexSchema value)
	{
		// Removal mirrors addToIndexSchemas: same false flag, same relation and same mark-modified
		// key.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2IE,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2IE_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>indexSchemas</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromIndexSchemas(final Hyend2IndexSchema value)
	{
		removeFromIndexSchemas( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.name</code> attribute.
	 * @return the name
	 */
	public String getName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, NAME);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.name</code> attribute.
	 * @return the name
	 */
	public String getName()
	{
		return getName( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.name</code> attribute.
	 *
	 * @param value the name
	 */
	public void setName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, NAME,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.name</code> attribute.
	 *
	 * @param value the name
	 */
	public void setName(final String value)
	{
		setName( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.properties</code> attribute.
	 * @return the properties
	 */
	public Collection<Hyend2Property> getProperties(final SessionContext ctx)
	{
		// Properties are read through Hyend2is2properties with the same arguments as the count and
		// writer methods below. Changing one call alone would make them disagree.
		final List<Hyend2Property> items = getLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.properties</code> attribute.
	 * @return the properties
	 */
	public Collection<Hyend2Property> getProperties()
	{
		return getProperties( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getProperties} query without fetching them.
	 * @return the number of properties
	 */
	public long getPropertiesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null
		);
	}
	
	/**
	 * <i>Generated method</i> - Counts the elements selected by {@link #getProperties} query without fetching them.
	 * @return the number of properties
	 */
	public long getPropertiesCount()
	{
		return getPropertiesCount( getSession().getSessionContext() );
	}
	
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.properties</code> attribute. 
	 *
	 * @param value the properties
	 */
	public void setProperties(final SessionContext ctx, final Collection<Hyend2Property> value)
	{
		// This replaces every property link. The override key is the properties relation's own
		// key, not one shared with the other relations.
		setLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.properties</code> attribute. 
	 *
	 * @param value the properties
	 */
	public void setProperties(final Collection<Hyend2Property> value)
	{
		setProperties( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>properties</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToProperties(final SessionContext ctx, final Hyend2Property value)
	{
		// A null value is passed on as a one-element list containing null.
		addLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Adds <code>value</code> to <code>properties</code> attribute. 
	 * @param value an item to add to this attribute
	 */
	public void addToProperties(final Hyend2Property value)
	{
		addToProperties( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>properties</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromProperties(final SessionContext ctx, final Hyend2Property value)
	{
		removeLinkedItems( 
			ctx,
			true,
			GeneratedHyend2Constants.Relations.HYEND2IS2PROPERTIES,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2PROPERTIES_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Removes <code>value</code> from <code>properties</code> attribute. 
	 * @param value an item to remove from this attribute
	 */
	public void removeFromProperties(final Hyend2Property value)
	{
		removeFromProperties( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.type</code> attribute.
	 * @return the type
	 */
	public ComposedType getType(final SessionContext ctx)
	{
		// The stored value is cast to ComposedType, and it is null when the attribute is unset.
		return (ComposedType)getProperty( ctx, TYPE);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.type</code> attribute.
	 * @return the type
	 */
	public ComposedType getType()
	{
		return getType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.type</code> attribute.
	 *
	 * @param value the type
	 */
	public void setType(final SessionContext ctx, final ComposedType value)
	{
		setProperty(ctx, TYPE,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.type</code> attribute.
	 *
	 * @param value the type
	 */
	public void setType(final ComposedType value)
	{
		setType( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.updateQuery</code> attribute.
	 * @return the updateQuery
	 */
	public String getUpdateQuery(final SessionContext ctx)
	{
		return (String)getProperty( ctx, UPDATEQUERY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.updateQuery</code> attribute.
	 * @return the updateQuery
	 */
	public String getUpdateQuery()
	{
		return getUpdateQuery( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.updateQuery</code> attribute.
	 *
	 * @param value the updateQuery
	 */
	public void setUpdateQuery(final SessionContext ctx, final String value)
	{
		setProperty(ctx, UPDATEQUERY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.updateQuery</code> attribute.
	 *
	 * @param value the updateQuery
	 */
	public void setUpdateQuery(final String value)
	{
		setUpdateQuery( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.updateQueryUser</code> attribute.
	 * @return the updateQueryUser
	 */
	public User getUpdateQueryUser(final SessionContext ctx)
	{
		return (User)getProperty( ctx, UPDATEQUERYUSER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2IndexElement.updateQueryUser</code> attribute.
	 * @return the updateQueryUser
	 */
	public User getUpdateQueryUser()
	{
		return getUpdateQueryUser( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.updateQueryUser</code> attribute.
	 *
	 * @param value the updateQueryUser
	 */
	public void setUpdateQueryUser(final SessionContext ctx, final User value)
	{
		setProperty(ctx, UPDATEQUERYUSER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2IndexElement.updateQueryUser</code> attribute.
	 *
	 * @param value the updateQueryUser
	 */
	public void setUpdateQueryUser(final User value)
	{
		setUpdateQueryUser( getSession().getSessionContext(), value );
	}
	
}
