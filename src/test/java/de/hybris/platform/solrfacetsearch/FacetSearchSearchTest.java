/*
 * Runs searches against a full index of the inherited test products, which is built anew before
 * each test from the inherited configuration. One test reads the category facet's counts, then
 * filters on one category value and checks the narrowed results, the breadcrumb and the selected
 * facet value. The other sorts by price in both directions and pages the descending result. The
 * expected numbers rest on two shirts and one pair of boots being indexed.
 */
package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.search.Breadcrumb;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * Searches of the indexed products: the category facet counts the products of each category, a facet value narrows
 * the result to its category with a breadcrumb, a sort orders by price and a page holds the page size.
 */
public class FacetSearchSearchTest extends AbstractFacetSearchTest
{
	/**
	 * Set in index() before each test, so both tests search the same freshly built index.
	 */
	private FacetSearchConfig config;

	@Before
	public void index() throws Exception
	{
		config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
	}

	@Test
	public void facetFilterNarrowsToCategoryWithCounts() throws Exception
	{
		final SearchResult all = facetSearchService.search(query(config, "en"));
		assertEquals(3, all.getNumberOfResults());
		// count looks the value up by name, so a category absent from the facet reads as 0 and
		// fails this assertion instead of throwing.
		assertEquals(2, count(all.getFacet("category"), "shirts" + suffix));
		assertEquals(1, count(all.getFacet("category"), "shoes" + suffix));

		final SearchQuery query = query(config, "en");
		query.addFacetValue("category", "shirts" + suffix);
		final SearchResult shirtsOnly = facetSearchService.search(query);
		assertEquals(2, shirtsOnly.getNumberOfResults());
		assertTrue(shirtsOnly.getResults().containsAll(Arrays.asList(redShirt, blueShirt)));
		// Only one facet value is chosen, so the first breadcrumb is that choice.
		final Breadcrumb breadcrumb = shirtsOnly.getBreadcrumbs().get(0);
		assertEquals("category", breadcrumb.getFieldName());
		assertEquals("shirts" + suffix, breadcrumb.getValue());
		final FacetValue selected = shirtsOnly.getFacet("category").getFacetValues().get(0);
		assertTrue(selected.isSelected());
		assertEquals(2, selected.getCount());
	}

	@Test
	public void sortOrdersByPrice() throws Exception
	{
		final SearchQuery ascending = query(config, "en");
		ascending.addSort("price", OrderField.SortOrder.ASCENDING);
		// List equality checks order as well as members: the blue shirt is cheapest and the red
		// shirt dearest.
		assertEquals(Arrays.asList(blueShirt, boots, redShirt), facetSearchService.search(ascending).getResults());

		final SearchQuery descending = query(config, "en");
		descending.addSort("price", OrderField.SortOrder.DESCENDING);
		descending.setPageSize(2);
		final SearchResult page = facetSearchService.search(descending);
		// The number of results counts every match, 3, while the page holds only the first 2 of
		// the descending order.
		assertEquals(3, page.getNumberOfResults());
		assertEquals(Arrays.asList(redShirt, boots), page.getResults());
	}

	/**
	 * Maps each facet value's name to its count; a name that appears twice keeps its last count,
	 * and a missing name gives 0.
	 */
	private long count(final Facet facet, final String value)
	{
		final Map<String, Long> counts = new HashMap<>();
		for (final FacetValue facetValue : facet.getFacetValues())
		{
			counts.put(facetValue.getName(), Long.valueOf(facetValue.getCount()));
		}
		return counts.containsKey(value) ? counts.get(value).longValue() : 0;
	}
}
