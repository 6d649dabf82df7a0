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
 * Populator that removes facets whose facet visibility rules say they should be hidden.
 */
public class FacetVisibilityRulePopulator<I, R extends AbstractFacetVisibilityRule>
		implements Populator<SolrSearchResponse, ProductCategorySearchPageData<SolrSearchQueryData, I, CategoryModel>>
{

	private static final Logger LOG = LoggerFactory.getLogger(FacetVisibilityRulePopulator.class);

	private FacetVisibilityRulesService facetVisibilityRulesService;

	@Override
	public void populate(final SolrSearchResponse source,
			final ProductCategorySearchPageData<SolrSearchQueryData, I, CategoryModel> target)
	{
		// Timing is logged from the finally block, so it is recorded even when rule evaluation
		// throws.
		final Stopwatch stopwatch = Stopwatch.createStarted();
		try
		{
			//first, go through all the rules with the following logic:
			// - If any NOT rule evaluates to true, hide the facet
			// - If any AND rule evaluates to true, hide the facet
			// - If all OR rules evaluate to true, hide the facet

			final Map<IndexedProperty, List<R>> facetsToFilter = facetVisibilityRulesService
					.<R> getAllFacetVisibilityRulesForIndexedType((IndexedType) source.getRequest().getIndexedType(),
							(FacetSearchConfig) source.getRequest().getFacetSearchConfig());
			// Keyed by facet code. If two facets share a code, the later one is the one tested
			// against the rules.
			final Map<String, FacetData<SolrSearchQueryData>> facetMap = toFacetMap(target.getFacets());
			final Set<String> vetoedFacetIds = new HashSet<>();
			for (final IndexedProperty facet : facetsToFilter.keySet())
			{
				// Rules are matched to facets by indexed property name. Rules for properties with
				// no facet in this result are skipped.
				if (facetMap.containsKey(facet.getName()))
				{
					final Map<FacetVisibilityRuleCondition, List<R>> filtersByCondition = groupByCondition(facetsToFilter.get(facet));

					final boolean filter = evaluateAll(source, target, facetMap.get(facet.getName()), filtersByCondition);
					if (filter)
					{
						vetoedFacetIds.add(facet.getName());
					}
				}
			}

			// The facet list is rebuilt only when something was vetoed. Otherwise target facets
			// stay the same list instance.
			if (CollectionUtils.isNotEmpty(vetoedFacetIds))
			{
				// Keep only the facets that were not vetoed by their rules.
				final List<FacetData<SolrSearchQueryData>> newFacetList = new LinkedList<>();

				for (final FacetData<SolrSearchQueryData> facet : target.getFacets())
				{
					// Drops every facet with a vetoed code, including duplicates that the map
					// collapsed.
					if (!vetoedFacetIds.contains(facet.getCode()))
					{
						newFacetList.add(facet);
					}
				}
				target.setFacets(newFacetList);
			}
		}
		finally
		{
			stopwatch.stop();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Applying facet filter rules took: " + stopwatch);
			}
		}
	}

	/**
	 * Splits the facet rule list according to the condition.
	 *
	 * @param rulesToSplit
	 *           the rules to split.
	 *
	 * @return the rules grouped by condition.
	 */
	protected Map<FacetVisibilityRuleCondition, List<R>> groupByCondition(final List<R> rulesToSplit)
	{
		// Conditions keep first-seen order, and each list keeps rule order. Rules with any
		// condition other than NOT, AND or OR are grouped but never evaluated.
		final Map<FacetVisibilityRuleCondition, List<R>> map = new LinkedHashMap<>();
		for (final R rule : rulesToSplit)
		{
			if (!map.containsKey(rule.getCondition()))
			{
				map.put(rule.getCondition(), new LinkedList<R>());
			}
			map.get(rule.getCondition()).add(rule);
		}
		return map;
	}

	/**
	 * Converts a facet list to a Map<String, FacetData<SolrSearchQueryData>>. Each key is the corresponding facet code.
	 *
	 * @param facets
	 *           the List<FacetData<SolrSearchQueryData>> facets
	 *
	 * @return Map<String, FacetData<SolrSearchQueryData>>
	 */
	protected Map<String, FacetData<SolrSearchQueryData>> toFacetMap(final List<FacetData<SolrSearchQueryData>> facets)
	{
		final Map<String, FacetData<SolrSearchQueryData>> map = new LinkedHashMap<>();
		// Null or empty input gives an empty map, so no facet is vetoed.
		if (CollectionUtils.isNotEmpty(facets))
		{
			for (final FacetData<SolrSearchQueryData> facet : facets)
			{
				map.put(facet.getCode(), facet);
			}
		}
		return map;
	}

	/**
	 * Applies filter evaluation methods.
	 *
	 * @param source
	 *           the original response from the search.
	 * @param target
	 *           the result of the population after the solrsearchresponsepopulation.
	 * @param facetToTest
	 *           the facet to test the conditions against.
	 * @param filtersByCondition
	 *           the rules grouped by condition.
	 *
	 * @return {@code true} if the facet should be hidden otherwise {@code false}
	 */
	protected boolean evaluateAll(final SolrSearchResponse source, final SearchPageData target, final FacetData facetToTest,
			final Map<FacetVisibilityRuleCondition, List<R>> filtersByCondition)
	{
		//not
		if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.NOT))
		{
			// NOT rules run first, then AND, then OR. The first rule that decides returns at once,
			// and later evaluators are not called.
			final List<R> rules = filtersByCondition.get(FacetVisibilityRuleCondition.NOT);
			for (final R rule : rules)
			{
				final boolean result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
				if (result)
				{
					return true;
				}
			}
		}

		//and
		if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.AND))
		{
			final List<R> rules = filtersByCondition.get(FacetVisibilityRuleCondition.AND);
			for (final R rule : rules)
			{
				final boolean result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
				if (result)
				{
					return true;
				}
			}
		}

		//or
		if (filtersByCondition.containsKey(FacetVisibilityRuleCondition.OR))
		{
			final List<R> rules = filtersByCondition.get(FacetVisibilityRuleCondition.OR);
			for (final AbstractFacetVisibilityRule rule : rules)
			{
				// OR hides the facet only if every OR rule is true. Example: A true and B false
				// keeps the facet shown.
				final boolean result = rule.getEvaluator().evaluateFilter(source, target, rule, facetToTest);
				if (!result)
				{
					return false;
				}
			}
			// Without this check, an empty OR list would count as all true and hide the facet.
			if (CollectionUtils.isNotEmpty(rules))
			{
				return true;
			}
			return false;
		}

		// With no rules that decide, the facet stays visible.
		return false;
	}

	@Required
	public void setFacetVisibilityRulesService(final FacetVisibilityRulesService facetVisibilityRulesService)
	{
		this.facetVisibilityRulesService = facetVisibilityRulesService;
	}
}
