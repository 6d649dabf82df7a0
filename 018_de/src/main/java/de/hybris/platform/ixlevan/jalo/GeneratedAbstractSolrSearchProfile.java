package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.lanrinex.jalo.config.SolrIndexedType;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated class for type {@link de.hybris.platform.ixlevan.jalo.AbstractSolrSearchProfile AbstractSolrSearchProfile}.
 */
@SuppressWarnings({"unused","cast"})
public abstract class GeneratedAbstractSolrSearchProfile extends GenericItem
{
	/** Qualifier of the <code>AbstractSolrSearchProfile.code</code> attribute **/
	public static final String CODE = "code";
	/** Qualifier of the <code>AbstractSolrSearchProfile.indexedType</code> attribute **/
	public static final String INDEXEDTYPE = "indexedType";
	/** Qualifier of the <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute **/
	public static final String SOLRFACETRECONFIGURATIONS = "solrFacetReconfigurations";
	/** Qualifier of the <code>AbstractSolrSearchProfile.boostRules</code> attribute **/
	public static final String BOOSTRULES = "boostRules";
	// One map shared by every instance. Only code and indexedType are listed, so boostRules and
	// solrFacetReconfigurations are not given the INITIAL mode here.
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		// Built in a plain HashMap first because the final field can be assigned only once, after
		// all entries are in.
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(CODE, Item.AttributeMode.INITIAL);
		tmp.put(INDEXEDTYPE, Item.AttributeMode.INITIAL);
		// Read-only view: a put through this map throws UnsupportedOperationException, so no
		// caller can change the modes every instance sees.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	// Returns the same static map on every call; a subclass that needs other modes must return its
	// own map rather than alter this one.
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	// Property keys for the two relations. Only the SRC_ORDERED and MARKMODIFIED keys are read
	// below. Every accessor of a relation passes the same key, so its getter and its writers
	// resolve ordering the same way.
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrFacetReconfiguration2SolrSearchProfile.source.ordered";
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrFacetReconfiguration2SolrSearchProfile.target.ordered";
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrFacetReconfiguration2SolrSearchProfile.markmodified";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.source.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.target.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrBoostRule2SolrSearchProfile.markmodified";
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @return the boostRules - A collection of Solr boost rules.
	*/
	public Collection<SolrBoostRule> getBoostRules(final SessionContext ctx)
	{
		// Reads the boost rules over the SolrBoostRule2SolrSearchProfile relation. Ordering is
		// resolved from the SRC_ORDERED key, with true passed as the second argument.
		final List<SolrBoostRule> items = getLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			"SolrBoostRule",
			null,
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false
		);
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @return the boostRules - A collection of Solr boost rules.
	*/
	public Collection<SolrBoostRule> getBoostRules()
	{
		// Each overload without a context delegates with the current session's context.
		return getBoostRules( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @return the current size of boostRules
	*/
	public long getBoostRulesCount(final SessionContext ctx)
	{
		// Takes no ordering argument, unlike the getter, since a count does not depend on order.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			"SolrBoostRule",
			null
		);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @return the current size of boostRules
	*/
	public long getBoostRulesCount()
	{
		return getBoostRulesCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the boostRules - A collection of Solr boost rules.
	*/
	public void setBoostRules(final SessionContext ctx, final Collection<SolrBoostRule> value)
	{
		// Replaces the linked collection with value as a whole, using the same ordering key as the
		// getter and the mark-modified override from the MARKMODIFIED key.
		setLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			value,
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the boostRules - A collection of Solr boost rules.
	*/
	public void setBoostRules(final Collection<SolrBoostRule> value)
	{
		setBoostRules( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds single item to attribute <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the item to add to boostRules
	*/
	public void addToBoostRules(final SessionContext ctx, final SolrBoostRule value)
	{
		// Wraps the single rule in a one-element list to reuse the bulk add. A null value becomes
		// a list holding null, not an empty list.
		addLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds single item to attribute <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the item to add to boostRules
	*/
	public void addToBoostRules(final SolrBoostRule value)
	{
		addToBoostRules( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes single item from attribute <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the item to remove from boostRules
	*/
	public void removeFromBoostRules(final SessionContext ctx, final SolrBoostRule value)
	{
		// Uses the same one-element wrapping, ordering key and mark-modified key as the add.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes single item from attribute <code>AbstractSolrSearchProfile.boostRules</code> attribute. 
	* @param value the item to remove from boostRules
	*/
	public void removeFromBoostRules(final SolrBoostRule value)
	{
		removeFromBoostRules( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.code</code> attribute. 
	* @return the code - The code of the profile.
	*/
	public String getCode(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a String; a null property
		// comes back as null.
		return (String)getProperty( ctx, CODE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.code</code> attribute. 
	* @return the code - The code of the profile.
	*/
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.code</code> attribute. 
	* @param value the code - The code of the profile.
	*/
	public void setCode(final SessionContext ctx, final String value)
	{
		// code is one of the two INITIAL attributes in DEFAULT_INITIAL_ATTRIBUTES.
		setProperty(ctx, CODE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.code</code> attribute. 
	* @param value the code - The code of the profile.
	*/
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.indexedType</code> attribute. 
	* @return the indexedType - The indexed type.
	*/
	public SolrIndexedType getIndexedType(final SessionContext ctx)
	{
		// The cast throws ClassCastException if the stored value is not a SolrIndexedType; a null
		// property comes back as null.
		return (SolrIndexedType)getProperty( ctx, INDEXEDTYPE);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.indexedType</code> attribute. 
	* @return the indexedType - The indexed type.
	*/
	public SolrIndexedType getIndexedType()
	{
		return getIndexedType( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.indexedType</code> attribute. 
	* @param value the indexedType - The indexed type.
	*/
	public void setIndexedType(final SessionContext ctx, final SolrIndexedType value)
	{
		// indexedType is the other INITIAL attribute in DEFAULT_INITIAL_ATTRIBUTES.
		setProperty(ctx, INDEXEDTYPE,value);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.indexedType</code> attribute. 
	* @param value the indexedType - The indexed type.
	*/
	public void setIndexedType(final SolrIndexedType value)
	{
		setIndexedType( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @return the solrFacetReconfigurations - A collection of SolrFacetReconfigurations.
	*/
	public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations(final SessionContext ctx)
	{
		// Mirrors getBoostRules for the SolrFacetReconfiguration2SolrSearchProfile relation, using
		// that relation's own SRC_ORDERED key.
		final List<SolrFacetReconfiguration> items = getLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			"SolrFacetReconfiguration",
			null,
			Utilities.getRelationOrderingOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false
		);
		return items;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @return the solrFacetReconfigurations - A collection of SolrFacetReconfigurations.
	*/
	public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations()
	{
		return getSolrFacetReconfigurations( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @return the current size of solrFacetReconfigurations
	*/
	public long getSolrFacetReconfigurationsCount(final SessionContext ctx)
	{
		// As with boost rules, the count passes no ordering argument.
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			"SolrFacetReconfiguration",
			null
		);
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @return the current size of solrFacetReconfigurations
	*/
	public long getSolrFacetReconfigurationsCount()
	{
		return getSolrFacetReconfigurationsCount( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the solrFacetReconfigurations - A collection of SolrFacetReconfigurations.
	*/
	public void setSolrFacetReconfigurations(final SessionContext ctx, final Collection<SolrFacetReconfiguration> value)
	{
		// Replaces the whole collection, with the ordering and mark-modified keys of this
		// relation, not those of the boost rules.
		setLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			null,
			value,
			Utilities.getRelationOrderingOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the solrFacetReconfigurations - A collection of SolrFacetReconfigurations.
	*/
	public void setSolrFacetReconfigurations(final Collection<SolrFacetReconfiguration> value)
	{
		setSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Adds single item to attribute <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the item to add to solrFacetReconfigurations
	*/
	public void addToSolrFacetReconfigurations(final SessionContext ctx, final SolrFacetReconfiguration value)
	{
		// The same one-element wrapping as addToBoostRules; a null value becomes a list holding
		// null.
		addLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Adds single item to attribute <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the item to add to solrFacetReconfigurations
	*/
	public void addToSolrFacetReconfigurations(final SolrFacetReconfiguration value)
	{
		addToSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Removes single item from attribute <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the item to remove from solrFacetReconfigurations
	*/
	public void removeFromSolrFacetReconfigurations(final SessionContext ctx, final SolrFacetReconfiguration value)
	{
		// Uses the same keys as the add, so removal and addition resolve ordering and
		// mark-modified alike.
		removeLinkedItems( 
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			null,
			Collections.singletonList(value),
			Utilities.getRelationOrderingOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED, true),
			false,
			Utilities.getMarkModifiedOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED)
		);
	}
	
	/**
	* <i>Generated method</i> - Removes single item from attribute <code>AbstractSolrSearchProfile.solrFacetReconfigurations</code> attribute. 
	* @param value the item to remove from solrFacetReconfigurations
	*/
	public void removeFromSolrFacetReconfigurations(final SolrFacetReconfiguration value)
	{
		removeFromSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
}
