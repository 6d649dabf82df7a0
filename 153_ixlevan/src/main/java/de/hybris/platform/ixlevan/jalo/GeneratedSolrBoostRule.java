/*
 * Defines the stored attributes of a Solr boost rule item: a property value string, an operator
 * enumeration value, an integer boost factor, a reference to one indexed property, and links to
 * search profiles. Plain attributes are read and written through getProperty and setProperty under
 * the qualifier constants. The indexed-property reference goes through the shared
 * SOLRINDEXEDPROPERTYHANDLER, which is built with both the solrIndexedProperty and
 * solrIndexedPropertyPOS names. Search profiles are stored as links of the
 * SolrBoostRule2SolrSearchProfile relation. Every getter and setter has an overload without a
 * SessionContext that takes the current session's context and delegates, so the behaviour lives in
 * the ctx overloads.
 */
package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrIndexedProperty;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so only a subclass can be instantiated; property storage and link handling come from
 * GenericItem.
 */
public abstract class GeneratedSolrBoostRule extends GenericItem
{
	/** Qualifier of the <code>SolrBoostRule.propertyValue</code> attribute **/
	public static final String PROPERTYVALUE = "propertyValue";
	/** Qualifier of the <code>SolrBoostRule.solrSearchProfiles</code> attribute **/
	public static final String SOLRSEARCHPROFILES = "solrSearchProfiles";
	/** Qualifier of the <code>SolrBoostRule.solrIndexedProperty</code> attribute **/
	public static final String SOLRINDEXEDPROPERTY = "solrIndexedProperty";
	/** Qualifier of the <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute **/
	public static final String SOLRINDEXEDPROPERTYPOS = "solrIndexedPropertyPOS";
	/** Qualifier of the <code>SolrBoostRule.operator</code> attribute **/
	public static final String OPERATOR = "operator";
	/** Qualifier of the <code>SolrBoostRule.boostFactor</code> attribute **/
	public static final String BOOSTFACTOR = "boostFactor";
	/** Relation ordering override parameter constants for SolrBoostRule2SolrSearchProfile */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.source.ordered";
	/**
	 * These keys name settings that Utilities reads to override the ordering and mark-modified
	 * flags of the SolrBoostRule2SolrSearchProfile link calls below.
	 */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.target.ordered";
	/** Relation markmodified parameter constant for SolrBoostRule2SolrSearchProfile */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrBoostRule2SolrSearchProfile.markmodified";

	/**
	* {@link BidirectionalOneToManyHandler} for handling the 1:n solrIndexedProperty relation attributes.
	**/
	protected static final BidirectionalOneToManyHandler<GeneratedSolrBoostRule> SOLRINDEXEDPROPERTYHANDLER = new BidirectionalOneToManyHandler<GeneratedSolrBoostRule>(
			GeneratedIxlevanConstants.TC.SOLRBOOSTRULE, false, "solrIndexedProperty", "solrIndexedPropertyPOS", true, true,
			2);
	/**
	 * One map shared by all instances; it lists the five property attributes as INITIAL and leaves
	 * out solrSearchProfiles, which is kept as relation links, not as a property.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;

	static
	{
		// Filled in a temporary map and then wrapped as unmodifiable, so no caller of
		// getDefaultAttributeModes can change the shared modes.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(PROPERTYVALUE, AttributeMode.INITIAL);
		tmp.put(SOLRINDEXEDPROPERTY, AttributeMode.INITIAL);
		tmp.put(SOLRINDEXEDPROPERTYPOS, AttributeMode.INITIAL);
		tmp.put(OPERATOR, AttributeMode.INITIAL);
		tmp.put(BOOSTFACTOR, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		// Returns the same shared map for every instance, so the attribute modes cannot differ
		// between items.
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public Integer getBoostFactor(final SessionContext ctx)
	{
		// Returns null when no boost factor has been stored; a stored value of another type makes
		// the cast throw ClassCastException.
		return (Integer) getProperty(ctx, BOOSTFACTOR);
	}

	public Integer getBoostFactor()
	{
		return getBoostFactor(getSession().getSessionContext());
	}

	public int getBoostFactorAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getBoostFactor(ctx);
		// An unset factor and a stored 0 both give 0 here; for example, null gives 0 and 5 gives
		// 5. Use getBoostFactor to tell the two apart.
		return value != null ? value.intValue() : 0;
	}

	public int getBoostFactorAsPrimitive()
	{
		return getBoostFactorAsPrimitive(getSession().getSessionContext());
	}

	public void setBoostFactor(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, BOOSTFACTOR, value);
	}

	public void setBoostFactor(final Integer value)
	{
		setBoostFactor(getSession().getSessionContext(), value);
	}

	public void setBoostFactor(final SessionContext ctx, final int value)
	{
		// Boxes the int and delegates to the Integer overload, so all four setters end in the same
		// setProperty call; only the Integer overloads can store null.
		setBoostFactor(ctx, Integer.valueOf(value));
	}

	public void setBoostFactor(final int value)
	{
		setBoostFactor(getSession().getSessionContext(), value);
	}

	/*
	* Registers the 'solrIndexedProperty' relation from the given attributes before the item is created.
	*/
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		// Runs before super.createItem on the same attribute map; any JaloBusinessException from
		// the super call reaches the caller unchanged.
		SOLRINDEXEDPROPERTYHANDLER.newInstance(ctx, allAttributes);

