/*
 * Jalo item base class for a boost rule whose attributes live in the platform's GenericItem
 * property store: an operator enumeration value, a property value string, an Integer boost factor,
 * and a reference to one SolrIndexedProperty together with a position. Every overload without a
 * SessionContext fetches the current session's context and delegates to the ctx variant. The
 * indexed property reference is routed through a shared one-to-many handler, both at item creation
 * and in its setter, rather than through setProperty. Links to search profiles form a separate
 * relation, read and written with the linked-item methods under a configurable ordering and
 * mark-modified setting.
 */
package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.lanrinex.jalo.config.SolrIndexedProperty;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeneratedSolrBoostRule extends GenericItem
{
	public static final String OPERATOR = "operator";
	public static final String PROPERTYVALUE = "propertyValue";
	public static final String BOOSTFACTOR = "boostFactor";
	public static final String SOLRINDEXEDPROPERTYPOS = "solrIndexedPropertyPOS";
	public static final String SOLRINDEXEDPROPERTY = "solrIndexedProperty";
	public static final String SOLRSEARCHPROFILES = "solrSearchProfiles";
	/**
	 * Configuration keys passed to Utilities to resolve the ordering and mark-modified overrides
	 * used by the search profile relation methods.
	 */
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.source.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_TGT_ORDERED = "relation.SolrBoostRule2SolrSearchProfile.target.ordered";
	protected static String SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED = "relation.SolrBoostRule2SolrSearchProfile.markmodified";
	/**
	 * Shared by all instances; set up with the boost rule type code and the names of the reference
	 * attribute and its position attribute, which createItem and setSolrIndexedProperty rely on.
	 */
	protected static final BidirectionalOneToManyHandler<GeneratedSolrBoostRule> SOLRINDEXEDPROPERTYHANDLER = new BidirectionalOneToManyHandler<GeneratedSolrBoostRule>(
			GeneratedIxlevanConstants.TC.SOLRBOOSTRULE, false, "solrIndexedProperty", "solrIndexedPropertyPOS", true, true,
			2);
	/**
	 * Lists every plain attribute as INITIAL; the search profile relation is absent because it is
	 * stored as links, not as a property.
	 */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put("operator", Item.AttributeMode.INITIAL);
		tmp.put("propertyValue", Item.AttributeMode.INITIAL);
		tmp.put("boostFactor", Item.AttributeMode.INITIAL);
		tmp.put("solrIndexedPropertyPOS", Item.AttributeMode.INITIAL);
		tmp.put("solrIndexedProperty", Item.AttributeMode.INITIAL);
		// Wrapped unmodifiable because one map instance is returned to every item by
		// getDefaultAttributeModes.
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	/**
	 * Returns the shared static map, so all boost rules report identical default modes.
	 */
	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}

	public Integer getBoostFactor(final SessionContext ctx)
	{
		return (Integer) getProperty(ctx, "boostFactor");
	}

	public Integer getBoostFactor()
	{
		return getBoostFactor(getSession().getSessionContext());
	}

	/**
	 * A missing value maps to 0, so an unset boost factor and an explicit 0 look the same here;
	 * use getBoostFactor to tell them apart.
	 */
	public int getBoostFactorAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getBoostFactor(ctx);
		return value != null ? value.intValue() : 0;
	}

	public int getBoostFactorAsPrimitive()
	{
		return getBoostFactorAsPrimitive(getSession().getSessionContext());
	}

	public void setBoostFactor(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, "boostFactor", value);
	}

	public void setBoostFactor(final Integer value)
	{
		setBoostFactor(getSession().getSessionContext(), value);
	}

	/**
	 * Boxes the primitive so int and Integer writes both end in one setProperty call.
	 */
	public void setBoostFactor(final SessionContext ctx, final int value)
	{
		setBoostFactor(ctx, Integer.valueOf(value));
	}

	public void setBoostFactor(final int value)
	{
		setBoostFactor(getSession().getSessionContext(), value);
	}

	/**
	 * The handler sees allAttributes before super.createItem runs, so the solrIndexedProperty
	 * entry is handled by it at creation time; reversing the two calls would let the item be
	 * created before the handler has seen that entry.
	 */
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final Item.ItemAttributeMap allAttributes)
			throws JaloBusinessException
	{
		SOLRINDEXEDPROPERTYHANDLER.newInstance(ctx, allAttributes);
		return super.createItem(ctx, type, allAttributes);
	}

	public EnumerationValue getOperator(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, "operator");
	}

	public EnumerationValue getOperator()
	{
		return getOperator(getSession().getSessionContext());
	}

	public void setOperator(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, "operator", value);
	}

	public void setOperator(final EnumerationValue value)
	{
		setOperator(getSession().getSessionContext(), value);
	}

	public String getPropertyValue(final SessionContext ctx)
	{
		return (String) getProperty(ctx, "propertyValue");
	}

	public String getPropertyValue()
	{
		return getPropertyValue(getSession().getSessionContext());
	}

	public void setPropertyValue(final SessionContext ctx, final String value)
	{
		setProperty(ctx, "propertyValue", value);
	}

	public void setPropertyValue(final String value)
	{
		setPropertyValue(getSession().getSessionContext(), value);
	}

	public SolrIndexedProperty getSolrIndexedProperty(final SessionContext ctx)
	{
		return (SolrIndexedProperty) getProperty(ctx, "solrIndexedProperty");
	}

	public SolrIndexedProperty getSolrIndexedProperty()
	{
		return getSolrIndexedProperty(getSession().getSessionContext());
	}

	/**
	 * Unlike the other setters this does not call setProperty; writing through the handler keeps
	 * the reference and its position attribute under the handler's control.
	 */
	public void setSolrIndexedProperty(final SessionContext ctx, final SolrIndexedProperty value)
	{
		SOLRINDEXEDPROPERTYHANDLER.addValue(ctx, value, this);
	}

	public void setSolrIndexedProperty(final SolrIndexedProperty value)
	{
		setSolrIndexedProperty(getSession().getSessionContext(), value);
	}

	/**
	 * Package-private, so only classes in this package can read the position that goes with the
	 * indexed property reference.
	 */
	Integer getSolrIndexedPropertyPOS(final SessionContext ctx)
	{
		return (Integer) getProperty(ctx, "solrIndexedPropertyPOS");
	}

	Integer getSolrIndexedPropertyPOS()
	{
		return getSolrIndexedPropertyPOS(getSession().getSessionContext());
	}

	/**
	 * Null becomes 0, so an item whose position was never stored reads as position 0.
	 */
	int getSolrIndexedPropertyPOSAsPrimitive(final SessionContext ctx)
	{
		final Integer value = getSolrIndexedPropertyPOS(ctx);
		return value != null ? value.intValue() : 0;
	}

	int getSolrIndexedPropertyPOSAsPrimitive()
	{
		return getSolrIndexedPropertyPOSAsPrimitive(getSession().getSessionContext());
	}

	void setSolrIndexedPropertyPOS(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, "solrIndexedPropertyPOS", value);
	}

	void setSolrIndexedPropertyPOS(final Integer value)
	{
		setSolrIndexedPropertyPOS(getSession().getSessionContext(), value);
	}

	void setSolrIndexedPropertyPOS(final SessionContext ctx, final int value)
	{
		setSolrIndexedPropertyPOS(ctx, Integer.valueOf(value));
	}

	void setSolrIndexedPropertyPOS(final int value)
	{
		setSolrIndexedPropertyPOS(getSession().getSessionContext(), value);
	}

	/**
	 * Reads from the source side of the boost rule to search profile relation, with no language
	 * argument, and orders by the override resolved from the source-ordered key, which falls back
	 * to true.
	 */
	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles(final SessionContext ctx)
	{
		final List<AbstractSolrSearchProfile> items = getLinkedItems(ctx, true,
				GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, "AbstractSolrSearchProfile", null,
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false);
		return items;
	}

	public Collection<AbstractSolrSearchProfile> getSolrSearchProfiles()
	{
		return getSolrSearchProfiles(getSession().getSessionContext());
	}

	/**
	 * Counts the links with the same relation, side and target type as getSolrSearchProfiles, so
	 * the two stay consistent without loading the items.
	 */
	public long getSolrSearchProfilesCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE,
				"AbstractSolrSearchProfile", null);
	}

	public long getSolrSearchProfilesCount()
	{
		return getSolrSearchProfilesCount(getSession().getSessionContext());
	}

	/**
	 * Replaces the whole linked set with value; the ordering and mark-modified settings are
	 * resolved from configuration on each call.
	 */
	public void setSolrSearchProfiles(final SessionContext ctx, final Collection<AbstractSolrSearchProfile> value)
	{
		setLinkedItems(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null, value,
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false,
				Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED));
	}

	public void setSolrSearchProfiles(final Collection<AbstractSolrSearchProfile> value)
	{
		setSolrSearchProfiles(getSession().getSessionContext(), value);
	}

	/**
	 * Wraps the single profile in a singleton list for addLinkedItems, leaving existing links in
	 * place.
	 */
	public void addToSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
		addLinkedItems(ctx, true, GeneratedIxlevanConstants.Relations.SOLRBOOSTRULE2SOLRSEARCHPROFILE, null,
				Collections.singletonList(value),
				Utilities.getRelationOrderingOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_SRC_ORDERED, true), false,
				Utilities.getMarkModifiedOverride(SOLRBOOSTRULE2SOLRSEARCHPROFILE_MARKMODIFIED));
	}

	public void addToSolrSearchProfiles(final AbstractSolrSearchProfile value)
	{
		addToSolrSearchProfiles(getSession().getSessionContext(), value);
	}

	/**
	 * Removes only the given profile's link, using the same ordering and mark-modified settings as
	 * the add and set methods.
	 */
	public void removeFromSolrSearchProfiles(final SessionContext ctx, final AbstractSolrSearchProfile value)
	{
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
