package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import com.google.common.base.Stopwatch;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.navigationalstate.NavigationalStateService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Populator that applies the facet reconfigurations of the selected categories to the search query.
 */
public class SolrFacetReconfigurationPopulator<ITEM> implements Populator<ITEM, SolrSearchRequest>
{

	private static final Logger LOG = LoggerFactory.getLogger(SolrFacetReconfigurationPopulator.class);

	private FacetReconfigurationService facetReconfigurationService;

	private NavigationalStateService navigationalStateService;

	/**
	 * Gets the categories to Reconfigure. The list of selected categories is reversed.
	 *
	 * @param request
	 *           the request to extract the categories from
	 * @return a list with categories of interest.
	 */
	protected List<CategoryModel> extractCategories(final SolrSearchRequest request)
	{
		// Copied into a new list so the reversal below does not reorder what the navigational
		// state service returned.
		final List<CategoryModel> result = new LinkedList<CategoryModel>(getNavigationalStateService()
				.extractSelectedCategories((SearchQuery) request.getSearchQuery(), request.getSearchQueryData()));
		// The reconfiguration service receives the selected categories in the reverse of the order
		// in which they were extracted.
		Collections.reverse(result);

		return result;
	}

	@Override
	public void populate(final ITEM source, final SolrSearchRequest target)
	{
		// Timing is logged in finally, so it covers failed reconfigurations too.
		final Stopwatch stopwatch = Stopwatch.createStarted();
		try
		{
			final List<CategoryModel> categories = extractCategories(target);

			final SearchQuery searchQuery = (SearchQuery) target.getSearchQuery();

			facetReconfigurationService.applyFacetReconfigurations(searchQuery, categories);
		}
		finally
		{
			stopwatch.stop();
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Applying facet reconfigurations took: " + stopwatch);
			}
		}
	}

	/**
	 * Returns the indexed property by name
	 *
	 * @param response
	 *           the response object holding the indexed property
	 * @param name
	 *           the name of the indexed property
	 * @return the indexed property with the given name or null if no indexed property with this name is found
	 */
	protected IndexedProperty getIndexedPropertyByName(final SolrSearchResponse response, final String name)
	{
		// Looks the property up by name in the indexed type's property map. The result is null
		// when no property of that name exists.
		return (IndexedProperty) ((IndexedType) response.getRequest().getIndexedType()).getIndexedProperties().get(name);
	}

	/**
	 * @return the navigationalStateService
	 */
	public NavigationalStateService getNavigationalStateService()
	{
		return navigationalStateService;
	}

	/**
	 * @param navigationalStateService
	 *           navigationalStateService to set
	 */
	@Required
	public void setNavigationalStateService(final NavigationalStateService navigationalStateService)
	{
		this.navigationalStateService = navigationalStateService;
	}

	/**
	 * @param facetReconfigurationService
	 *           the facetReconfigurationService to set
	 */
	@Required
	public void setFacetReconfigurationService(final FacetReconfigurationService facetReconfigurationService)
	{
		this.facetReconfigurationService = facetReconfigurationService;
	}
}
