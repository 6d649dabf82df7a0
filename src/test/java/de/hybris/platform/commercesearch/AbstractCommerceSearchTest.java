/*
 * A base class for commerce search tests built on the facet search tests' data. It uses that
 * base's model service, configuration model, suffix, catalog version, indexer and list of created
 * items. Before each test it makes the test's catalog version the session's. Its helpers create a
 * site bound to the configuration, find the indexed type and its properties, run a full index,
 * create sorts, and build a commerce search request with its pageable source. A subclass calls
 * indexedConfig before it searches, so the index holds the products that the requests look for.
 */
package de.hybris.platform.commercesearch;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SearchQueryPageableData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.solrfacetsearch.AbstractFacetSearchTest;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedPropertyModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSortModel;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.Collection;
import java.util.Collections;

import org.junit.Before;


/**
 * The commerce search tests' data: the facet search tests' products, categories and configuration, with a search
 * request of the commerce search populators over it; the session has the test's catalog version.
 */
public abstract class AbstractCommerceSearchTest extends AbstractFacetSearchTest
{
	/**
	 * Makes the test's catalog version the session's, as a storefront session has its site's.
	 */
	@Before
	public void setSessionCatalogVersion()
	{
		((CatalogVersionService) bean("catalogVersionService")).setSessionCatalogVersions(Collections.singletonList(catalogVersion));
	}

	/**
	 * Makes a site whose facet search configuration is the test's the current site.
	 */
	protected void setCurrentSite()
	{
		// The uid carries the test's suffix. The configuration is set through its attribute name,
		// and the site is saved before it becomes the current site.
		final BaseSiteModel site = modelService.create(BaseSiteModel.class);
		site.setUid("site" + suffix);
		modelService.setAttributeValue(site, BaseSiteModel.LANRINEXCONFIGURATION, configModel);
		save(site);
		((BaseSiteService) bean("baseSiteService")).setCurrentBaseSite(site, false);
	}

	protected SolrIndexedTypeModel indexedTypeModel()
	{
		// The first indexed type of the configuration model, so that model must have at least one.
		return configModel.getSolrIndexedTypes().get(0);
	}

	protected SolrIndexedPropertyModel propertyModel(final String name)
	{
		// A linear scan by exact name; an unknown name fails with an IllegalArgumentException that
		// carries the name.
		for (final SolrIndexedPropertyModel property : indexedTypeModel().getSolrIndexedProperties())
		{
			if (name.equals(property.getName()))
			{
				return property;
			}
		}
		throw new IllegalArgumentException(name);
	}

	protected FacetSearchConfig indexedConfig() throws Exception
	{
		final FacetSearchConfig config = config();
		// A full index run, so that the products are searchable before any request is made with
		// this configuration.
		indexerService.performIndexerOperation(config, IndexerOperationValues.FULL);
		return config;
	}

	protected IndexedType indexedType(final FacetSearchConfig config)
	{
		// Indexed types are keyed by "product" plus the test's suffix.
		return config.getIndexConfig().getIndexedTypes().get("product" + suffix);
	}

	protected IndexedProperty indexedProperty(final FacetSearchConfig config, final String name)
	{
		return indexedType(config).getIndexedProperties().get(name);
	}

	/**
	 * @return a sort of the indexed type, saved
	 */
	protected <T extends SolrSortModel> T sort(final Class<T> sortClass, final String code, final boolean useBoost)
	{
		// The code gets the test's suffix. The sort is visible and linked to the first indexed
		// type, and save returns the saved model.
		final T sort = modelService.create(sortClass);
		sort.setCode(code + suffix);
		modelService.setAttributeValue(sort, SolrSortModel.USEBOOST, Boolean.valueOf(useBoost));
		modelService.setAttributeValue(sort, SolrSortModel.VISIBLE, Boolean.TRUE);
		modelService.setAttributeValue(sort, SolrSortModel.INDEXEDTYPE, indexedTypeModel());
		return save(sort);
	}

	/**
	 * @return a search request of the English products ordered by ascending price, with the sort as current sort
	 */
	protected SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request(
			final FacetSearchConfig config, final SolrSortModel sortModel, final String categoryCode)
	{
		// An English query sorted by ascending price; the category code in the query data may be
		// null.
		final SearchQuery query = query(config, "en");
		query.addSort("price", OrderField.SortOrder.ASCENDING);
		final SolrSearchQueryData queryData = new SolrSearchQueryData();
		queryData.setCategoryCode(categoryCode);
		final IndexedTypeSort sort = new IndexedTypeSort();
		// The current sort only wraps the given sort model.
		sort.setSort(sortModel);
		final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request = new SolrSearchRequest<>();
		request.setFacetSearchConfig(config);
		request.setIndexedType(indexedType(config));
		request.setSearchQuery(query);
		request.setSearchQueryData(queryData);
		request.setCurrentSort(sort);
		return request;
	}

	protected SearchQueryPageableData<SolrSearchQueryData> source(
			final SolrSearchRequest<FacetSearchConfig, IndexedType, IndexedProperty, SearchQuery, IndexedTypeSort> request)
	{
		final SearchQueryPageableData<SolrSearchQueryData> source = new SearchQueryPageableData<>();
		// The source carries only the request's query data; no paging is set.
		source.setSearchQueryData(request.getSearchQueryData());
		return source;
	}

	/**
	 * Removes the items that a service created after the test's own data.
	 */
	protected void removeAfterwards(final Collection<? extends ItemModel> items)
	{
		// Adds them to the base's list of created items, the same list the test's own data goes
		// into.
		created.addAll(items);
	}

	@SuppressWarnings("unchecked")
	protected <T> T bean(final String name)
	{
		// An unchecked cast: a bean of another type fails with a ClassCastException where the
		// caller assigns it.
		return (T) Registry.getApplicationContext().getBean(name);
	}
}
