/*
 * Removes facets from a search page result when their configured visibility rules say so. populate
 * loads the rules for the response's indexed type and facet search config, keyed by indexed
 * property, and matches each property name against the facet codes already on the target. For each
 * matching facet, groupByCondition splits the rules by condition and evaluateAll judges them.
 * Facets judged true are collected by code and dropped from the target's facet list in one pass.
 * Rules for properties that have no facet on the page have no effect.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import com.google.common.base.Stopwatch;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.FacetVisibilityRulesService;
import de.hybris.platform.commercesearch.searchandizing.facet.visibilityrules.config.AbstractFacetVisibilityRule;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.ProductCategorySearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Filters out the facets depending on {@link AbstractFacetVisibilityRule}.
 */
public class FacetVisibilityRulePopulator<ITEM, RULE extends AbstractFacetVisibilityRule> implements Populator<SolrSearchResponse, ProductCategorySearchPageData<SolrSearchQueryData, ITEM, CategoryModel>> {
    private static final Logger LOG = LoggerFactory.getLogger(FacetVisibilityRulePopulator.class);

    private FacetVisibilityRulesService facetVisibilityRulesService;

    @Override
    public void populate(final SolrSearchResponse source, final ProductCategorySearchPageData<SolrSearchQueryData, ITEM, CategoryModel> target) throws ConversionException {
        // The elapsed time is logged at debug level in the finally block, so it is written even
        // when rule lookup or evaluation throws.
        final Stopwatch stopwatch = new Stopwatch().start();

        try {
            final Map<IndexedProperty, List<RULE>> facetsToFilter
                    = facetVisibilityRulesService.getAllFacetVisibilityRulesForIndexedType(
                    (IndexedType) source.getRequest().getIndexedType(), (FacetSearchConfig) source.getRequest().getFacetSearchConfig());

            final Map<String, FacetData<SolrSearchQueryData>> facetMap = this.toFacetMap(target.getFacets());

            final Set<String> vetoedFacetIds = new HashSet<>();
            for (IndexedProperty facet : facetsToFilter.keySet()) {
                // Property names are compared with facet codes; a rule set for a property absent
                // from this page is skipped without calling any evaluator.
                if (facetMap.containsKey(facet.getName())) {
                    final Map<FacetVisibilityRuleCondition, List<RULE>> filtersByCondition = this.groupByCondition(facetsToFilter.get(facet));
                    final boolean filter = this.evaluateAll(source, target, facetMap.get(facet.getName()), filtersByCondition);
                    if (filter) {
                        vetoedFacetIds.add(facet.getName());
                    }
                }
            }

            // The target's facet list is replaced only when something was vetoed; otherwise the
            // original list object stays in place.
            if (CollectionUtils.isNotEmpty(vetoedFacetIds)) {
                // The rebuilt list keeps the surviving facets in their original order.
                final List<FacetData<SolrSearchQueryData>> newFacetList = new LinkedList<>();
                for (FacetData facet : target.getFacets()) {
                    if (!vetoedFacetIds.contains(facet.getCode())) {
                        newFacetList.add(facet);
                    }
                }
                target.setFacets(newFacetList);
            }
        } finally {
            stopwatch.stop();
            if (LOG.isDebugEnabled()) {
                LOG.debug(new StringBuilder("Applying facet filter rules took: ").append(stopwatch).toString());
            }
        }
    }

    protected Map<FacetVisibilityRuleCondition, List<RULE>> groupByCondition(List<RULE> rulesToSplit) {
        // A LinkedHashMap keeps conditions in the order first seen, and each list holds its rules
        // in input order, which is the order evaluateAll calls their evaluators.
        Map<FacetVisibilityRuleCondition, List<RULE>> map = new LinkedHashMap<>();

        for (RULE rule : rulesToSplit) {
            if (!map.containsKey(rule.getCondition())) {
                map.put(rule.getCondition(), new LinkedList<>());
            }
            map.get(rule.getCondition()).add(rule);
        }

        return map;
    }

    protected Map<String, FacetData<SolrSearchQueryData>> toFacetMap(final List<FacetData<SolrSearchQueryData>> facets) {
        Map<String, FacetData<SolrSearchQueryData>> map = new LinkedHashMap<String, FacetData<SolrSearchQueryData>>();
        // If two facets share a code, the later one replaces the earlier as the map value, so
        // rules are evaluated against the last of them. The veto in populate still removes every
        // facet with that code.
        for (final FacetData<SolrSearchQueryData> facet : facets) {
            map.put(facet.getCode(), facet);
        }
        return map;
    }

    /**
     * Returns true if the facet is to be filtered out: any NOT or AND rule matches, or all OR rules match.
     */
    protected boolean evaluateAll(final SolrSearchResponse source, final SearchPageData target, final FacetData facetToTest, final Map<FacetVisibilityRuleCondition, List<RULE>> filtersByCondition) {
        boolean result = false;

        // Groups are checked in the order NOT, AND, OR, and each group stops at its first deciding
        // result, so no further evaluators are called once a veto is found.
        if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.NOT)) {
            List<RULE> rules = filtersByCondition.get(FacetVisibilityRuleCondition.NOT);
            for (RULE rule : rules) {
                result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
                if (result) {
                    break;
                }
            }
            if (result) {
                return true;
            }
        }
        // The AND group is handled the same way as the NOT group: the first rule whose evaluator
        // returns true vetoes the facet.
        if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.AND)) {
            List<RULE> rules = filtersByCondition.get(FacetVisibilityRuleCondition.AND);
            for (RULE rule : rules) {
                result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
                if (result) {
                    break;
                }
            }
            if (result) {
                return true;
            }
        }
        // Every OR rule must return true to veto. For example, results [true, false] return false
        // at the second rule, while [true, true] fall through to the non-empty check and return
        // true; an empty OR list returns false.
        if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.OR)) {
            List<RULE> rules = filtersByCondition.get(FacetVisibilityRuleCondition.OR);
            for (AbstractFacetVisibilityRule rule : rules) {
                result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
                if (!result) {
                    return false;
                }
            }
            return CollectionUtils.isNotEmpty(rules);
        }
        return false;
    }

    @Required
    public void setFacetVisibilityRulesService(FacetVisibilityRulesService facetVisibilityRulesService) {
        this.facetVisibilityRulesService = facetVisibilityRulesService;
    }
}
