/*
 * Holds one page of a Solr search: the total hit count, facets by name, breadcrumbs, paging and
 * the raw QueryResponse. getResults turns the page's documents into models by their "pk" field,
 * loading them once through the model service unless they were passed in. Serializing drops the
 * response, the loaded models and the converters, so writeObject first copies the PKs into
 * pkValues. A deserialized copy can then still load its models from them. getResultData needs the
 * response and a converter, so it works only on the instance that was built with them.
 */
package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.servicelayer.dto.converter.Converter;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.search.Breadcrumb;
import de.hybris.platform.solrfacetsearch.search.Facet;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;
import de.hybris.platform.solrfacetsearch.search.SearchResult;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.common.SolrDocument;


/**
 * The answer of the Solr server to a search query. The items of the page are the models of the documents' PKs, loaded
 * on first use unless given; the result data of a converter name are its converter's results for the documents.
 */
public class SolrSearchResult implements SearchResult, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Document field read as the item's PK; its value must be a Number.
	 */
	private static final String PK_FIELD = "pk";

	private final long numberOfResults;

	private final Map<String, Facet> facets;

	private final IndexedType indexedType;

	private final List<String> identifiers;

	/**
	 * Transient, so it is null on a deserialized copy; getPkValues then falls back to pkValues.
	 */
	private final transient QueryResponse queryResponse;

	private final int pageSize;

	private final int offset;

	private final List<Breadcrumb> breadcrumbs;

	private final SearchQuery searchQuery;

	/**
	 * Null until loaded, unless passed in. It is transient, so a deserialized copy reloads the
	 * models on its first getResults call.
	 */
	private transient List<? extends Object> results;

	/**
	 * Set only by writeObject, from the response, so the serialized form carries the page's PKs in
	 * document order.
	 */
	private List<Long> pkValues;

	private final transient Map<String, Converter<SolrResult, ?>> converters;

	public SolrSearchResult(final long numberOfResults, final Map<String, Facet> facets, final IndexedType indexedType,
			final List<String> identifiers, final QueryResponse queryResponse, final int pageSize, final int offset,
			final List<Breadcrumb> breadcrumbs, final SearchQuery searchQuery, final List<? extends Object> results)
	{
		// With no converters, getResultData throws IllegalArgumentException for every name on
		// results built this way.
		this(numberOfResults, facets, indexedType, identifiers, queryResponse, pageSize, offset, breadcrumbs, searchQuery,
				results, Collections.<String, Converter<SolrResult, ?>> emptyMap());
	}

	public SolrSearchResult(final long numberOfResults, final Map<String, Facet> facets, final IndexedType indexedType,
			final List<String> identifiers, final QueryResponse queryResponse, final int pageSize, final int offset,
			final List<Breadcrumb> breadcrumbs, final SearchQuery searchQuery, final List<? extends Object> results,
			final Map<String, Converter<SolrResult, ?>> converters)
	{
		this.numberOfResults = numberOfResults;
		this.facets = facets;
		this.indexedType = indexedType;
		this.identifiers = identifiers;
		this.queryResponse = queryResponse;
		this.pageSize = pageSize;
		this.offset = offset;
		this.breadcrumbs = breadcrumbs;
		this.searchQuery = searchQuery;
		// A null list makes getResults load the models from the PKs on first use.
		this.results = results;
		this.converters = converters;
	}

	@Override
	public long getNumberOfResults()
	{
		return numberOfResults;
	}

	@Override
	public synchronized List<? extends Object> getResults()
	{
		// Synchronized on this instance, as writeObject is, so concurrent first calls load the
		// models once and assign results once.
		if (results == null)
		{
			final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
			final List<Object> models = new ArrayList<Object>();
			for (final Long pk : getPkValues())
			{
				// One model lookup per PK, keeping the documents' order; e.g. a document with pk
				// 42 becomes the model of PK.fromLong(42).
				models.add(modelService.get(PK.fromLong(pk.longValue())));
			}
			results = models;
		}
		return results;
	}

	private List<Long> getPkValues()
	{
		// Without a response this returns pkValues, which only writeObject sets. It is therefore
		// null on an instance that was built without a response and never serialized.
		if (queryResponse == null || queryResponse.getResults() == null)
		{
			return pkValues;
		}
		final List<Long> values = new ArrayList<Long>();
		for (final SolrDocument document : queryResponse.getResults())
		{
			// A missing pk field gives a NullPointerException, and a non-numeric one a
			// ClassCastException.
			values.add(Long.valueOf(((Number) document.getFieldValue(PK_FIELD)).longValue()));
		}
		return values;
	}

	private synchronized void writeObject(final ObjectOutputStream out) throws IOException
	{
		if (queryResponse != null)
		{
			// The response is present only on the instance built with it. A deserialized copy
			// keeps the pkValues it was read with, so serializing it again keeps them too.
			pkValues = getPkValues();
		}
		out.defaultWriteObject();
	}

	/**
	 * @return the results of the named converter of the indexed type for the documents of this page
	 */
	public List<Object> getResultData(final String converterName)
	{
		final Converter<SolrResult, ?> converter = converters.get(converterName);
		if (converter == null)
		{
			throw new IllegalArgumentException("no result converter '" + converterName + "' for indexed type "
					+ indexedType.getCode());
		}
		final List<Object> data = new ArrayList<Object>();
		// One converter call per document, in response order, each wrapped with this result's
		// search query.
		for (final SolrDocument document : queryResponse.getResults())
		{
			data.add(converter.convert(new SolrResult(document, searchQuery)));
		}
		return data;
	}

	@Override
	public List<String> getIdentifiers()
	{
		return identifiers;
	}

	@Override
	public List<Facet> getFacets()
	{
		// A new list on each call, so changing it leaves the facet map as it is.
		return new ArrayList<Facet>(facets.values());
	}

	@Override
	public Facet getFacet(final String name)
	{
		return facets.get(name);
	}

	@Override
	public Set<String> getFacetNames()
	{
		return facets.keySet();
	}

	@Override
	public List<Breadcrumb> getBreadcrumbs()
	{
		return breadcrumbs;
	}

	@Override
	public int getPageSize()
	{
		return pageSize;
	}

	@Override
	public int getOffset()
	{
		return offset;
	}

	@Override
	public SearchQuery getSearchQuery()
	{
		return searchQuery;
	}

	public IndexedType getIndexedType()
	{
		return indexedType;
	}
}
