/*
 * Pushes synonym lists to a Solr server as parameters of one POST request to its /updateSynonyms
 * handler, then checks the status in the response. The single-language overload wraps its
 * arguments in a one-entry mapping and reuses the multi-language path.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.solr.LanguageSynonymMappings;
import de.hybris.platform.solrfacetsearch.solr.SolrConfigurationService;

import java.net.URLEncoder;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSolrConfigurationService implements SolrConfigurationService
{

	public static final Logger LOG = LoggerFactory.getLogger(DefaultSolrConfigurationService.class);

	private static final String UTF_8 = "UTF-8";

	@Override
	public void updateSynonyms(org.apache.solr.client.solrj.SolrServer solrServer, LanguageSynonymMappings parameterObject) throws IndexUpdateException {

			final SolrQuery query = new SolrQuery();

			try {
				for (String lang : parameterObject.getLanguages()) {
					// Each language becomes its own parameter; for example, language en yields a
					// parameter named syn:en whose value is the UTF-8 URL-encoded synonym text.
					query.add("syn:" + lang, URLEncoder.encode(parameterObject.getSynonymsForLanguage(lang), UTF_8));
					if (LOG.isDebugEnabled()) {
						LOG.debug("lang: " + lang + ", synonyms: " + parameterObject.getSynonymsForLanguage(lang));
					}
				}
				query.setRequestHandler("/updateSynonyms");

				if (LOG.isDebugEnabled()) {
					LOG.debug("query: " + query);
				}

				final QueryResponse rsp = solrServer.query(query, SolrRequest.METHOD.POST);
				checkStatusAndThrowExceptionOnError(rsp);
			} catch (Exception e) {
					throw new IndexUpdateException(e);
			}
	}


	@Override
	public void updateSynonyms(org.apache.solr.client.solrj.SolrServer solrServer, String language, String synonyms)
			throws IndexUpdateException {
		updateSynonyms(solrServer, (new LanguageSynonymMappings()).addMapping(language, synonyms));
	}

	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException {
		// An ERROR status becomes an exception whose message is the server's ERROR_EXCEPTION
		// entry, or an empty message when that entry is absent.
		if ("ERROR".equals(rsp.getResponse().get("status"))) {
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			throw new IndexUpdateException(cause == null ? "" : cause);
		}
	}
}
