package de.hybris.platform.ixlevan.jalo;

import de.hybris.platform.ixlevan.constants.GeneratedIxlevanConstants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.Item.AttributeMode;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.CollectionType;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.lanrinex.jalo.SolrSort;
import de.hybris.platform.lanrinex.jalo.config.SolrIndexedProperty;
import de.hybris.platform.util.OneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract manager for the ixlevan extension. It owns the three one-to-many handlers and
 * the hero product relation keys, and offers get, set, add, remove and create methods for the
 * types they serve. Being abstract, it is used only through a subclass.
 */
public abstract class GeneratedIxlevanManager extends Extension {
    /**
     * Visibility rules are tied to their SolrIndexedProperty through the "facet" attribute, passed
     * together with "facetPOS". The handler is static, so it is built once when the class loads
     * and shared by all instances of this manager.
     */
    protected static final OneToManyHandler<AbstractSolrFacetVisibilityRule> SOLRINDEXEDPROPERTY2FACETVISIBILITYRULESFACETVISIBILITYRULESHANDLER =
            new OneToManyHandler<AbstractSolrFacetVisibilityRule>(
                    GeneratedIxlevanConstants.TC.ABSTRACTSOLRFACETVISIBILITYRULE, true, "facet", "facetPOS", true, true,
                    CollectionType.COLLECTION);

    /**
     * Reconfigurations use the same "facet" and "facetPOS" names as the visibility rules. The two
     * handlers differ only in the type code passed first and the element type.
     */
    protected static final OneToManyHandler<SolrFacetReconfiguration> SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATIONSOLRFACETRECONFIGURATIONSHANDLER =
            new OneToManyHandler<SolrFacetReconfiguration>(GeneratedIxlevanConstants.TC.SOLRFACETRECONFIGURATION, true,
                    "facet", "facetPOS", true, true, CollectionType.COLLECTION);

    /**
     * Boost rules hang on "solrIndexedProperty" and are kept as a LIST, unlike the two COLLECTION
     * handlers above, which is why their getter can return a List.
     */
    protected static final OneToManyHandler<SolrBoostRule> SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATIONBOOSTRULESHANDLER =
            new OneToManyHandler<SolrBoostRule>(GeneratedIxlevanConstants.TC.SOLRBOOSTRULE, true, "solrIndexedProperty",
                    "solrIndexedPropertyPOS", true, true, CollectionType.LIST);

    /** Relation ordering override parameter constants for SolrHeroProductDef2ProductRelation from ((ixlevan))*/
    protected static String SOLRHEROPRODUCTDEF2PRODUCTRELATION_SRC_ORDERED = "relation.SolrHeroProductDef2ProductRelation.source.ordered";

    /**
     * These relation keys are not final, so a subclass can point the ordering and mark-modified
     * lookups at other setting names. Each key is passed to a lookup on every relation call below,
     * not read once at load.
     */
    protected static String SOLRHEROPRODUCTDEF2PRODUCTRELATION_TGT_ORDERED = "relation.SolrHeroProductDef2ProductRelation.target.ordered";

    /**
     * Only the set, add and remove calls for hero product definitions consult this key.
     */
    protected static String SOLRHEROPRODUCTDEF2PRODUCTRELATION_MARKMODIFIED = "relation.SolrHeroProductDef2ProductRelation.markmodified";

    protected static final Map<String, Map<String, AttributeMode>> DEFAULT_INITIAL_ATTRIBUTES;
    static
    {
        // The outer map is keyed by class name, and each value is that class's attribute-to-mode
        // map. It is assigned to the constant only after it is filled, so the constant never holds
        // a half-built map.
        final Map<String, Map<String, AttributeMode>> ttmp = new HashMap();
        Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>();
        tmp.put("visible", AttributeMode.INITIAL);
        // The key is a class name written as a string. It must equal SolrSort.class.getName()
        // exactly, because getDefaultAttributeModes compares against that. Renaming or moving
        // SolrSort needs this string updated by hand, since nothing ties the two together.
        ttmp.put("de.hybris.platform.lanrinex.jalo.SolrSort",
                Collections.unmodifiableMap(tmp));
        DEFAULT_INITIAL_ATTRIBUTES = ttmp;
    }