		return super.createItem(ctx, type, allAttributes);
	}

	public EnumerationValue getOperator(final SessionContext ctx)
	{
		// The raw enumeration value, or null if unset; nothing here checks which enumeration the
		// value belongs to.
		return (EnumerationValue) getProperty(ctx, OPERATOR);
	}

	public EnumerationValue getOperator()
	{
		return getOperator(getSession().getSessionContext());
	}

	public void setOperator(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, OPERATOR, value);
	}

	public void setOperator(final EnumerationValue value)
	{
		setOperator(getSession().getSessionContext(), value);
	}

	public String getPropertyValue(final SessionContext ctx)
	{
		return (String) getProperty(ctx, PROPERTYVALUE);
	}

	public String getPropertyValue()
	{
		return getPropertyValue(getSession().getSessionContext());
	}

	public void setPropertyValue(final SessionContext ctx, final String value)
	{
		setProperty(ctx, PROPERTYVALUE, value);
	}

	public void setPropertyValue(final String value)
	{
		setPropertyValue(getSession().getSessionContext(), value);
	}

	public SolrIndexedProperty getSolrIndexedProperty(final SessionContext ctx)
	{
		// Read straight from the property, while the setter below writes through the relation
		// handler.
		return (SolrIndexedProperty) getProperty(ctx, SOLRINDEXEDPROPERTY);
	}

	public SolrIndexedProperty getSolrIndexedProperty()
	{
		return getSolrIndexedProperty(getSession().getSessionContext());
	}

	public void setSolrIndexedProperty(final SessionContext ctx, final SolrIndexedProperty value)
	{
		// Goes through the handler rather than setProperty, so the change is applied by the same
		// object that creation used for the solrIndexedProperty and solrIndexedPropertyPOS pair.
		SOLRINDEXEDPROPERTYHANDLER.addValue(ctx, value, this);
	}

	public void setSolrIndexedProperty(final SolrIndexedProperty value)
	{
		setSolrIndexedProperty(getSession().getSessionContext(), value);
	}

	/**
	* <i>Generated method</i> - Getter of the <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @return the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings(
	{ "unused", "cast" })
	Integer getSolrIndexedPropertyPOS(final SessionContext ctx)
	{
		return (Integer) getProperty(ctx, SOLRINDEXEDPROPERTYPOS);
	}

	/**
	* <i>Generated method</i> - Getter of the <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @return the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	Integer getSolrIndexedPropertyPOS()
	{
		return getSolrIndexedPropertyPOS(getSession().getSessionContext());
	}

	/**
	* <i>Generated method</i> - Getter of the <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @return the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	int getSolrIndexedPropertyPOSAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getSolrIndexedPropertyPOS(ctx);
		// Same null-to-0 rule as getBoostFactorAsPrimitive: a missing position and position 0 look
		// alike.
		return value != null ? value.intValue() : 0;
	}

	/**
	* <i>Generated method</i> - Getter of the <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @return the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	int getSolrIndexedPropertyPOSAsPrimitive()
	{
		return getSolrIndexedPropertyPOSAsPrimitive(getSession().getSessionContext());
	}

	/**
	* <i>Generated method</i> - Setter of <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @param value the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	void setSolrIndexedPropertyPOS(final SessionContext ctx, final Integer value)
	{
		// Writes the position directly with setProperty, without passing through
		// SOLRINDEXEDPROPERTYHANDLER.
		setProperty(ctx, SOLRINDEXEDPROPERTYPOS, value);
	}

	/**
	* <i>Generated method</i> - Setter of <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @param value the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	void setSolrIndexedPropertyPOS(final Integer value)
	{
		setSolrIndexedPropertyPOS(getSession().getSessionContext(), value);
	}

	/**
	* <i>Generated method</i> - Setter of <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @param value the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	void setSolrIndexedPropertyPOS(final SessionContext ctx, final int value)
	{
		setSolrIndexedPropertyPOS(ctx, Integer.valueOf(value));
	}

	/**
	* <i>Generated method</i> - Setter of <code>SolrBoostRule.solrIndexedPropertyPOS</code> attribute. 
	* @param value the solrIndexedPropertyPOS - Relation ordering attribute: position of SolrBoostRule in relation SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATION
	*/
	@SuppressWarnings("unused")
	void setSolrIndexedPropertyPOS(final int value)
	{
		setSolrIndexedPropertyPOS(getSession().getSessionContext(), value);
	}

	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles(final SessionContext ctx)
	{
		// Reads the links of SolrBoostRule2SolrSearchProfile. The ordering flag comes from the
		// source.ordered setting key, with true given to Utilities as the fallback. The list is
		// returned typed as a Collection.
		final List<AbstractSolrSearchProfile> items = getLinkedItems(
				ctx,
				true,
				GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
				null,
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false);
		return items;
	}

	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles()
	{
		return getSolrSearchProfiles(getSession().getSessionContext());
	}

	public long getSolrSearchProfilesCount(final SessionContext ctx)
	{
		// Counts links of the same relation with the same true flag as the read above; no ordering
		// flag is needed because only the number is returned.
		return getLinkedItemsCount(ctx, true,
				GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null);
	}

	public long getSolrSearchProfilesCount()
	{
		return getSolrSearchProfilesCount(getSession().getSessionContext());
	}

	public void setSolrSearchProfiles(final SessionContext ctx, final Collection<AbstractSolrSearchProfile> value)
	{
		// Replaces the whole set of links with value, using the same ordering flag as the read
		// plus the mark-modified override from its own setting key.
		setLinkedItems(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null, value,
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false,
				Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED));
	}

	public void setSolrSearchProfiles(final Collection<AbstractSolrSearchProfile> value)
	{
		setSolrSearchProfiles(getSession().getSessionContext(), value);
	}

	public void addToSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
		// Wraps the single profile in a one-element list and adds it with the same ordering and
		// mark-modified settings as setSolrSearchProfiles, leaving other links in place.
		addLinkedItems(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null,
				Collections.singletonList(value),
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false,
				Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED));
	}

	public void addToSolrSearchProfiles(final AbstractSolrSearchProfile value)
	{
		addToSolrSearchProfiles(getSession().getSessionContext(), value);
	}

	public void removeFromSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
		// The counterpart of addToSolrSearchProfiles: it removes only the link to the given
		// profile, with the same relation, ordering and mark-modified arguments.
		removeLinkedItems(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null,
				Collections.singletonList(value),
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false,
				Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED));
	}

	public void removeFromSolrSearchProfiles(final AbstractSolrSearchProfile value)
	{
		removeFromSolrSearchProfiles(getSession().getSessionContext(), value);
	}

}
