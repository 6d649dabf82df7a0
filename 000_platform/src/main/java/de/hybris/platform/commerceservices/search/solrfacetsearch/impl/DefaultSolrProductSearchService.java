/*
 * Turns a search state and a page request into a facet search and maps its result to page data.
 * textSearch builds a fresh state from the text and hands it to searchAgain, which does all the
 * work. searchAgain copies the state and applies the page's sort, then finds a configuration
 * through the session catalog versions. It builds a SearchQuery from the free text, filter terms,
 * sort and paging, runs it, and converts the result into product codes, sorts, facets and
 * breadcrumbs. Every state it hands out is a new copy with its own term list, so the state passed
 * in is never modified.
 */
package de.hybris.platform.commerceservices.search.solrfacetsearch.impl;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.commerceservices.search.ProductSearchService;
import de.hybris.platform.commerceservices.search.facetdata.BreadcrumbData;
import de.hybris.platform.commerceservices.search.facetdata.FacetData;
import de.hybris.platform.commerceservices.search.facetdata.FacetValueData;
import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;
import de.hybris.platform.commerceservices.search.pagedata.PaginationData;
import de.hybris.platform.commerceservices.search.pagedata.SortData;
import de.hybris.platform.commerceservices.search.resultdata.SearchResultValueData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryTermData;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.FacetSearchException;
import de.hybris.platform.solrfacetsearch.search.FacetSearchService;
import de.hybris.platform.solrfacetsearch.search.FacetValue;
import de.hybris.platform.solrfacetsearch.search.OrderField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * The product search on the Solr facet search: the products of the session's catalog versions in the index of the
 * facet search configuration of the first of them that has one. Its search state is a {@link SolrSearchQueryData}: the
 * free text, the facet values chosen (filter terms: an indexed property's name and a value) and the sort; each facet
 * value of a result carries the state narrowed to it as well, each breadcrumb the state without its value. A sort code
 * is an indexed property's name, with "-asc" or "-desc" (the default) after it.
 */
public class DefaultSolrProductSearchService implements
		ProductSearchService<SolrSearchQueryData, SearchResultValueData, ProductSearchPageData<SolrSearchQueryData, SearchResultValueData>>
{
	/** The name of the value of a result that holds the product's code. */
	public static final String CODE = "code";

	/**
	 * A sort code ending in neither suffix is treated as descending, with the whole code as the
	 * property name.
	 */
	private static final String ASCENDING = "-asc";
	private static final String DESCENDING = "-desc";

	private FacetSearchService facetSearchService;
	private FacetSearchConfigService facetSearchConfigService;
	private CatalogVersionService catalogVersionService;

	@Override
	public ProductSearchPageData<SolrSearchQueryData, SearchResultValueData> textSearch(final String text,
			final PageableData pageableData)
	{
		final SolrSearchQueryData state = new SolrSearchQueryData();
		state.setFreeTextSearch(text);
		// Starts with no filter terms; searchAgain replaces this immutable empty list with a
		// mutable copy.
		state.setFilterTerms(Collections.<SolrSearchQueryTermData> emptyList());
		return searchAgain(state, pageableData);
	}

	@Override
	public ProductSearchPageData<SolrSearchQueryData, SearchResultValueData> searchAgain(final SolrSearchQueryData searchState,
			final PageableData pageableData)
	{
		// the page's sort replaces the state's; the state handed out with the result keeps it
		final SolrSearchQueryData state = copy(searchState, filterTerms(searchState));
		// A null page sort keeps whatever sort the state already had.
		if (pageableData.getSort() != null)
		{
			state.setSort(pageableData.getSort());
		}

		final Collection<CatalogVersionModel> catalogVersions = getCatalogVersionService().getSessionCatalogVersions();
		final FacetSearchConfig config = getConfiguration(catalogVersions);
		// Takes the first indexed type in the map's iteration order; an index configuration with
		// no indexed types throws NoSuchElementException here.
		final IndexedType indexedType = config.getIndexConfig().getIndexedTypes().values().iterator().next();

		final SearchQuery query = new SearchQuery(config, indexedType);
		query.setCatalogVersions(catalogVersions);
		// A null or blank text adds no free-text condition, so only the filter terms narrow the
		// query.
		if (StringUtils.isNotBlank(state.getFreeTextSearch()))
		{
			query.searchInField(state.getFreeTextSearch());
		}
		// Each filter term becomes a facet value on the query, added in the order the terms are
		// listed.
		for (final SolrSearchQueryTermData term : state.getFilterTerms())
		{
			query.addFacetValue(term.getKey(), term.getValue());
		}
		addSort(query, indexedType, state.getSort());
		// The page number, counted from 0, is passed to the query as its offset.
		query.setOffset(pageableData.getCurrentPage());
		// A page size of 0 or less leaves the query's own page size in place.
		if (pageableData.getPageSize() > 0)
		{
			query.setPageSize(pageableData.getPageSize());
		}

		final SearchResult searchResult;
		try
		{
			searchResult = getFacetSearchService().search(query);
		}
		catch (final FacetSearchException e)
		{
			// Wrapped in an unchecked exception that keeps the original as its cause.
			throw new IllegalStateException("The product search failed: " + e.getMessage(), e);
		}
		// The page data is built from the copied state, so the states handed out carry the sort
		// actually used.
		return createPageData(state, indexedType, searchResult);
	}

	protected FacetSearchConfig getConfiguration(final Collection<CatalogVersionModel> catalogVersions)
	{
		// Collects "catalogId:version" for each version without a configuration, used only in the
		// error message.
		final List<String> versions = new ArrayList<String>();
		for (final CatalogVersionModel catalogVersion : catalogVersions)
		{
			try
			{
				// An exception and a null result are treated alike: the next version is tried, and
				// the first configuration found in session order wins.
				final FacetSearchConfig config = getFacetSearchConfigService().getConfiguration(catalogVersion);
				if (config != null)
				{
					return config;
				}
			}
			catch (final FacetConfigServiceException e)
			{
				// this version has none; the next may have one
			}
			versions.add(catalogVersion.getCatalog().getId() + ":" + catalogVersion.getVersion());
		}
		// With no session catalog versions the loop never runs, and the message lists "[]".
		throw new IllegalStateException("No solr facet configuration found for the session's catalog versions " + versions);
	}

	/**
	 * Sorts the query by the indexed property that the code names ("price-asc", "price-desc" or "price"); a code that
	 * names none leaves the query in the order of relevance.
	 */
	protected void addSort(final SearchQuery query, final IndexedType indexedType, final String sortCode)
	{
		// A null or blank code adds no sort, so results stay in relevance order.
		if (StringUtils.isBlank(sortCode))
		{
			return;
		}
		// "price-asc" gives ascending on "price"; "price-desc" gives descending on "price";
		// "price" has no suffix to remove and gives descending. The suffix test is case-sensitive,
		// so "price-ASC" keeps its whole text as the field name.
		final boolean ascending = sortCode.endsWith(ASCENDING);
		final String field = ascending ? StringUtils.removeEnd(sortCode, ASCENDING) : StringUtils.removeEnd(sortCode, DESCENDING);
		// A field the indexed type does not have is skipped silently, with no error.
		if (indexedType.getIndexedProperties().containsKey(field))
		{
			query.addSort(field, ascending ? OrderField.SortOrder.ASCENDING : OrderField.SortOrder.DESCENDING);
		}
	}

	protected ProductSearchPageData<SolrSearchQueryData, SearchResultValueData> createPageData(final SolrSearchQueryData state,
			final IndexedType indexedType, final SearchResult searchResult)
	{
		final ProductSearchPageData<SolrSearchQueryData, SearchResultValueData> pageData = new ProductSearchPageData<SolrSearchQueryData, SearchResultValueData>();

		final PaginationData pagination = new PaginationData();
		// The total across all pages, not the count on this page.
		pagination.setTotalNumberOfResults(searchResult.getNumberOfResults());
		pageData.setPagination(pagination);

		final List<SearchResultValueData> results = new ArrayList<SearchResultValueData>();
		// Each item is cast to ProductModel, so any other item type throws ClassCastException;
		// only the product code is kept, under CODE.
		for (final Object item : searchResult.getResults())
		{
			final Map<String, Object> values = new HashMap<String, Object>();
			values.put(CODE, ((ProductModel) item).getCode());
			final SearchResultValueData result = new SearchResultValueData();
			result.setValues(values);
			results.add(result);
		}
		pageData.setResults(results);

		final List<SortData> sorts = new ArrayList<SortData>();
		// With no sorts configured the page still gets an empty list rather than null.
		if (indexedType.getSorts() != null)
		{
			for (final IndexedTypeSort indexedTypeSort : indexedType.getSorts())
			{
				final SortData sort = new SortData();
				sort.setCode(indexedTypeSort.getSort().getCode());
				sorts.add(sort);
			}
		}
		pageData.setSorts(sorts);

		pageData.setFacets(createFacets(state, indexedType, searchResult));
		pageData.setBreadcrumbs(createBreadcrumbs(state, indexedType, searchResult));
		return pageData;
	}

	/**
	 * The facets of the result with the values not yet chosen, each carrying the state narrowed to it.
	 */
	protected List<FacetData<SolrSearchQueryData>> createFacets(final SolrSearchQueryData state, final IndexedType indexedType,
			final SearchResult searchResult)
	{
		final List<FacetData<SolrSearchQueryData>> facets = new ArrayList<FacetData<SolrSearchQueryData>>();
		for (final Facet facet : searchResult.getFacets())
		{
			final FacetData<SolrSearchQueryData> facetData = new FacetData<SolrSearchQueryData>();
			// The facet's code is the indexed property name; its shown name is the property's
			// display name, or that name when there is none.
			facetData.setCode(facet.getName());
			facetData.setName(getPropertyName(indexedType, facet.getName()));
			final List<FacetValueData<SolrSearchQueryData>> values = new ArrayList<FacetValueData<SolrSearchQueryData>>();
			for (final FacetValue value : facet.getFacetValues())
			{
				// Values already in the filter terms are left out here and appear only as
				// breadcrumbs.
				if (isChosen(state, facet.getName(), value.getName()))
				{
					continue;
				}
				final FacetValueData<SolrSearchQueryData> valueData = new FacetValueData<SolrSearchQueryData>();
				valueData.setCode(value.getName());
				valueData.setName(StringUtils.isNotBlank(value.getDisplayName()) ? value.getDisplayName() : value.getName());
				valueData.setCount(value.getCount());
				valueData.setSelected(value.isSelected());
				// Each value gets its own term list: with terms [brand=A], the value color=red
				// gets a query with [brand=A, color=red].
				final List<SolrSearchQueryTermData> terms = new ArrayList<SolrSearchQueryTermData>(state.getFilterTerms());
				terms.add(term(facet.getName(), value.getName()));
				valueData.setQuery(copy(state, terms));
				values.add(valueData);
			}
			facetData.setValues(values);
			facets.add(facetData);
		}
		return facets;
	}

	/**
	 * One breadcrumb a facet value chosen, each carrying the state without it.
	 */
	protected List<BreadcrumbData<SolrSearchQueryData>> createBreadcrumbs(final SolrSearchQueryData state,
			final IndexedType indexedType, final SearchResult searchResult)
	{
		final List<BreadcrumbData<SolrSearchQueryData>> breadcrumbs = new ArrayList<BreadcrumbData<SolrSearchQueryData>>();
		for (final SolrSearchQueryTermData term : state.getFilterTerms())
		{
			final BreadcrumbData<SolrSearchQueryData> breadcrumb = new BreadcrumbData<SolrSearchQueryData>();
			breadcrumb.setFacetCode(term.getKey());
			breadcrumb.setFacetName(getPropertyName(indexedType, term.getKey()));
			breadcrumb.setFacetValueCode(term.getValue());
			// The shown value name comes from the matching facet in this result; a facet missing
			// from the result leaves the raw value.
			breadcrumb.setFacetValueName(getValueName(searchResult.getFacet(term.getKey()), term.getValue()));
			final List<SolrSearchQueryTermData> terms = new ArrayList<SolrSearchQueryTermData>(state.getFilterTerms());
			// SolrSearchQueryTermData does not override equals, so this removes exactly this term
			// object. Example: [brand=A, color=red] gives a remove query of [brand=A] for the
			// color breadcrumb.
			terms.remove(term);
			breadcrumb.setRemoveQuery(copy(state, terms));
			breadcrumbs.add(breadcrumb);
		}
		return breadcrumbs;
	}

	protected String getPropertyName(final IndexedType indexedType, final String propertyName)
	{
		final IndexedProperty property = indexedType.getIndexedProperties().get(propertyName);
		// Falls back to the property name when the type has no such property or its display name
		// is blank.
		return property != null && StringUtils.isNotBlank(property.getDisplayName()) ? property.getDisplayName() : propertyName;
	}

	protected String getValueName(final Facet facet, final String value)
	{
		if (facet != null)
		{
			for (final FacetValue facetValue : facet.getFacetValues())
			{
				// The first value with the same name and a non-blank display name supplies the
				// name; otherwise the raw value is returned.
				if (facetValue.getName().equals(value) && StringUtils.isNotBlank(facetValue.getDisplayName()))
				{
					return facetValue.getDisplayName();
				}
			}
		}
		return value;
	}

	private static boolean isChosen(final SolrSearchQueryData state, final String key, final String value)
	{
		for (final SolrSearchQueryTermData term : state.getFilterTerms())
		{
			// Both key and value must match exactly, case included.
			if (term.getKey().equals(key) && term.getValue().equals(value))
			{
				return true;
			}
		}
		return false;
	}

	private static List<SolrSearchQueryTermData> filterTerms(final SolrSearchQueryData state)
	{
		// Always returns a fresh, mutable list; null terms become an empty one.
		return state.getFilterTerms() == null ? new ArrayList<SolrSearchQueryTermData>()
				: new ArrayList<SolrSearchQueryTermData>(state.getFilterTerms());
	}

	/**
	 * Copies text, category and sort, and takes the given list as the filter terms; the term
	 * objects themselves are shared, not copied.
	 */
	private static SolrSearchQueryData copy(final SolrSearchQueryData state, final List<SolrSearchQueryTermData> terms)
	{
		final SolrSearchQueryData copy = new SolrSearchQueryData();
		copy.setFreeTextSearch(state.getFreeTextSearch());
		copy.setCategoryCode(state.getCategoryCode());
		copy.setSort(state.getSort());
		copy.setFilterTerms(terms);
		return copy;
	}

	private static SolrSearchQueryTermData term(final String key, final String value)
	{
		final SolrSearchQueryTermData term = new SolrSearchQueryTermData();
		term.setKey(key);
		term.setValue(value);
		return term;
	}

	protected FacetSearchService getFacetSearchService()
	{
		return facetSearchService;
	}

	@Required
	public void setFacetSearchService(final FacetSearchService facetSearchService)
	{
		this.facetSearchService = facetSearchService;
	}

	protected FacetSearchConfigService getFacetSearchConfigService()
	{
		return facetSearchConfigService;
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	protected CatalogVersionService getCatalogVersionService()
	{
		return catalogVersionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}
}
