/*
 * Pushes per-language synonym lists to a Solr core in one POST to the /updateSynonyms request
 * handler, with one syn:<language> parameter per language. An ERROR status in the reply is turned
 * into IndexUpdateException. The single-language overload builds a one-entry mapping and takes the
 * same path, and debug logging shows each language's raw synonyms and the final query.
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
	public static final String UPDATE_SYNONYMS = "/updateSynonyms";
	public static final Logger LOG = LoggerFactory.getLogger(DefaultSolrConfigurationService.class);
	private static final String UTF_8 = "UTF-8";

	@Override
	public void updateSynonyms(final SolrClient solrClient, final LanguageSynonymMappings parameterObject)
			throws IndexUpdateException
	{
		// Each language's synonyms are URL-encoded as UTF-8 before being added, so a space becomes
		// '+'. Any exception while building, sending or checking is wrapped in
		// IndexUpdateException, including the one from the status check, which then appears as the
		// cause.
		final SolrQuery query = new SolrQuery();
		try
		{
			for (final String lang : parameterObject.getLanguages())
			{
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
			checkStatusAndThrowExceptionOnError(rsp);
		}
		catch (final Exception e)
		{
			throw new IndexUpdateException(e);
		}
	}

	@Override
	public void updateSynonyms(final SolrClient solrClient, final String language, final String synonyms)
			throws IndexUpdateException
	{
		updateSynonyms(solrClient, new LanguageSynonymMappings().addMapping(language, synonyms));
	}

	/**
	 * Only a reply whose status entry equals "ERROR" fails. Its ERROR_EXCEPTION text becomes the
	 * message, or an empty message when that entry is absent; a reply with no status entry passes.
	 */
	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			throw new IndexUpdateException(cause == null ? "" : cause);
		}

	}
}
