/*
 * Before a Solr search runs, this populator asks the navigational state service which categories
 * are selected in the request's search query and passes that list, in reverse order, to the facet
 * reconfiguration service. The service also gets the request's indexed type and facet search
 * config. The source item is never read; only the target request is used. Both services have to be
 * injected before populate is called. How long the step takes is logged at debug level, even when
 * the service call throws.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import com.google.common.base.Stopwatch;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.searchandizing.facet.reconfiguration.FacetReconfigurationService;
import de.hybris.platform.commercesearch.searchandizing.navigationalstate.NavigationalStateService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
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
 * Applies the facet reconfigurations for the categories selected in the search request.
 */


public class SolrFacetReconfigurationPopulator<ITEM> implements Populator<ITEM, SolrSearchRequest>
{
	private static final Logger LOG = LoggerFactory.getLogger(SolrFacetReconfigurationPopulator.class);

	private FacetReconfigurationService facetReconfigurationService;
	private NavigationalStateService navigationalStateService;

	protected List<CategoryModel> extractCategories(final SolrSearchRequest request)
	{
		// Copying the service's result into a new LinkedList means the reversal below changes only
		// this private list, not the collection the service returned.
		final List<CategoryModel> result = new LinkedList<>(getNavigationalStateService().extractSelectedCategories((SearchQuery) request.getSearchQuery(), request.getSearchQueryData()));
		// This reverses the order the service returned, so a selection returned as [A, B, C] is
		// passed on as [C, B, A].
		Collections.reverse(result);

		return result;
	}

	@Override
	public void populate(final ITEM source, final SolrSearchRequest target) throws ConversionException
	{
		final Stopwatch stopwatch = Stopwatch.createStarted();

		try
		{
			final List<CategoryModel> categories = extractCategories(target);
			// The request holds its indexed type and config as untyped values, so the casts fail
			// with a ClassCastException if they are of another type.
			facetReconfigurationService.applyFacetReconfigurations((IndexedType) target.getIndexedType(), (FacetSearchConfig) target.getFacetSearchConfig(), categories);
		}
		finally
		{
			// Because this runs in finally, the stopwatch stops and the time is logged even if
			// extracting or applying throws.
			stopwatch.stop();

			// The check skips building the message string when debug logging is off.
			if (LOG.isDebugEnabled())
			{
				LOG.debug("Applying facet reconfigurations took: " + stopwatch);
			}
		}
	}

	/**
	 * Gets the indexed property definition by name
	 *
	 * @param response   The search response
	 * @param name The property name
	 * @return an indexed property definition
	 */
	protected IndexedProperty getIndexedPropertyByName(final SolrSearchResponse response, final String name)
	{
		// The property is looked up by name in the indexed type of the request that produced this
		// response.
		return ((IndexedType) response.getRequest().getIndexedType()).getIndexedProperties().get(name);
	}

	public NavigationalStateService getNavigationalStateService()
	{
		return navigationalStateService;
	}

	@Required
	public void setNavigationalStateService(NavigationalStateService navigationalStateService)
	{
		this.navigationalStateService = navigationalStateService;
	}

	@Required
	public void setFacetReconfigurationService(FacetReconfigurationService facetReconfigurationService)
	{
		this.facetReconfigurationService = facetReconfigurationService;
	}
}