    @Override
    public Map<String, AttributeMode> getDefaultAttributeModes(final Class<? extends Item> itemClass)
    {
        // A new mutable map is built on every call, so callers may add or remove modes without
        // touching the shared unmodifiable entry. For example, SolrSort.class yields
        // {visible=INITIAL}, and any other class yields an empty map, never null.
        Map<String, AttributeMode> ret = new HashMap<String, AttributeMode>();
        // The lookup uses the exact runtime class name, so only SolrSort itself matches. A
        // subclass of SolrSort has a different name and gets an empty map here unless it has its
        // own entry. A null itemClass throws NullPointerException at getName.
        final Map<String, AttributeMode> attr = DEFAULT_INITIAL_ATTRIBUTES.get(itemClass.getName());
        if (attr != null)
        {
            ret.putAll(attr);
        }
        return ret;
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.boostRules</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @return the boostRules
     */
    public List<SolrBoostRule> getBoostRules(final SessionContext ctx, final SolrIndexedProperty item)
    {
        // The raw cast to List relies on the handler at line 36 being built with
        // CollectionType.LIST. The other two handlers use CollectionType.COLLECTION, and their
        // getters return a plain Collection. If the handler's collection type and this cast are
        // changed separately, the cast or the declared return type no longer fits.
        return (List) SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATIONBOOSTRULESHANDLER.getValues(ctx, item);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.boostRules</code> attribute.
     *
     * @param item
     *         the item
     * @return the boostRules
     */
    public List<SolrBoostRule> getBoostRules(final SolrIndexedProperty item)
    {
        // Overloads without a SessionContext use the context of the current session. Every such
        // overload in this class delegates this way, so both forms share one code path and differ
        // only in where the context comes from.
        return getBoostRules(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.boostRules</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @param value
     *         the boostRules
     */
    public void setBoostRules(final SessionContext ctx, final SolrIndexedProperty item, final List<SolrBoostRule> value)
    {
        // The list is handed to the handler as given, in its order. Single changes go through
        // addToBoostRules and removeFromBoostRules.
        SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATIONBOOSTRULESHANDLER.setValues(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.boostRules</code> attribute.
     *
     * @param item
     *         the item
     * @param value
     *         the boostRules
     */
    public void setBoostRules(final SolrIndexedProperty item, final List<SolrBoostRule> value)
    {
        setBoostRules(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to boostRules.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToBoostRules(final SessionContext ctx, final SolrIndexedProperty item, final SolrBoostRule value)
    {
        SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATIONBOOSTRULESHANDLER.addValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to boostRules.
     *
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToBoostRules(final SolrIndexedProperty item, final SolrBoostRule value)
    {
        addToBoostRules(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from boostRules.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromBoostRules(final SessionContext ctx, final SolrIndexedProperty item, final SolrBoostRule value)
    {
        SOLRINDEXEDPROPERTY2SOLRBOOSTRULERELATIONBOOSTRULESHANDLER.removeValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from boostRules.
     *
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromBoostRules(final SolrIndexedProperty item, final SolrBoostRule value)
    {
        removeFromBoostRules(getSession().getSessionContext(), item, value);
    }

    /**
     * Each create method below has the same shape. It looks up the composed type by its type code,
     * lets that type create the item from attributeValues, and turns checked failures into
     * unchecked ones. The map is passed through as given; which keys it must hold is decided by
     * the type, not checked here.
     */
    public CategorySelectedSolrFacetVisibilityRule createCategorySelectedSolrFacetVisibilityRule(
            final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.CATEGORYSELECTEDSOLRFACETVISIBILITYRULE);
            // The composed type found by this type code must create instances of this class. If
            // the two drift apart, the cast throws ClassCastException after newInstance has
            // already returned.
            return (CategorySelectedSolrFacetVisibilityRule)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            // A RuntimeException cause is rethrown unchanged so callers see the real failure type.
            // Any other cause is wrapped in an unchecked JaloSystemException that keeps the cause,
            // its message and the error code of the creation exception. Every create method below
            // maps this failure the same way.
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            // Other business failures become an unchecked JaloSystemException with error code 0
            // and a message naming the type, so the method needs no throws clause. Callers can
            // tell this path from the one above only by the code and message.
            throw new JaloSystemException(e, "error creating CategorySelectedSolrFacetVisibilityRule : " + e.getMessage(), 0);
        }
    }

    public CategorySelectedSolrFacetVisibilityRule createCategorySelectedSolrFacetVisibilityRule(final Map attributeValues)
    {
        return createCategorySelectedSolrFacetVisibilityRule(getSession().getSessionContext(), attributeValues);
    }

    public CategorySolrSearchProfile createCategorySolrSearchProfile(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.CATEGORYSOLRSEARCHPROFILE);
            return (CategorySolrSearchProfile)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating CategorySolrSearchProfile : " + e.getMessage(), 0);
        }
    }

    public CategorySolrSearchProfile createCategorySolrSearchProfile(final Map attributeValues)
    {
        return createCategorySolrSearchProfile(getSession().getSessionContext(), attributeValues);
    }

    public ConditionalSolrSort createConditionalSolrSort(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.CONDITIONALSOLRSORT);
            return (ConditionalSolrSort)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating ConditionalSolrSort : " + e.getMessage(), 0);
        }
    }

    public ConditionalSolrSort createConditionalSolrSort(final Map attributeValues)
    {
        return createConditionalSolrSort(getSession().getSessionContext(), attributeValues);
    }

    public FacetValueCountSolrFacetVisibilityRule createFacetValueCountSolrFacetVisibilityRule(final SessionContext ctx,
            final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.FACETVALUECOUNTSOLRFACETVISIBILITYRULE);
            return (FacetValueCountSolrFacetVisibilityRule)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e,
                    "error creating FacetValueCountSolrFacetVisibilityRule : " + e.getMessage(), 0);
        }
    }

    public FacetValueCountSolrFacetVisibilityRule createFacetValueCountSolrFacetVisibilityRule(final Map attributeValues)
    {
        return createFacetValueCountSolrFacetVisibilityRule(getSession().getSessionContext(), attributeValues);
    }

    public GlobalSolrSearchProfile createGlobalSolrSearchProfile(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.GLOBALSOLRSEARCHPROFILE);
            return (GlobalSolrSearchProfile)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating GlobalSolrSearchProfile : " + e.getMessage(), 0);
        }
    }

    public GlobalSolrSearchProfile createGlobalSolrSearchProfile(final Map attributeValues)
    {
        return createGlobalSolrSearchProfile(getSession().getSessionContext(), attributeValues);
    }

    public OtherFacetValueCountSolrFacetVisibilityRule createOtherFacetValueCountSolrFacetVisibilityRule(
            final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.OTHERFACETVALUECOUNTSOLRFACETVISIBILITYRULE);
            return (OtherFacetValueCountSolrFacetVisibilityRule)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating OtherFacetValueCountSolrFacetVisibilityRule : "
                    + e.getMessage(), 0);
        }
    }

    public OtherFacetValueCountSolrFacetVisibilityRule createOtherFacetValueCountSolrFacetVisibilityRule(
            final Map attributeValues)
    {
        return createOtherFacetValueCountSolrFacetVisibilityRule(getSession().getSessionContext(), attributeValues);
    }

    public SelectedCategoryHierarchySolrSortCondition createSelectedCategoryHierarchySolrSortCondition(
            final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.SELECTEDCATEGORYHIERARCHYSOLRSORTCONDITION);
            return (SelectedCategoryHierarchySolrSortCondition)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e,
                    "error creating SelectedCategoryHierarchySolrSortCondition : " + e.getMessage(), 0);
        }
    }

    public SelectedCategoryHierarchySolrSortCondition createSelectedCategoryHierarchySolrSortCondition(
            final Map attributeValues)
    {
        return createSelectedCategoryHierarchySolrSortCondition(getSession().getSessionContext(), attributeValues);
    }

    public SolrBoostRule createSolrBoostRule(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.SOLRBOOSTRULE);
            return (SolrBoostRule)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating SolrBoostRule : " + e.getMessage(), 0);
        }
    }

    public SolrBoostRule createSolrBoostRule(final Map attributeValues)
    {
        return createSolrBoostRule(getSession().getSessionContext(), attributeValues);
    }

    public SolrFacetReconfiguration createSolrFacetReconfiguration(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.SOLRFACETRECONFIGURATION);
            return (SolrFacetReconfiguration)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating SolrFacetReconfiguration : " + e.getMessage(), 0);
        }
    }

    public SolrFacetReconfiguration createSolrFacetReconfiguration(final Map attributeValues)
    {
        return createSolrFacetReconfiguration(getSession().getSessionContext(), attributeValues);
    }

    public SolrHeroProductDefinition createSolrHeroProductDefinition(final SessionContext ctx, final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.SOLRHEROPRODUCTDEFINITION);
            return (SolrHeroProductDefinition)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e, "error creating SolrHeroProductDefinition : " + e.getMessage(), 0);
        }
    }

    public SolrHeroProductDefinition createSolrHeroProductDefinition(final Map attributeValues)
    {
        return createSolrHeroProductDefinition(getSession().getSessionContext(), attributeValues);
    }

    public ValueCoverageSolrFacetVisibilityRule createValueCoverageSolrFacetVisibilityRule(final SessionContext ctx,
            final Map attributeValues)
    {
        try
        {
            ComposedType type = getTenant().getJaloConnection().getTypeManager()
                    .getComposedType(GeneratedIxlevanConstants.TC.VALUECOVERAGESOLRFACETVISIBILITYRULE);
            return (ValueCoverageSolrFacetVisibilityRule)type.newInstance(ctx, attributeValues);
        }
        catch (JaloGenericCreationException e)
        {
            final Throwable cause = e.getCause();
            throw (cause instanceof RuntimeException ? (RuntimeException)cause : new JaloSystemException(cause,
                    cause.getMessage(), e.getErrorCode()));
        }
        catch (JaloBusinessException e)
        {
            throw new JaloSystemException(e,
                    "error creating ValueCoverageSolrFacetVisibilityRule : " + e.getMessage(), 0);
        }
    }

    public ValueCoverageSolrFacetVisibilityRule createValueCoverageSolrFacetVisibilityRule(final Map attributeValues)
    {
        return createValueCoverageSolrFacetVisibilityRule(getSession().getSessionContext(), attributeValues);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.facetVisibilityRules</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @return the facetVisibilityRules
     */
    public Collection<AbstractSolrFacetVisibilityRule> getFacetVisibilityRules(final SessionContext ctx,
            final SolrIndexedProperty item)
    {
        // Visibility rules come back as a Collection with no ordering promised by the type, unlike
        // boost rules.
        return SOLRINDEXEDPROPERTY2FACETVISIBILITYRULESFACETVISIBILITYRULESHANDLER.getValues(ctx, item);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.facetVisibilityRules</code> attribute.
     *
     * @param item
     *         the item
     * @return the facetVisibilityRules
     */
    public Collection<AbstractSolrFacetVisibilityRule> getFacetVisibilityRules(final SolrIndexedProperty item)
    {
        return getFacetVisibilityRules(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.facetVisibilityRules</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @param value
     *         the facetVisibilityRules
     */
    public void setFacetVisibilityRules(final SessionContext ctx, final SolrIndexedProperty item,
            final Collection<AbstractSolrFacetVisibilityRule> value)
    {
        // The whole set of visibility rules for this property is handed to the handler at once.
        // Adding or removing a single rule goes through addToFacetVisibilityRules or
        // removeFromFacetVisibilityRules instead.
        SOLRINDEXEDPROPERTY2FACETVISIBILITYRULESFACETVISIBILITYRULESHANDLER.setValues(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.facetVisibilityRules</code> attribute.
     *
     * @param item
     *         the item
     * @param value
     *         the facetVisibilityRules
     */
    public void setFacetVisibilityRules(final SolrIndexedProperty item,
            final Collection<AbstractSolrFacetVisibilityRule> value)
    {
        setFacetVisibilityRules(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to facetVisibilityRules.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToFacetVisibilityRules(final SessionContext ctx, final SolrIndexedProperty item,
            final AbstractSolrFacetVisibilityRule value)
    {
        SOLRINDEXEDPROPERTY2FACETVISIBILITYRULESFACETVISIBILITYRULESHANDLER.addValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to facetVisibilityRules.
     *
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToFacetVisibilityRules(final SolrIndexedProperty item, final AbstractSolrFacetVisibilityRule value)
    {
        addToFacetVisibilityRules(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from facetVisibilityRules.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromFacetVisibilityRules(final SessionContext ctx, final SolrIndexedProperty item,
            final AbstractSolrFacetVisibilityRule value)
    {
        SOLRINDEXEDPROPERTY2FACETVISIBILITYRULESFACETVISIBILITYRULESHANDLER.removeValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from facetVisibilityRules.
     *
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromFacetVisibilityRules(final SolrIndexedProperty item, final AbstractSolrFacetVisibilityRule value)
    {
        removeFromFacetVisibilityRules(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Returns the extension name.
     */
    @Override
    public String getName()
    {
        return "ixlevan";
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.solrFacetReconfigurations</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @return the solrFacetReconfigurations
     */
    public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations(final SessionContext ctx,
            final SolrIndexedProperty item)
    {
        return SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATIONSOLRFACETRECONFIGURATIONSHANDLER.getValues(ctx, item);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrIndexedProperty.solrFacetReconfigurations</code> attribute.
     *
     * @param item
     *         the item
     * @return the solrFacetReconfigurations
     */
    public Collection<SolrFacetReconfiguration> getSolrFacetReconfigurations(final SolrIndexedProperty item)
    {
        return getSolrFacetReconfigurations(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.solrFacetReconfigurations</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @param value
     *         the solrFacetReconfigurations
     */
    public void setSolrFacetReconfigurations(final SessionContext ctx, final SolrIndexedProperty item,
            final Collection<SolrFacetReconfiguration> value)
    {
        // The whole set of reconfigurations is handed to the handler at once; single changes go
        // through the add and remove methods below.
        SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATIONSOLRFACETRECONFIGURATIONSHANDLER.setValues(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrIndexedProperty.solrFacetReconfigurations</code> attribute.
     *
     * @param item
     *         the item
     * @param value
     *         the solrFacetReconfigurations
     */
    public void setSolrFacetReconfigurations(final SolrIndexedProperty item,
            final Collection<SolrFacetReconfiguration> value)
    {
        setSolrFacetReconfigurations(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to solrFacetReconfigurations.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToSolrFacetReconfigurations(final SessionContext ctx, final SolrIndexedProperty item,
            final SolrFacetReconfiguration value)
    {
        SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATIONSOLRFACETRECONFIGURATIONSHANDLER.addValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Adds a value to solrFacetReconfigurations.
     *
     * @param item
     *         the item
     * @param value
     *         the value to add to.
     */
    public void addToSolrFacetReconfigurations(final SolrIndexedProperty item, final SolrFacetReconfiguration value)
    {
        addToSolrFacetReconfigurations(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from solrFacetReconfigurations.
     *
     * @param ctx
     *         the session context.
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromSolrFacetReconfigurations(final SessionContext ctx, final SolrIndexedProperty item,
            final SolrFacetReconfiguration value)
    {
        SOLRINDEXEDPROPERTY2SOLRFACETRECONFIGURATIONSOLRFACETRECONFIGURATIONSHANDLER.removeValue(ctx, item, value);
    }

    /**
     * <i>Generated method</i> - Removes a value from solrFacetReconfigurations.
     *
     * @param item
     *         the item
     * @param value
     *         the value to remove from.
     */
    public void removeFromSolrFacetReconfigurations(final SolrIndexedProperty item, final SolrFacetReconfiguration value)
    {
        removeFromSolrFacetReconfigurations(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Gets the SolrHeroProductDefinitions linked to the product.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item which is the target of the relation
     * @return the linked items to which this item belongs to.
     */
    public List<SolrHeroProductDefinition> getSolrHeroProductDefinitions(final SessionContext ctx, final Product item)
    {
        // The relation is read from the product's side. The flag false, the relation code and the
        // type name must stay the same in the count call, and false and the relation code in the
        // set, add and remove calls, so that all five address the same links. Both ordering
        // lookups are given true alongside their keys.
        final List<SolrHeroProductDefinition> items = item.getLinkedItems(
                ctx,
                false,
                GeneratedIxlevanConstants.Relations.SOLRHEROPRODUCTDEF2PRODUCTRELATION,
                "SolrHeroProductDefinition",
                null,
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_SRC_ORDERED, true),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_TGT_ORDERED, true));
        return items;
    }

    /**
     * <i>Generated method</i> - Gets the SolrHeroProductDefinitions linked to the product.
     *
     * @param item
     *         the item which is the target of the relation
     * @return the linked items to which this item belongs to.
     */
    public List<SolrHeroProductDefinition> getSolrHeroProductDefinitions(final Product item)
    {
        return getSolrHeroProductDefinitions(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Counts the SolrHeroProductDefinitions linked to the product.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item which is the target of the relation
     * @return the amount of linked items to which this item belongs to.
     */
    public long getSolrHeroProductDefinitionsCount(final SessionContext ctx, final Product item)
    {
        // Counting passes no ordering lookups, since the order of the links does not change how
        // many there are.
        return item.getLinkedItemsCount(
                ctx,
                false,
                GeneratedIxlevanConstants.Relations.SOLRHEROPRODUCTDEF2PRODUCTRELATION,
                "SolrHeroProductDefinition",
                null);
    }

    /**
     * <i>Generated method</i> - Counts the SolrHeroProductDefinitions linked to the product.
     *
     * @param item
     *         the item which is the target of the relation
     * @return the amount of linked items to which this item belongs to.
     */
    public long getSolrHeroProductDefinitionsCount(final Product item)
    {
        return getSolrHeroProductDefinitionsCount(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Sets the SolrHeroProductDefinitions linked to the product.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked items to which this item belongs to. All existing links to the other end are replaced by this value.
     */
    public void setSolrHeroProductDefinitions(final SessionContext ctx, final Product item,
            final List<SolrHeroProductDefinition> value)
    {
        // The contract above states that every existing link of this product is replaced by value.
        // Writes pass a third lookup for the mark-modified key in addition to the two ordering
        // keys; the getter and count do not.
        item.setLinkedItems(
                ctx,
                false,
                GeneratedIxlevanConstants.Relations.SOLRHEROPRODUCTDEF2PRODUCTRELATION,
                null,
                value,
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_SRC_ORDERED, true),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_TGT_ORDERED, true),
                Utilities.getMarkModifiedOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_MARKMODIFIED));
    }

    /**
     * <i>Generated method</i> - Sets the SolrHeroProductDefinitions linked to the product.
     *
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked items to which this item belongs to. All existing links to the other end are replaced by this value.
     */
    public void setSolrHeroProductDefinitions(final Product item, final List<SolrHeroProductDefinition> value)
    {
        setSolrHeroProductDefinitions(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Links a SolrHeroProductDefinition to the product.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked item to add to the existing linked items to which this item belongs to.
     */
    public void addToSolrHeroProductDefinitions(final SessionContext ctx, final Product item,
            final SolrHeroProductDefinition value)
    {
        // The single value is wrapped in an immutable one-element list because the link call takes
        // a collection. A null value becomes a list holding null, not an empty list.
        item.addLinkedItems(
                ctx,
                false,
                GeneratedIxlevanConstants.Relations.SOLRHEROPRODUCTDEF2PRODUCTRELATION,
                null,
                Collections.singletonList(value),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_SRC_ORDERED, true),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_TGT_ORDERED, true),
                Utilities.getMarkModifiedOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_MARKMODIFIED));
    }

    /**
     * <i>Generated method</i> - Links a SolrHeroProductDefinition to the product.
     *
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked item to add to the existing linked items to which this item belongs to.
     */
    public void addToSolrHeroProductDefinitions(final Product item, final SolrHeroProductDefinition value)
    {
        addToSolrHeroProductDefinitions(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Unlinks a SolrHeroProductDefinition from the product.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked item to remove from the existing linked items to which this item belongs to.
     */
    public void removeFromSolrHeroProductDefinitions(final SessionContext ctx, final Product item,
            final SolrHeroProductDefinition value)
    {
        // This uses the same flag, relation code and three lookups as the add call, so a link
        // added there is addressed the same way here.
        item.removeLinkedItems(
                ctx,
                false,
                GeneratedIxlevanConstants.Relations.SOLRHEROPRODUCTDEF2PRODUCTRELATION,
                null,
                Collections.singletonList(value),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_SRC_ORDERED, true),
                Utilities.getRelationOrderingOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_TGT_ORDERED, true),
                Utilities.getMarkModifiedOverride(SOLRHEROPRODUCTDEF2PRODUCTRELATION_MARKMODIFIED));
    }

    /**
     * <i>Generated method</i> - Unlinks a SolrHeroProductDefinition from the product.
     *
     * @param item
     *         the item which is the target of the relation
     * @param value
     *         the linked item to remove from the existing linked items to which this item belongs to.
     */
    public void removeFromSolrHeroProductDefinitions(final Product item, final SolrHeroProductDefinition value)
    {
        removeFromSolrHeroProductDefinitions(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrSort.visible</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @return the visible
     */
    public Boolean isVisible(final SessionContext ctx, final SolrSort item)
    {
        // The stored value is a Boolean and can be null when it was never set or was set to null.
        // A stored value of another type makes this cast throw ClassCastException. Callers needing
        // a plain boolean should use isVisibleAsPrimitive.
        return (Boolean)item
                .getProperty(ctx, GeneratedIxlevanConstants.Attributes.SolrSort.VISIBLE);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrSort.visible</code> attribute.
     *
     * @param item
     *         the item
     * @return the visible
     */
    public Boolean isVisible(final SolrSort item)
    {
        return isVisible(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrSort.visible</code> attribute. Default value = false
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @return the visible
     */
    public boolean isVisibleAsPrimitive(final SessionContext ctx, final SolrSort item)
    {
        final Boolean value = isVisible(ctx, item);
        // A missing value reads as false. For example, an unset property gives null from isVisible
        // and false here; after setVisible(item, true) both report true.
        return value != null ? value.booleanValue() : false;
    }

    /**
     * <i>Generated method</i> - Getter of the <code>SolrSort.visible</code> attribute. Default value = false
     *
     * @param item
     *         the item
     * @return the visible
     */
    public boolean isVisibleAsPrimitive(final SolrSort item)
    {
        return isVisibleAsPrimitive(getSession().getSessionContext(), item);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrSort.visible</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @param value
     *         the visible
     */
    public void setVisible(final SessionContext ctx, final SolrSort item, final Boolean value)
    {
        // Passing null stores null; isVisible then returns null and isVisibleAsPrimitive reads it
        // as false.
        item.setProperty(ctx, GeneratedIxlevanConstants.Attributes.SolrSort.VISIBLE,
                value);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrSort.visible</code> attribute.
     *
     * @param item
     *         the item
     * @param value
     *         the visible
     */
    public void setVisible(final SolrSort item, final Boolean value)
    {
        setVisible(getSession().getSessionContext(), item, value);
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrSort.visible</code> attribute.
     *
     * @param ctx
     *         the session context
     * @param item
     *         the item
     * @param value
     *         the visible
     */
    public void setVisible(final SessionContext ctx, final SolrSort item, final boolean value)
    {
        // The primitive is boxed and routed through the Boolean setter so both overloads write the
        // attribute the same way. This overload can never store null; the Boolean one can.
        setVisible(ctx, item, Boolean.valueOf(value));
    }

    /**
     * <i>Generated method</i> - Setter of <code>SolrSort.visible</code> attribute.
     *
     * @param item
     *         the item
     * @param value
     *         the visible
     */
    public void setVisible(final SolrSort item, final boolean value)
    {
        setVisible(getSession().getSessionContext(), item, value);
    }
}
