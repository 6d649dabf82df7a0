package de.hybris.platform.solrfacetsearch.search;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;


/**
 * A search in the index of an indexed type of a facet search configuration: the free text and field queries, the
 * facet values it is narrowed to, boosts, sorts and the page asked for, in the language, currency and catalog
 * versions of the search. The {@link SolrQueryConverter} translates it.
 */
public class SearchQuery implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * How the values of one field query are combined.
	 */
	public enum Operator
	{
		AND, OR
	}

	/**
	 * The query parser that the Solr server parses the query with: the standard one, or the extended DisMax parser
	 * that the boosts need.
	 */
	public enum QueryParser
	{
		STANDARD, EDISMAX
	}

	private final FacetSearchConfig facetSearchConfig;

	private final IndexedType indexedType;

	private String language;

	private String currency;

	private CatalogVersionModel catalogVersion;

	private Collection<CatalogVersionModel> catalogVersions;

	private int offset;

	private int pageSize;

	private QueryParser queryParser = QueryParser.STANDARD;

	private String userQuery;

	private final List<QueryField> queries = new ArrayList<QueryField>();

	private final List<QueryField> facetValues = new ArrayList<QueryField>();

	private final List<QueryField> boostFields = new ArrayList<QueryField>();

	private final List<QueryField> rawQueries = new ArrayList<QueryField>();

	private final List<Breadcrumb> breadcrumbs = new ArrayList<Breadcrumb>();

	private final List<OrderField> orderFields = new ArrayList<OrderField>();

	private final Map<String, List<String>> solrParams = new LinkedHashMap<String, List<String>>();

	public SearchQuery(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
	{
		this.facetSearchConfig = facetSearchConfig;
		this.indexedType = indexedType;
		if (facetSearchConfig.getSearchConfig() != null)
		{
			this.pageSize = facetSearchConfig.getSearchConfig().getPageSize();
		}
	}

	public FacetSearchConfig getFacetSearchConfig()
	{
		return facetSearchConfig;
	}

	public IndexedType getIndexedType()
	{
		return indexedType;
	}

	/**
	 * Searches the free text in the text fields of the indexed type (words of the text are combined with AND).
	 */
	public void searchInField(final String text)
	{
		this.userQuery = text;
	}

	/**
	 * @return the free text searched, or null
	 */
	public String getUserQuery()
	{
		return userQuery;
	}

	/**
	 * Narrows the query to items whose field (an indexed property's name) has one of the values.
	 */
	public void addQuery(final String field, final Operator operator, final String... values)
	{
		queries.add(new QueryField(field, new LinkedHashSet<String>(Arrays.asList(values)), operator));
	}

	/**
	 * Narrows the query to items that have one of the values of a facet, and adds a breadcrumb for each value.
	 */
	public void addFacetValue(final String field, final String... values)
	{
		facetValues.add(new QueryField(field, new LinkedHashSet<String>(Arrays.asList(values)), Operator.OR));
		for (final String value : values)
		{
			breadcrumbs.add(new Breadcrumb(field, value));
		}
	}

	/**
	 * Adds a boost query on a field: the value is a Solr query term with its boost, e.g. {@code 123^100.0}.
	 */
	public void addBoostField(final String field, final String value, final Operator operator)
	{
		boostFields.add(new QueryField(field, value, operator));
	}

	/**
	 * Adds a query in Solr syntax, as it is.
	 */
	public void addRawQuery(final String query, final Operator operator)
	{
		rawQueries.add(new QueryField(null, query, operator));
	}

	public void addSort(final String field, final OrderField.SortOrder sortOrder)
	{
		orderFields.add(new OrderField(field, sortOrder));
	}

	/**
	 * Adds a Solr request parameter, as it is.
	 */
	public void addSolrParams(final String name, final String value)
	{
		List<String> values = solrParams.get(name);
		if (values == null)
		{
			values = new ArrayList<String>();
			solrParams.put(name, values);
		}
		values.add(value);
	}

	public Map<String, List<String>> getSolrParams()
	{
		return Collections.unmodifiableMap(solrParams);
	}

	public List<QueryField> getQueries()
	{
		return Collections.unmodifiableList(queries);
	}

	public List<QueryField> getFacetValues()
	{
		return Collections.unmodifiableList(facetValues);
	}

	/**
	 * @return the field queries and the facet values of the query
	 */
	public List<QueryField> getAllFields()
	{
		final List<QueryField> all = new ArrayList<QueryField>(queries);
		all.addAll(facetValues);
		return all;
	}

	public List<QueryField> getBoostFields()
	{
		return Collections.unmodifiableList(boostFields);
	}

	public List<QueryField> getRawQueries()
	{
		return Collections.unmodifiableList(rawQueries);
	}

	public List<Breadcrumb> getBreadcrumbs()
	{
		return Collections.unmodifiableList(breadcrumbs);
	}

	/**
	 * @return the sorts of the query, in order; the list may be changed
	 */
	public List<OrderField> getOrderFields()
	{
		return orderFields;
	}

	public QueryParser getQueryParser()
	{
		return queryParser;
	}

	public void setQueryParser(final QueryParser queryParser)
	{
		this.queryParser = queryParser;
	}

	/**
	 * @return the ISO code of the language searched in
	 */
	public String getLanguage()
	{
		return language;
	}

	public void setLanguage(final String language)
	{
		this.language = language;
	}

	/**
	 * @return the ISO code of the currency of the prices searched
	 */
	public String getCurrency()
	{
		return currency;
	}

	public void setCurrency(final String currency)
	{
		this.currency = currency;
	}

	@Deprecated
	public CatalogVersionModel getCatalogVersion()
	{
		return catalogVersion;
	}

	@Deprecated
	public void setCatalogVersion(final CatalogVersionModel catalogVersion)
	{
		this.catalogVersion = catalogVersion;
	}

	public Collection<CatalogVersionModel> getCatalogVersions()
	{
		return catalogVersions;
	}

	public void setCatalogVersions(final Collection<CatalogVersionModel> catalogVersions)
	{
		this.catalogVersions = catalogVersions;
	}

	/**
	 * @return the number of the page asked for, from 0
	 */
	public int getOffset()
	{
		return offset;
	}

	public void setOffset(final int offset)
	{
		this.offset = offset;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(final int pageSize)
	{
		this.pageSize = pageSize;
	}
}
