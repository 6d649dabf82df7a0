/*
 * Translates a text facet search command into a Solr SearchQuery for one catalog. translateQuery
 * looks up the facet search config of the catalog's active version, builds the base query through
 * createSearchQuery and createLegacyQuery, then adds the selected facet values and a sort. When
 * the pageable has no sort, the configured default sort is used and written back into a
 * DefaultPageable.
 */
package de.hybris.platform.cscockpit.services.search.solr.query;

import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cscockpit.services.search.CsSearchFacetValue;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.Pageable;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.impl.DefaultPageable;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.search.FacetSearchService;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultProductSearchQueryBuilder extends AbstractCsSolrSearchQueryBuilder<DefaultCsTextFacetSearchCommand>
{
	private static final Logger LOG = Logger.getLogger(DefaultProductSearchQueryBuilder.class);
	private String itemTypeCode; // injected via a spring config
	private FacetSearchService facetSearchService;

	protected String getItemTypeCode()
	{
		return this.itemTypeCode;
	}

	public void setItemTypeCode(final String itemTypeCode)
	{
		this.itemTypeCode = itemTypeCode;
	}

	public FacetSearchService getFacetSearchService()
	{
		return facetSearchService;
	}

	@Required
	public void setFacetSearchService(final FacetSearchService facetSearchService)
	{
		this.facetSearchService = facetSearchService;
	}

	protected SearchQuery createSearchQuery(final DefaultCsTextFacetSearchCommand command, final CatalogModel catalog,
			final FacetSearchConfig config, final Pageable pageable)
	{
		// Takes the first indexed type the map yields, so with several types the choice follows
		// the map's iteration order; an empty map throws NoSuchElementException.
		final IndexedType indexedType = config.getIndexConfig().getIndexedTypes().values().iterator().next();
		// The Solr search of the build has one kind of query: the text's words in the free-text fields of the catalog's
		// active version.
		return createLegacyQuery(command, catalog, config, indexedType, pageable);
	}

	protected SearchQuery createLegacyQuery(final DefaultCsTextFacetSearchCommand command, final CatalogModel catalog,
			final FacetSearchConfig config, final IndexedType indexedType, final Pageable pageable)
	{
		final SearchQuery searchQuery = new SearchQuery(config, indexedType);

		// Only the catalog's active version is searched.
		searchQuery.setCatalogVersions(Collections.singletonList(catalog.getActiveCatalogVersion()));

		final String searchText = command.getText();
		// Null or blank text adds no text clause, so only the catalog version, facet values and
		// sort limit the query.
		if (StringUtils.isNotBlank(searchText))
		{
			// The cleaned words go to the free-text query: each word must be found in one of the indexed type's text or
			// string fields ("red shoes" finds the products with both words).
			searchQuery.searchInField(cleanupLuceneSearchText(searchText));
		}
		return searchQuery;
	}

	@Override
	public SearchQuery translateQuery(final DefaultCsTextFacetSearchCommand command, final Pageable pageable)
	{
		// A null command fails here, before any lookup.
		ServicesUtil.validateParameterNotNull(command, "command must not be null");

		final CatalogModel catalog = command.getCatalog();
		// Throws IllegalStateException when no configuration can be found.
		final FacetSearchConfig config = getFacetSearchConfig(catalog);
		final SearchQuery searchQuery = createSearchQuery(command, catalog, config, pageable);

		// set facet values
		final Set<CsSearchFacetValue> facetValues = command.getFacetValues();
		// Each selected value is added under its facet's code as a one-element array, for example
		// facet "color" with value "red" becomes addFacetValue("color", {"red"}).
		if (facetValues != null && !facetValues.isEmpty())
		{
			for (final CsSearchFacetValue facetValue : facetValues)
			{
				searchQuery.addFacetValue(facetValue.getFacet().getCode(), new String[]
				{ facetValue.getCode() });
			}
		}
		// set sort
		CsSort sort = pageable.getSort();
		// The default sort may still be null when defaultSort is unset or matches no available
		// sort's code; writing it back lets the caller see which sort was used, but other Pageable
		// types are not updated.
		if (sort == null)
		{
			sort = findDefaultSortOption();
			if (pageable instanceof DefaultPageable)
			{
				((DefaultPageable) pageable).setSort(sort);
			}
		}
		// Only a DefaultCsSolrSort turns into a Solr order, so a null or other CsSort adds none;
		// DefaultCsSolrSort("name", true) sorts by name ascending.
		if (sort instanceof DefaultCsSolrSort)
		{
			final DefaultCsSolrSort solrSort = (DefaultCsSolrSort) sort;
			searchQuery.addSort(solrSort.getField(),
					solrSort.isAscending() ? OrderField.SortOrder.ASCENDING : OrderField.SortOrder.DESCENDING);
		}
		return searchQuery;
	}

	protected FacetSearchConfig getFacetSearchConfig(final CatalogModel catalog)
	{
		FacetSearchConfig config = null;
		try
		{
			config = getFacetSearchConfigService().getConfiguration(catalog.getActiveCatalogVersion());
		}
		catch (final FacetConfigServiceException ex)
		{
			// The error is logged and swallowed, so the caller gets the IllegalStateException
			// below instead.
			LOG.error("An error occurred while getting configuration.", ex);
		}

		if (config == null)
		{
			// The message names the first facet search config attached to the active catalog version (its lookup failed),
			// or the catalog version when none is attached.
			final CatalogVersionModel version = catalog.getActiveCatalogVersion();
			final List<SolrFacetSearchConfigModel> configs = version == null ? null : version.getFacetSearchConfigs();
			// With no attached configs, catalog id "Default" and version "Online", the message
			// reads "No solr facet configuration found. [Default:Online].".
			throw new IllegalStateException("No solr facet configuration found. ["
					+ (configs == null || configs.isEmpty() ? catalog.getId() + ":" + (version == null ? null : version.getVersion())
							: configs.get(0).getName()) + "].");
		}
		return config;
	}
}
