package de.hybris.platform.solrfacetsearch.search.impl;

import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import org.apache.solr.common.SolrDocument;


/**
 * One document of a search result with the query it answers: what a result converter turns into a result data
 * object.
 */
public class SolrResult
{
	private final SolrDocument document;

	private final SearchQuery query;

	public SolrResult(final SolrDocument document, final SearchQuery query)
	{
		this.document = document;
		this.query = query;
	}

	public SolrDocument getDocument()
	{
		return document;
	}

	public SearchQuery getQuery()
	{
		return query;
	}
}
