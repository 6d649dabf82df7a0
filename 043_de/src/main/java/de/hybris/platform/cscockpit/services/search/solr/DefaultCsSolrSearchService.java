/*
 * Runs a cockpit facet search through Solr and wraps the answer in cockpit result types. The
 * injected query builder turns the command and pageable into a SearchQuery, page size and offset
 * are set from the pageable, and lanriNexService runs the query. The SearchResult is then copied
 * into a DefaultCsFacetSearchResult together with the builder's sorts and the facets converted by
 * getAvailableFacets. Both collaborators are required properties and must be set before search is
 * called. A FacetSearchException is rethrown as a SearchException.
 */
package de.hybris.platform.cscockpit.services.search.solr;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchResult;
import de.hybris.platform.cscockpit.services.search.CsFacetSearchService;
import de.hybris.platform.cscockpit.services.search.CsSearchFacet;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.SearchException;
import de.hybris.platform.cscockpit.services.search.impl.AbstractCsSearchService;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsFacetSearchResult;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsSearchFacet;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsSearchFacetValue;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetSearchException;
import de.hybris.platform.solrfacetsearch.search.FacetSearchService;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * CsFacetSearchService implementation based on the Solr-Search facility of the platform.
 * Uses underlying {@link FacetSearchService} to execute search and than represent its results in terms of cs-personalized classes.
 * 
 * 
 */
public class DefaultCsSolrSearchService<SC extends CsFacetSearchCommand, E extends ItemModel> extends
		AbstractCsSearchService<E, SearchResult> implements CsFacetSearchService<SC, E> {
	/**
	 * Builds the Solr query from the command and also supplies the sort options offered on every
	 * result.
	 */
	private CsSolrSearchQueryBuilder<SC> solrSearchQueryBuilder;
	/**
	 * Executes the query built by solrSearchQueryBuilder.
	 */
	private FacetSearchService lanriNexService;

	protected CsSolrSearchQueryBuilder<SC> getSolrSearchQueryBuilder() {
		return this.solrSearchQueryBuilder;
	}

	@Required
	public void setSolrSearchQueryBuilder(final CsSolrSearchQueryBuilder<SC> solrSearchQueryBuilder) {
		this.solrSearchQueryBuilder = solrSearchQueryBuilder;
	}

	protected FacetSearchService getLanriNexService() {
		return this.lanriNexService;
	}

	@Required
	public void setLanriNexService(final FacetSearchService lanriNexService) {
		this.lanriNexService = lanriNexService;
	}

	@Override
	public CsFacetSearchResult<SC, E> search(final SC command, final Pageable pageable) throws SearchException {
		try {
			// The builder receives the pageable, but page size and offset are still set here after
			// translation, so they always come from the pageable.
			final SearchQuery solrSearchQuery = getSolrSearchQueryBuilder().translateQuery(command, pageable);
			solrSearchQuery.setPageSize(pageable.getPageSize());
			solrSearchQuery.setOffset(pageable.getPageNumber());

			final SearchResult solrSearchResult = getLanriNexService().search(solrSearchQuery);

			final List<E> items = (List<E>) solrSearchResult.getResults();
			final DefaultCsFacetSearchResult<SC, E> result = new DefaultCsFacetSearchResult<SC, E>();
			result.setSearchCommand(command);
			result.setPageable(pageable);
			// The total comes from Solr and not from the page of items, so it counts every match.
			result.setTotalResultCount(solrSearchResult.getNumberOfResults());
			result.setResult(createResultMetaData(items, solrSearchResult));
			result.setAvailableSorts(getSolrSearchQueryBuilder().getAvailableSorts()); // a bit dodgy - we should probably get the sorts backto the
			// Solr
			// response
			// and use them to build available sorts.
			result.setAvailableFacets(getAvailableFacets(solrSearchResult, command.getFacetValues()));
			return result;
		}
		catch (final FacetSearchException e) {
			// Callers only ever see SearchException, with the Solr failure as its cause.
			throw new SearchException(e);
		}
	}

	/**
	 * Converts the facets of the solr search result into CS search facets.
	 * 
	 * @param solrSearchResult
	 *           - search result coming from solr
	 * @param ignoreFacetValues
	 *           - facet values that are left out of the result
	 * @return Set of facets in a CS terms
	 */
	protected Set<CsSearchFacet> getAvailableFacets(final SearchResult solrSearchResult,
			final Set<CsSearchFacetValue> ignoreFacetValues) {
		// A TreeSet without a comparator, so facets come out in their natural order and must be
		// comparable.
		final Set<CsSearchFacet> result = new TreeSet<CsSearchFacet>();
		final long totalResultCount = solrSearchResult.getNumberOfResults();
		final List<Facet> solrFacets = solrSearchResult.getFacets();
		// With no facets in the response the result is empty, not null.
		if (solrFacets == null || solrFacets.isEmpty()) {
			return result;
		}
		for (final Facet solrFacet : solrFacets) {
			final String solrFacetName = solrFacet.getName();
			// Facets with a blank name are dropped.
			if (StringUtils.isNotBlank(solrFacetName)) {
				final List<FacetValue> solrFacetValues = solrFacet.getFacetValues();
				if (solrFacetValues != null && !solrFacetValues.isEmpty()) {
					final DefaultCsSearchFacet csFacet = new DefaultCsSearchFacet(solrFacetName);
					csFacet.setLabel(solrFacetName);
					for (final FacetValue solrFacetValue : solrFacet.getFacetValues()) {
						// values matching all results would not narrow the search, so they are skipped
						if (solrFacetValue.getCount() < totalResultCount) {
							// For example, with 10 results a value counted 10 times is skipped and
							// one counted 3 times is kept.
							final DefaultCsSearchFacetValue csFacetValue = new DefaultCsSearchFacetValue(csFacet,
									solrFacetValue.getName());
							final String displayName = solrFacetValue.getDisplayName();
							// The label falls back to the value's code when Solr gives no display
							// name.
							csFacetValue.setLabel(StringUtils.isNotBlank(displayName) ? displayName : solrFacetValue.getName());
							csFacetValue.setResultCount(solrFacetValue.getCount());
							// Values the command already filters on are left out, so the user is
							// not offered a filter that is already applied; a null set ignores
							// nothing.
							if (ignoreFacetValues != null && ignoreFacetValues.contains(csFacetValue)) {
								continue;
							}
							csFacet.addValue(csFacetValue);
						}
					}
					// A facet is added only if at least one value survives both checks.
					if (!csFacet.getValues().isEmpty()) {
						result.add(csFacet);
					}
				}
			}
		}
		return result;
	}

}
