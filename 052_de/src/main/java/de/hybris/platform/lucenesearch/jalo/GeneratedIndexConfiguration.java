package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.lucenesearch.constants.GeneratedLucenesearchConstants;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract base for IndexConfiguration attributes. Scalar values go through getProperty and
 * setProperty, includedTypes goes through IndexTypeRelation, and the collection-valued attributes
 * are left abstract for a subclass to supply. Each overload without a context uses the current
 * session's context.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedIndexConfiguration extends AbstractLuceneItem
{
	/** Qualifier of the <code>IndexConfiguration.includedTypes</code> attribute **/
	public static final String INCLUDEDTYPES = "includedTypes";
	// These keys are looked up through Utilities to override relation ordering and modification
	// marking for IndexTypeRelation. They are not final, so their values are whatever they hold
	// when each relation call runs.
	protected static String INDEXTYPERELATION_SRC_ORDERED = "relation.IndexTypeRelation.source.ordered";
	protected static String INDEXTYPERELATION_TGT_ORDERED = "relation.IndexTypeRelation.target.ordered";
	protected static String INDEXTYPERELATION_MARKMODIFIED = "relation.IndexTypeRelation.markmodified";
	/** Qualifier of the <code>IndexConfiguration.indexedDataParams</code> attribute **/
	public static final String INDEXEDDATAPARAMS = "indexedDataParams";
	/** Qualifier of the <code>IndexConfiguration.activationAttribute</code> attribute **/
	public static final String ACTIVATIONATTRIBUTE = "activationAttribute";
	/** Qualifier of the <code>IndexConfiguration.availableActivationAttributes</code> attribute **/
	public static final String AVAILABLEACTIVATIONATTRIBUTES = "availableActivationAttributes";
	/** Qualifier of the <code>IndexConfiguration.indexedDataFactoryClassName</code> attribute **/
	public static final String INDEXEDDATAFACTORYCLASSNAME = "indexedDataFactoryClassName";
	/** Qualifier of the <code>IndexConfiguration.attributeConfigurations</code> attribute **/
	public static final String ATTRIBUTECONFIGURATIONS = "attributeConfigurations";
	/** Qualifier of the <code>IndexConfiguration.availableGroupingAttributes</code> attribute **/
	public static final String AVAILABLEGROUPINGATTRIBUTES = "availableGroupingAttributes";
	/** Qualifier of the <code>IndexConfiguration.luceneIndex</code> attribute **/
	public static final String LUCENEINDEX = "luceneIndex";
	/** Qualifier of the <code>IndexConfiguration.indexedType</code> attribute **/
	public static final String INDEXEDTYPE = "indexedType";
	/** Qualifier of the <code>IndexConfiguration.allAvailableAttributes</code> attribute **/
	public static final String ALLAVAILABLEATTRIBUTES = "allAvailableAttributes";
	/** Qualifier of the <code>IndexConfiguration.availableIndexableAttributes</code> attribute **/
	public static final String AVAILABLEINDEXABLEATTRIBUTES = "availableIndexableAttributes";
	/** Qualifier of the <code>IndexConfiguration.groupingAttribute</code> attribute **/
	public static final String GROUPINGATTRIBUTE = "groupingAttribute";
	/** Qualifier of the <code>IndexConfiguration.pendingUpdates</code> attribute **/
	public static final String PENDINGUPDATES = "pendingUpdates";
	
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Starts from a copy of the parent's defaults, so inherited initial attributes stay in
		// effect and the parent's map is not changed. The copy is wrapped read-only before it is
		// published.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>(AbstractLuceneItem.DEFAULT_INITIAL_ATTRIBUTES);
		// Only scalar attributes are marked INITIAL. includedTypes and the abstract collection
		// attributes are absent, so this map gives them no initial mode.
		tmp.put(INDEXEDDATAPARAMS, Item.AttributeMode.INITIAL);
		tmp.put(ACTIVATIONATTRIBUTE, Item.AttributeMode.INITIAL);
		tmp.put(INDEXEDDATAFACTORYCLASSNAME, Item.AttributeMode.INITIAL);
		tmp.put(LUCENEINDEX, Item.AttributeMode.INITIAL);
		tmp.put(INDEXEDTYPE, Item.AttributeMode.INITIAL);
		tmp.put(GROUPINGATTRIBUTE, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	// Returns the merged map, so a subclass that overrides this must carry these entries over or
	// they no longer count as initial.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.activationAttribute</code> attribute.
	 * @return the activationAttribute
	 */
	public AttributeDescriptor getActivationAttribute(final SessionContext ctx)
	{
		// The cast throws ClassCastException if something other than an AttributeDescriptor is
		// stored under this key. A null value is returned as null.
		return (AttributeDescriptor)getProperty( ctx, ACTIVATIONATTRIBUTE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.activationAttribute</code> attribute.
	 * @return the activationAttribute
	 */
	public AttributeDescriptor getActivationAttribute()
	{
		return getActivationAttribute( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.activationAttribute</code> attribute.
	 * @param value the activationAttribute
	 */
	public void setActivationAttribute(final SessionContext ctx, final AttributeDescriptor value)
	{
		// Unlike setIndexedType there is no creation check here, so activationAttribute can be
		// changed at any time after the item exists.
		setProperty(ctx, ACTIVATIONATTRIBUTE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.activationAttribute</code> attribute.
	 * @param value the activationAttribute
	 */
	public void setActivationAttribute(final AttributeDescriptor value)
	{
		setActivationAttribute( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.allAvailableAttributes</code> attribute.
	 * @return the allAvailableAttributes
	 */
	public abstract Collection<AttributeDescriptor> getAllAvailableAttributes(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.allAvailableAttributes</code> attribute.
	 * @return the allAvailableAttributes
	 */
	public Collection<AttributeDescriptor> getAllAvailableAttributes()
	{
		return getAllAvailableAttributes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.attributeConfigurations</code> attribute.
	 * @return the attributeConfigurations
	 */
	public abstract Collection<AttributeConfiguration> getAttributeConfigurations(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.attributeConfigurations</code> attribute.
	 * @return the attributeConfigurations
	 */
	public Collection<AttributeConfiguration> getAttributeConfigurations()
	{
		return getAttributeConfigurations( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.attributeConfigurations</code> attribute.
	 * @param value the attributeConfigurations
	 */
	public abstract void setAttributeConfigurations(final SessionContext ctx, final Collection<AttributeConfiguration> value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.attributeConfigurations</code> attribute.
	 * @param value the attributeConfigurations
	 */
	public void setAttributeConfigurations(final Collection<AttributeConfiguration> value)
	{
		setAttributeConfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableActivationAttributes</code> attribute.
	 * @return the availableActivationAttributes
	 */
	public abstract Collection<AttributeDescriptor> getAvailableActivationAttributes(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableActivationAttributes</code> attribute.
	 * @return the availableActivationAttributes
	 */
	public Collection<AttributeDescriptor> getAvailableActivationAttributes()
	{
		return getAvailableActivationAttributes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableGroupingAttributes</code> attribute.
	 * @return the availableGroupingAttributes
	 */
	public abstract Collection<AttributeDescriptor> getAvailableGroupingAttributes(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableGroupingAttributes</code> attribute.
	 * @return the availableGroupingAttributes
	 */
	public Collection<AttributeDescriptor> getAvailableGroupingAttributes()
	{
		return getAvailableGroupingAttributes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableIndexableAttributes</code> attribute.
	 * @return the availableIndexableAttributes
	 */
	public abstract Collection<AttributeDescriptor> getAvailableIndexableAttributes(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.availableIndexableAttributes</code> attribute.
	 * @return the availableIndexableAttributes
	 */
	public Collection<AttributeDescriptor> getAvailableIndexableAttributes()
	{
		return getAvailableIndexableAttributes( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.groupingAttribute</code> attribute.
	 * @return the groupingAttribute
	 */
	public AttributeDescriptor getGroupingAttribute(final SessionContext ctx)
	{
		return (AttributeDescriptor)getProperty( ctx, GROUPINGATTRIBUTE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.groupingAttribute</code> attribute.
	 * @return the groupingAttribute
	 */
	public AttributeDescriptor getGroupingAttribute()
	{
		return getGroupingAttribute( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.groupingAttribute</code> attribute.
	 * @param value the groupingAttribute
	 */
	public void setGroupingAttribute(final SessionContext ctx, final AttributeDescriptor value)
	{
		setProperty(ctx, GROUPINGATTRIBUTE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.groupingAttribute</code> attribute.
	 * @param value the groupingAttribute
	 */
	public void setGroupingAttribute(final AttributeDescriptor value)
	{
		setGroupingAttribute( getSession().getSessionContext(), value );
	}
	
	public Collection<ComposedType> getIncludedTypes(final SessionContext ctx)
	{
		// true selects this item as the source side of IndexTypeRelation, matching the SRC_ORDERED
		// key, and null passes no language. The ordering flag is looked up under
		// INDEXTYPERELATION_SRC_ORDERED, with true given as the default.
		final List<ComposedType> items = getLinkedItems( 
			ctx,
			true,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null,
			Utilities.getRelationOrderingOverride(INDEXTYPERELATION_SRC_ORDERED, true),
			false
		);
		return items;
	}
	
	public Collection<ComposedType> getIncludedTypes()
	{
		return getIncludedTypes( getSession().getSessionContext() );
	}
	
	// Uses the same side, relation and language arguments as getIncludedTypes, so the count agrees
	// with that list; change both together. No ordering flag is passed, since a count does not
	// depend on order.
	public long getIncludedTypesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			true,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null
		);
	}
	
	public long getIncludedTypesCount()
	{
		return getIncludedTypesCount( getSession().getSessionContext() );
	}
	
	public void setIncludedTypes(final SessionContext ctx, final Collection<ComposedType> value)
	{
		// Replaces the whole link set. It passes the same ordering and mark-modified overrides as
		// add and remove, so all three writers treat ordering and modification marking alike.
		setLinkedItems( 
			ctx,
			true,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null,
			value,
			Utilities.getRelationOrderingOverride(INDEXTYPERELATION_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(INDEXTYPERELATION_MARKMODIFIED)
		);
	}
	
	public void setIncludedTypes(final Collection<ComposedType> value)
	{
		setIncludedTypes( getSession().getSessionContext(), value );
	}
	
	public void addToIncludedTypes(final SessionContext ctx, final ComposedType value)
	{
		// Collections.singletonList wraps the one value so the bulk addLinkedItems call can be
		// reused. singletonList accepts a null element, so a null value is handed on rather than
		// rejected here.
		addLinkedItems( 
			ctx,
			true,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(INDEXTYPERELATION_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(INDEXTYPERELATION_MARKMODIFIED)
		);
	}
	
	public void addToIncludedTypes(final ComposedType value)
	{
		addToIncludedTypes( getSession().getSessionContext(), value );
	}
	
	public void removeFromIncludedTypes(final SessionContext ctx, final ComposedType value)
	{
		// Mirrors addToIncludedTypes with the same relation side, language and overrides, so a
		// value added there is matched here.
		removeLinkedItems( 
			ctx,
			true,
			GeneratedLucenesearchConstants.Relations.INDEXTYPERELATION,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(INDEXTYPERELATION_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(INDEXTYPERELATION_MARKMODIFIED)
		);
	}
	
	public void removeFromIncludedTypes(final ComposedType value)
	{
		removeFromIncludedTypes( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedDataFactoryClassName</code> attribute.
	 * @return the indexedDataFactoryClassName
	 */
	public String getIndexedDataFactoryClassName(final SessionContext ctx)
	{
		return (String)getProperty( ctx, INDEXEDDATAFACTORYCLASSNAME);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedDataFactoryClassName</code> attribute.
	 * @return the indexedDataFactoryClassName
	 */
	public String getIndexedDataFactoryClassName()
	{
		return getIndexedDataFactoryClassName( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedDataFactoryClassName</code> attribute.
	 * @param value the indexedDataFactoryClassName
	 */
	public void setIndexedDataFactoryClassName(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INDEXEDDATAFACTORYCLASSNAME,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedDataFactoryClassName</code> attribute.
	 * @param value the indexedDataFactoryClassName
	 */
	public void setIndexedDataFactoryClassName(final String value)
	{
		setIndexedDataFactoryClassName( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedDataParams</code> attribute.
	 * @return the indexedDataParams
	 */
	public String getIndexedDataParams(final SessionContext ctx)
	{
		return (String)getProperty( ctx, INDEXEDDATAPARAMS);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedDataParams</code> attribute.
	 * @return the indexedDataParams
	 */
	public String getIndexedDataParams()
	{
		return getIndexedDataParams( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedDataParams</code> attribute.
	 * @param value the indexedDataParams
	 */
	public void setIndexedDataParams(final SessionContext ctx, final String value)
	{
		setProperty(ctx, INDEXEDDATAPARAMS,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedDataParams</code> attribute.
	 * @param value the indexedDataParams
	 */
	public void setIndexedDataParams(final String value)
	{
		setIndexedDataParams( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedType</code> attribute.
	 * @return the indexedType - indexed type
	 */
	public ComposedType getIndexedType(final SessionContext ctx)
	{
		return (ComposedType)getProperty( ctx, INDEXEDTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.indexedType</code> attribute.
	 * @return the indexedType - indexed type
	 */
	public ComposedType getIndexedType()
	{
		return getIndexedType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedType</code> attribute. 
	* <i>Attribute is not changeable after creation</i>
	* {@link de.hybris.platform.jalo.JaloInvalidParameterException}
	 * @param value the indexedType - indexed type
	 */
	protected void setIndexedType(final SessionContext ctx, final ComposedType value)
	{
		// The identity comparison passes only for the Boolean.TRUE instance itself. A missing flag
		// (null) or a separately created Boolean fails, so indexedType can be written only while
		// the creation context carries this flag, and every later call throws.
		if(ctx.getAttribute( "core.types.creation.initial" ) != Boolean.TRUE)
		{
			throw new JaloInvalidParameterException("attribute 'indexedType' is not changeable", 0);
		}
		// Reached only during item creation, which is what keeps indexedType fixed afterwards.
		setProperty(ctx, INDEXEDTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.indexedType</code> attribute. 
	* <i>Attribute is not changeable after creation</i>
	* {@link de.hybris.platform.jalo.JaloInvalidParameterException}
	 * @param value the indexedType - indexed type
	 */
	protected void setIndexedType(final ComposedType value)
	{
		// Uses the session context, so it throws unless that context carries the creation flag.
		setIndexedType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.luceneIndex</code> attribute.
	 * @return the luceneIndex - related lucene index
	 */
	public LuceneIndex getLuceneIndex(final SessionContext ctx)
	{
		return (LuceneIndex)getProperty( ctx, LUCENEINDEX);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.luceneIndex</code> attribute.
	 * @return the luceneIndex - related lucene index
	 */
	public LuceneIndex getLuceneIndex()
	{
		return getLuceneIndex( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.luceneIndex</code> attribute.
	 * @param value the luceneIndex - related lucene index
	 */
	public void setLuceneIndex(final SessionContext ctx, final LuceneIndex value)
	{
		setProperty(ctx, LUCENEINDEX,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.luceneIndex</code> attribute.
	 * @param value the luceneIndex - related lucene index
	 */
	public void setLuceneIndex(final LuceneIndex value)
	{
		setLuceneIndex( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.pendingUpdates</code> attribute.
	 * @return the pendingUpdates
	 */
	public abstract Collection<IndexUpdate> getPendingUpdates(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>IndexConfiguration.pendingUpdates</code> attribute.
	 * @return the pendingUpdates
	 */
	public Collection<IndexUpdate> getPendingUpdates()
	{
		return getPendingUpdates( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.pendingUpdates</code> attribute.
	 * @param value the pendingUpdates
	 */
	public abstract void setPendingUpdates(final SessionContext ctx, final Collection<IndexUpdate> value);
	
	/**
	* <i>Generated method</i> - Setter of the <code>IndexConfiguration.pendingUpdates</code> attribute.
	 * @param value the pendingUpdates
	 */
	public void setPendingUpdates(final Collection<IndexUpdate> value)
	{
		setPendingUpdates( getSession().getSessionContext(), value );
	}
	
}
