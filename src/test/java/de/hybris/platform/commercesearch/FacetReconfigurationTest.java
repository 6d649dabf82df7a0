/*
 * Uses the facetAdminService bean to change facets in the shirts category. The category facet is
 * hidden and the price facet is moved above it. The test then runs the
 * solrFacetReconfigurationPopulator bean for a shirts request and a shoes request and inspects the
 * indexed type each request ends with. The profile that holds the reconfigurations is looked up in
 * a finally block, so it is registered for removal even if an admin call fails.
 */
package de.hybris.platform.commercesearch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.commercesearch.facet.config.FacetSearchStateData;
import de.hybris.platform.commercesearch.model.CategorySolrSearchProfileModel;
import de.hybris.platform.commercesearch.search.solrfacetsearch.populators.SolrFacetReconfigurationPopulator;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetAdminService;
import de.hybris.platform.commercesearch.searchandizing.searchprofile.CategorySearchProfileService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collections;

import org.junit.Test;


/**
 * Facet reconfiguration: the facet admin hides the category facet and moves the price facet above it in the search
 * profile of a category; a search of that category gets the facets so reconfigured, a search of another category
 * keeps the configured ones.
 */
public class FacetReconfigurationTest extends AbstractCommerceSearchTest
{
	@Test
	public void reconfigurationHidesAndOrdersFacetsInItsCategory() throws Exception
	{
		// The facet admin calls run with a current site set.
		setCurrentSite();
		final FacetAdminService facetAdminService = bean("facetAdminService");
		final FacetSearchStateData state = new FacetSearchStateData();
		// The selected category in the state tells the admin which category's profile to change.
		state.setSelectedCategoryCode(shirts.getCode());
		try
		{
			// The toggle returns the facet's visibility after the change, so false means the
			// category facet is now hidden.
			assertFalse(facetAdminService.toggleFacetVisibility("category", state));
			facetAdminService.moveFacetAbove("price", "category", state);
		}
		finally
		{
			final CategorySolrSearchProfileModel profile = ((CategorySearchProfileService) bean("categorySearchProfileService"))
					.getCategorySolrSearchProfile(shirts.getCode(), indexedTypeModel());
			// Null when no profile was stored, for example when the first admin call failed.
			if (profile != null)
			{
				removeAfterwards(Collections.singletonList(profile));
				removeAfterwards(profile.getSolrFacetReconfigurations());
			}
		}

		final IndexedType inShirts = reconfiguredType(shirts.getCode());
		assertFalse(inShirts.getIndexedProperties().get("category").isVisible());
		// Moving price above category shows up as a higher priority for price than for category.
		assertTrue(inShirts.getIndexedProperties().get("price").getPriority() > inShirts.getIndexedProperties().get("category")
				.getPriority());
		// Shoes has no reconfiguration, so its category facet keeps its configured visibility.
		assertTrue(reconfiguredType(shoes.getCode()).getIndexedProperties().get("category").isVisible());
	}

	/**
	 * Runs the populator on a request for the given category without a sort and returns the
	 * request's indexed type, which the populator has adjusted.
	 */
	private IndexedType reconfiguredType(final String category) throws Exception
	{
		final FacetSearchConfig config = config();
		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = request(
				config, null, category);
		((SolrFacetReconfigurationPopulator) bean("solrFacetReconfigurationPopulator")).populate(source(request), request);
		return request.getIndexedType();
	}
}
