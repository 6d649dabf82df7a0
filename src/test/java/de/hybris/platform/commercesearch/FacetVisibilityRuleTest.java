/*
 * Saves a facet value count visibility rule on the category property, then reads the indexed
 * configuration so that the rule is part of it. visibleFacets runs a search and builds a search
 * page by hand from the result: pagination with the result count, then one facet per returned
 * facet with its values' counts and selected flags. It wraps the request and result in a response,
 * lets the facetVisibilityRulePopulator bean drop facets from the page, and returns the codes that
 * remain. The two calls compare an unfiltered search with one narrowed to the shirts category.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.commercesearch.enums.FacetSelectedState;
import de.hybris.platform.commercesearch.enums.FacetValueCountOperator;
import de.hybris.platform.commercesearch.enums.FacetVisibilityRuleCondition;
import de.hybris.platform.commercesearch.model.FacetValueCountSolrFacetVisibilityRuleModel;
import de.hybris.platform.commercesearch.search.solrfacetsearch.populators.FacetVisibilityRulePopulator;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.facetdata.ProductCategorySearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.PaginationData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;


/**
 * Facet visibility rules: a rule of the category property, read into the facet search configuration, hides the
 * category facet of a search page once the facet has a single value (a search narrowed to one category) and keeps it
 * where it has two.
 */
public class FacetVisibilityRuleTest extends AbstractCommerceSearchTest
{
	@Test
	public void ruleHidesFacetOfSingleValue() throws Exception
	{
		// The rule keeps a facet while it has more than one value. It counts values whether they
		// are selected or not.
		final FacetValueCountSolrFacetVisibilityRuleModel rule = modelService.create(FacetValueCountSolrFacetVisibilityRuleModel.class);
		rule.setCode("single" + suffix);
		rule.setCondition(FacetVisibilityRuleCondition.AND);
		rule.setOperator(FacetValueCountOperator.GREATER_THAN);
		rule.setCount(Integer.valueOf(1));
		rule.setSelectedStates(new HashSet<>(Arrays.asList(FacetSelectedState.SELECTED, FacetSelectedState.UNSELECTED)));
		rule.setFacet(propertyModel("category"));
		save(rule);
		// The configuration is read after the rule is saved; the next assertion checks that it
		// carries the rule on the category property.
		final FacetSearchConfig config = indexedConfig();
		assertEquals(1, indexedProperty(config, "category").getFacetVisibilityRules().size());

		// Unfiltered, the category facet has two values, and 2 > 1 keeps it. Filtered to shirts,
		// it has one value, and 1 > 1 fails, so only price remains.
		assertEquals(Arrays.asList("category", "price"), visibleFacets(config, null));
		assertEquals(Collections.singletonList("price"), visibleFacets(config, shirts.getCode()));
	}

	private List<String> visibleFacets(final FacetSearchConfig config, final String category) throws Exception
	{
		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, sort(SolrSortModel.class, "price" + (category == null ? "" : category), false), category);
		if (category != null)
		{
			// The facet filter narrows the results to one category, which leaves the category
			// facet with a single value.
			request.getSearchQuery().addFacetValue("category", category);
		}
		final SearchResult result = facetSearchService.search(request.getSearchQuery());
		final ProductCategorySearchPageData<SolrSearchQueryData, Object, Object> page = new ProductCategorySearchPageData<>();
		final PaginationData pagination = new PaginationData();
		pagination.setTotalNumberOfResults(result.getNumberOfResults());
		page.setPagination(pagination);
		final List<FacetData<SolrSearchQueryData>> facets = new ArrayList<>();
		for (final String name : Arrays.asList("category", "price"))
		{
			final Facet facet = result.getFacet(name);
			// A facet the result does not return is left off the page rather than added with no
			// values.
			if (facet == null)
			{
				continue;
			}
			final FacetData<SolrSearchQueryData> facetData = new FacetData<>();
			facetData.setCode(name);
			final List<FacetValueData<SolrSearchQueryData>> values = new ArrayList<>();
			for (final FacetValue value : facet.getFacetValues())
			{
				final FacetValueData<SolrSearchQueryData> valueData = new FacetValueData<>();
				valueData.setCount(value.getCount());
				valueData.setSelected(value.isSelected());
				values.add(valueData);
			}
			facetData.setValues(values);
			facets.add(facetData);
		}
		page.setFacets(facets);
		// The populator gets both the request, which holds the configuration with the rule, and
		// the raw result through this response.
		final SolrSearchResponse response = new SolrSearchResponse();
		response.setRequest(request);
		response.setSearchResult(result);

		((FacetVisibilityRulePopulator) bean("facetVisibilityRulePopulator")).populate(response, page);
		// Read after populate. Whatever the populator removed from the page's facet list is
		// missing here, and the remaining facets keep the order category, price.
		final List<String> visible = new ArrayList<>();
		for (final FacetData<SolrSearchQueryData> facet : page.getFacets())
		{
			visible.add(facet.getCode());
		}
		return visible;
	}
}
