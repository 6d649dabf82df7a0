/*
 * Full-indexes the products, renames one and runs an update index, then changes its code and runs
 * a delete index. After each step it checks English free-text searches and the total count. All
 * steps share one configuration and one index, so their order matters.
 */
package de.hybris.platform.solrfacetsearch;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;


/**
 * After a full index, an update index finds a product's changed name, and a delete index removes the products that
 * the delete query selects.
 */
public class FacetSearchUpdateTest extends AbstractFacetSearchTest
{
	@Test
	public void updateFindsNewValueAndDeleteRemovesItem() throws Exception
	{
		final FacetSearchConfig config = config();
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		assertEquals(0, search(config, "sandals"));

		// Keeps a second between the full index and the save that follows.
		Thread.sleep(1000);
		boots.setName("leather sandals", Locale.ENGLISH);
		modelService.save(boots);
		indexerService.performIndexerOperation(config, IndexerOperationValues.UPDATE);
		assertEquals(1, search(config, "sandals"));
		assertEquals(0, search(config, "boots"));

		// The delete operation is expected to pick up the new code; the name is still "leather
		// sandals", so the search below shows that the product left the index.
		boots.setCode("gone" + suffix);
		modelService.save(boots);
		indexerService.performIndexerOperation(config, IndexerOperationValues.DELETE);
		assertEquals(0, search(config, "sandals"));
		final SearchQuery all = query(config, "en");
		assertEquals(2, facetSearchService.search(all).getNumberOfResults());
		assertEquals(Collections.emptyList(), facetSearchService.search(all).getResults().stream()
				.filter(boots::equals).toList());
	}

	/**
	 * Returns how many products match the text, not the products themselves.
	 */
	private long search(final FacetSearchConfig config, final String text) throws Exception
	{
		final SearchQuery query = query(config, "en");
		query.searchInField(text);
		return facetSearchService.search(query).getNumberOfResults();
	}
}
