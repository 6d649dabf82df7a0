/*
 * Runs a wrapped facet filter populator only when the facet features configuration does not ask
 * for invisible facets to be shown. The configuration service is queried on every populate call
 * rather than the answer being stored in a field. When showing is enabled, the wrapped populator
 * is never invoked and this populator leaves the target untouched.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.commercesearch.searchandizing.facet.featuresconfig.FacetFeaturesConfigurationService;
import de.hybris.platform.commerceservices.search.facetdata.FacetSearchPageData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import org.springframework.beans.factory.annotation.Required;

/**
 * This populator wraps the original filter populator and will only use it if showing of invisible facets is not
 * enabled.
 */
public class SearchResponseConditionalFacetFilterPopulator<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, INDEXED_TYPE_SORT_TYPE, ITEM>
implements
Populator<SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE, SearchResult>, FacetSearchPageData<SolrSearchQueryData, ITEM>>
{

	/**
	 * Receives the same source and target objects unchanged. Both setters are marked required, so
	 * populate relies on this populator and the configuration service having been injected.
	 */
	private Populator<SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE, SearchResult>, FacetSearchPageData<SolrSearchQueryData, ITEM>> originalFilterPopulator;
	
	private FacetFeaturesConfigurationService facetFeaturesConfigurationService;

	@Override
	public void populate(
			final SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE, SearchResult> source,
			final FacetSearchPageData<SolrSearchQueryData, ITEM> target)
	{
		// Should *not* use the original facet filter populator if invisible facets should be shown.
		if (!this.facetFeaturesConfigurationService.isShowingOfInvisbleFacetsEnabled())
		{
			this.originalFilterPopulator.populate(source, target);
		}
	}

	/**
	 * Gives subclasses access to the wrapped populator, for example to call it under a different
	 * condition.
	 */
	protected Populator<SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE, SearchResult>, FacetSearchPageData<SolrSearchQueryData, ITEM>> getOriginalFilterPopulator()
	{
		return originalFilterPopulator;
	}

	@Required
	public void setOriginalFilterPopulator(
			final Populator<SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, INDEXED_TYPE_SORT_TYPE, SearchResult>, FacetSearchPageData<SolrSearchQueryData, ITEM>> originalFilterPopulator)
	{
		this.originalFilterPopulator = originalFilterPopulator;

	}
	
	@Required
	public void setFacetFeaturesConfigurationService(FacetFeaturesConfigurationService facetFeaturesConfigurationService)
	{
		this.facetFeaturesConfigurationService = facetFeaturesConfigurationService;
	}

}
