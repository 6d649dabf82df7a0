/*
 * Pushes per-language synonym lists to a Solr server. Each language's synonyms become one
 * URL-encoded "syn:<lang>" parameter on a single query, which is sent by POST to the
 * /updateSynonyms request handler. The single-language overload wraps its pair in a mapping and
 * delegates to the multi-language method. The response status is checked after the call, and every
 * failure, whether thrown or reported in the response, reaches the caller as IndexUpdateException.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.solr.LanguageSynonymMappings;
import de.hybris.platform.solrfacetsearch.solr.SolrConfigurationService;

import java.net.URLEncoder;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class DefaultSolrConfigurationService implements SolrConfigurationService
{
	private static final Logger LOG = LoggerFactory.getLogger(DefaultSolrConfigurationService.class);

	private static final String UTF_8 = "UTF-8";

	/**
	 * Request handler path the synonym query is routed to, in place of the default search handler.
	 */
	public static final String UPDATE_SYNONYMS = "/updateSynonyms";

	@Override
	public void updateSynonyms(final SolrClient solrClient, final LanguageSynonymMappings parameterObject)
			throws IndexUpdateException
	{
		final SolrQuery query = new SolrQuery();
		try
		{
			for (final String lang : parameterObject.getLanguages())
			{
				// The parameter name carries the language code: language "en" with synonyms
				// "tv,television" gives parameter syn:en holding "tv%2Ctelevision". A null synonym
				// string makes URLEncoder throw, and the catch below wraps that.
				query.add("syn:" + lang, URLEncoder.encode(parameterObject.getSynonymsForLanguage(lang), UTF_8));
				if (LOG.isDebugEnabled())
				{
					LOG.debug("lang: " + lang + ", synonyms: " + parameterObject.getSynonymsForLanguage(lang));
				}
			}
			query.setRequestHandler(UPDATE_SYNONYMS);
			if (LOG.isDebugEnabled())
			{
				LOG.debug("query: " + query);
			}
			final QueryResponse rsp = solrClient.query(query, SolrRequest.METHOD.POST);
			// Solr can answer without a transport error yet report a failure in the response body,
			// so the status is checked separately.
			checkStatusAndThrowExceptionOnError(rsp);
		}
		catch (final Exception e)
		{
			// Catching Exception also catches the IndexUpdateException from the status check, so
			// the caller receives it wrapped inside another IndexUpdateException.
			throw new IndexUpdateException(e);
		}
	}

	@Override
	public void updateSynonyms(final SolrClient solrClient, final String language, final String synonyms)
			throws IndexUpdateException
	{
		updateSynonyms(solrClient, new LanguageSynonymMappings().addMapping(language, synonyms));
	}

	protected void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		// Only a "status" entry equal to "ERROR" counts as a failure, and a missing status passes.
		// The ERROR_EXCEPTION text becomes the message, or an empty string when it is absent.
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			throw new IndexUpdateException(cause == null ? "" : cause);
		}
	}

}
