/*
 * Holds a search profile item's code and indexed type, plus two many-to-many links to boost rules
 * and to facet reconfigurations, all stored through the inherited GenericItem property and
 * linked-item calls. Every accessor has a SessionContext form that does the work and a short form
 * that passes the current session's context. Relation reads, counts, replacements, additions and
 * removals all name one relation constant. Reads and writes also look up an ordering override
 * through Utilities, and writes additionally look up a mark-modified override.
 * isMarkModifiedDisabled picks which of the two relations' mark-modified settings applies to a
 * given referenced item.
 */
package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lanrinex.jalo.config.SolrIndexedType;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedAbstractSolrSearchProfile extends GenericItem
{
	public static final String CODE = "code";
	public static final String INDEXEDTYPE = "indexedType";
	public static final String SOLRFACETRECONFIGURATIONS = "solrFacetReconfigurations";
	/**
	 * Configuration keys for the facet reconfiguration relation, passed to Utilities to read its
	 * ordering and mark-modified overrides.
	 */
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrFacetReconfiguration2SolrSearchProfile.source.ordered";
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrFacetReconfiguration2SolrSearchProfile.target.ordered";
	protected static String SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrFacetReconfiguration2SolrSearchProfile.markmodified";
	public static final String BOOSTRULES = "boostRules";
	/**
	 * Configuration keys for the boost rule relation, read the same way as the facet
	 * reconfiguration keys above.
	 */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.source.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.target.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrBoostRule2SolrSearchProfile.markmodified";
	/**
	 * Attribute modes handed out by getDefaultAttributeModes: code and indexedType are marked
	 * INITIAL, and the map is wrapped unmodifiable because every instance shares it.
	 */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
		tmp.put(CODE, AttributeMode.INITIAL);
		tmp.put(INDEXEDTYPE, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}
	
	/**
	 * Returns the shared static map rather than building one per call, so every call yields the
	 * same instance.
	 */
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	/**
	 * Reads items linked over the SolrBoostRule2SolrSearchProfile relation, restricted to type
	 * SolrBoostRule. This side passes false as the second flag, while GeneratedSolrBoostRule
	 * passes true for the same relation and gets profiles back. The ordering override is looked up
	 * with true as its second argument.
	 */
	public Collection<SolrBoostRule> getBoostRules(final SessionContext ctx)
	{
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
	
	public Collection<SolrBoostRule> getBoostRules()
	{
		return getBoostRules( getSession().getSessionContext() );
	}
	
	/**
	 * Counts the same linked boost rules that getBoostRules returns, without loading them, so no
	 * ordering override is passed.
	 */
	public long getBoostRulesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
			"SolrBoostRule",
			null
		);
	}
	
	public long getBoostRulesCount()
	{
		return getBoostRulesCount( getSession().getSessionContext() );
	}
	
	/**
	 * Replaces the whole set of linked boost rules with value. The mark-modified override is
	 * looked up on each call, so a changed setting applies to the next write.
	 */
	public void setBoostRules(final SessionContext ctx, final Collection<SolrBoostRule> value)
	{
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
	
	public void setBoostRules(final Collection<SolrBoostRule> value)
	{
		setBoostRules( getSession().getSessionContext(), value );
	}
	
	/**
	 * Adds one rule by wrapping it in a single-element list, then uses the same bulk add path and
	 * flags as setBoostRules.
	 */
	public void addToBoostRules(final SessionContext ctx, final SolrBoostRule value)
	{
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
	
	public void addToBoostRules(final SolrBoostRule value)
	{
		addToBoostRules( getSession().getSessionContext(), value );
	}
	
	/**
	 * Removes one rule through the bulk remove path, wrapped the same way as in addToBoostRules.
	 */
	public void removeFromBoostRules(final SessionContext ctx, final SolrBoostRule value)
	{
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
	
	public void removeFromBoostRules(final SolrBoostRule value)
	{
		removeFromBoostRules( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Reads the attribute by the literal name that CODE also holds; the cast assumes the stored
	 * value is a String.
	 */
	public String getCode(final SessionContext ctx)
	{
		return (String)getProperty( ctx, "code".intern());
	}
	
	public String getCode()
	{
		return getCode( getSession().getSessionContext() );
	}
	
	
	public void setCode(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "code".intern(),value);
	}
	
	public void setCode(final String value)
	{
		setCode( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Casts the stored value to SolrIndexedType, following the same pattern as getCode.
	 */
	public SolrIndexedType getIndexedType(final SessionContext ctx)
	{
		return (SolrIndexedType)getProperty( ctx, "indexedType".intern());
	}
	
	public SolrIndexedType getIndexedType()
	{
		return getIndexedType( getSession().getSessionContext() );
	}
	
	
	public void setIndexedType(final SessionContext ctx, final SolrIndexedType value)
	{
		setProperty(ctx, "indexedType".intern(),value);
	}
	
	public void setIndexedType(final SolrIndexedType value)
	{
		setIndexedType( getSession().getSessionContext(), value );
	}
	
	
	/**
	 * Decides, per referenced item, which relation's mark-modified override applies. For example,
	 * a referenced SolrBoostRule fails the first check and returns the boost-rule override. Both
	 * composed types are looked up through TypeManager on every call.
	 */
	@Override
	public boolean isMarkModifiedDisabled(final Item referencedItem)
	{
		
		ComposedType solrFacetReconfigurationType = TypeManager.getInstance().getComposedType("SolrFacetReconfiguration");
		// Facet reconfigurations are tested first, so a type assignable to both would get this
		// relation's setting.
		if (solrFacetReconfigurationType.isAssignableFrom(referencedItem.getComposedType())){
			return Utilities.getMarkModifiedOverride(SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE_MARKMODIFIED);
		}
		ComposedType solrBoostRuleType = TypeManager.getInstance().getComposedType("SolrBoostRule");
		if (solrBoostRuleType.isAssignableFrom(referencedItem.getComposedType())){
			return Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED);
		}
		// Any referenced item that belongs to neither relation falls through to true.
		return true;
		
	}
	
	
	/**
	 * Mirrors getBoostRules for the facet reconfiguration relation, filtering to
	 * SolrFacetReconfiguration items with the same flags.
	 */
	public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations(final SessionContext ctx)
	{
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
	
	public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations()
	{
		return getSolrFacetReconfigurations( getSession().getSessionContext() );
	}
	
	public long getSolrFacetReconfigurationsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedIxlevanConstants.Relations.SOLRFACETRECONFIGURATION2SOLRSEARCHPROFILE,
			"SolrFacetReconfiguration",
			null
		);
	}
	
	public long getSolrFacetReconfigurationsCount()
	{
		return getSolrFacetReconfigurationsCount( getSession().getSessionContext() );
	}
	
	/**
	 * Replaces all linked facet reconfigurations, using this relation's own ordering and
	 * mark-modified keys.
	 */
	public void setSolrFacetReconfigurations(final SessionContext ctx, final Collection<SolrFacetReconfiguration> value)
	{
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
	
	public void setSolrFacetReconfigurations(final Collection<SolrFacetReconfiguration> value)
	{
		setSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	 * Adds a single item through a one-element list, as addToBoostRules does.
	 */
	public void addToSolrFacetReconfigurations(final SessionContext ctx, final SolrFacetReconfiguration value)
	{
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
	
	public void addToSolrFacetReconfigurations(final SolrFacetReconfiguration value)
	{
		addToSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
	/**
	 * Removes a single item the same way addToSolrFacetReconfigurations adds it.
	 */
	public void removeFromSolrFacetReconfigurations(final SessionContext ctx, final SolrFacetReconfiguration value)
	{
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
	
	public void removeFromSolrFacetReconfigurations(final SolrFacetReconfiguration value)
	{
		removeFromSolrFacetReconfigurations( getSession().getSessionContext(), value );
	}
	
}
