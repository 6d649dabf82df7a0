/*
 * Sends synonym lists for one or more languages to a Solr server in a single request. Each
 * language becomes a query parameter named syn: plus the language code, holding its synonyms
 * URL-encoded as UTF-8. The query is sent by POST to the /updateSynonyms request handler, and the
 * response status is then checked. The single-language overload wraps its arguments into a
 * one-entry mapping and delegates, so both paths share the same request building and error
 * handling.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.solr.LanguageSynonymMappings;
import de.hybris.platform.solrfacetsearch.solr.SolrConfigurationService;

import java.net.URLEncoder;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * Default implementation of {@link SolrConfigurationService}.
 */
public class DefaultSolrConfigurationService implements SolrConfigurationService
{
	private static final String UTF_8 = "UTF-8";

	@Override
	public void updateSynonyms(final org.apache.solr.client.solrj.SolrServer solrServer,
			final LanguageSynonymMappings parameterObject) throws IndexUpdateException
	{
		final SolrQuery query = new SolrQuery();

		try
		{
			for (final String lang : parameterObject.getLanguages())
			{
				// Example: for languages en and de, the one query carries the parameters syn:en
				// and syn:de, each holding that language's encoded synonym text.
				query.add("syn:" + lang, URLEncoder.encode(parameterObject.getSynonymsForLanguage(lang), UTF_8));
			}
			query.setRequestHandler("/updateSynonyms");

			final QueryResponse rsp = solrServer.query(query, SolrRequest.METHOD.POST);
			checkStatusAndThrowExceptionOnError(rsp);
		}
		catch (final Exception e)
		{
			// This catch wraps every failure, including the IndexUpdateException thrown by the
			// status check inside the try. Callers therefore see that error nested one level deep.
			throw new IndexUpdateException(e);
		}
	}

	@Override
	public void updateSynonyms(final org.apache.solr.client.solrj.SolrServer solrServer, final String language,
			final String synonyms) throws IndexUpdateException
	{
		updateSynonyms(solrServer, new LanguageSynonymMappings().addMapping(language, synonyms));
	}

	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		// A response whose status entry equals ERROR is turned into an exception. A missing
		// ERROR_EXCEPTION entry gives an empty message rather than null.
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			throw new IndexUpdateException(cause == null ? "" : cause);
		}
	}
}
