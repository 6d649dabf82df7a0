/*
 * Pushes stop-word lists from a facet search configuration model to every Solr server registered
 * for that configuration. For each language of the configuration, it filters the model's stop
 * words by language, collects their texts into a set, and sends one POST request per server to the
 * /updateStopwords handler. The response status is checked, and all failures surface as
 * IndexUpdateException. Both collaborators are injected through setters and must be set before any
 * update runs.
 */
package de.hybris.platform.solrfacetsearch.stopwords.services.impl;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;
import de.hybris.platform.solrfacetsearch.stopwords.services.SolrStopWordsService;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrStopWordsService implements SolrStopWordsService
{
	
	public static final Logger LOG = LoggerFactory.getLogger(DefaultSolrStopWordsService.class);
	
	private FacetSearchConfigService facetSearchConfigService;
	
	private SolrService solrService;
	
	@Override
	public void updateStopWords(final SolrServer server, final LanguageModel lang, final Set<String> stopWords) throws IndexUpdateException
	{
		try {
			// The set is joined with newline separators, so a set holding "a" and "the" becomes
			// "a\nthe"; the order follows the set's iteration order, which is not fixed.
			final String joinedStopWords = Joiner.on("\n").join(stopWords);
			
			final SolrQuery query = new SolrQuery(); 
			// The parameter name carries the language, giving for example StopWords:en for isocode
			// en. The joined list is URL-encoded as UTF-8, so each newline is sent as %0A.
			query.add("StopWords:" + lang.getIsocode(), URLEncoder.encode(joinedStopWords, "UTF-8"));
			query.setRequestHandler("/updateStopwords");
			if (LOG.isDebugEnabled()) {
				LOG.debug("lang: " + lang.getIsocode() + ", stopwords: " + joinedStopWords);
				LOG.debug("query: " + query);
			}
			// Sent as POST so that a long stop-word list travels in the request body.
			final QueryResponse rsp = server.query(query, SolrRequest.METHOD.POST);
			checkStatusAndThrowExceptionOnError(rsp);			
		} catch (Exception e) {
			throw new IndexUpdateException(e);			
		}
	}
	
	@Override
	public void updateStopWords(final SolrFacetSearchConfigModel configuration) throws IndexUpdateException 
	{
		// Issues one update per language of the configuration, so each server receives a separate
		// request per language.
		for (final LanguageModel language : configuration.getLanguages()) 
		{
			updateStopWords(language, configuration);
		}
	}
	
	@Override
	public void updateStopWords(final LanguageModel lang, final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	
	{	
		// The server set is resolved by configuration name; the stop words are filtered again for
		// each server, and each server gets the same set.
		for (final SolrServer server : getAllServers(configuration.getName())) 
		{
			final Collection<SolrStopWordModel> stopWordModels = getStopWordsForLanguage(lang, configuration);
			// Copying into a HashSet drops duplicate stop-word texts and materialises the lazy
			// views built below.
			final Set<String> stopWords = Sets.newHashSet(transformToString(stopWordModels));
			updateStopWords(server, lang, stopWords);
		}
	}

	private Collection<String> transformToString(final Collection<SolrStopWordModel> stopWordModels)
	{
		// Collections2.transform returns a lazy view, so getStopWord runs each time the view is
		// iterated rather than once here.
		final Collection<String> stringRepresantation = Collections2.transform(stopWordModels, new Function<SolrStopWordModel, String>() {
			@Override
			public String apply(final SolrStopWordModel stopWord)
			{
				return stopWord.getStopWord();
			}
		});
		return stringRepresantation;
	}

	private Collection<SolrStopWordModel> getStopWordsForLanguage(final LanguageModel lang, final SolrFacetSearchConfigModel configuration) 
	{
		final List<SolrStopWordModel> stopWords = configuration.getStopWords();
		// Keeps only stop words whose language equals lang; the result is a lazy view over the
		// model's list.
		return Collections2.filter(stopWords, new Predicate<SolrStopWordModel>() {
			@Override
			public boolean apply(final SolrStopWordModel stopWord)
			{
				return lang.equals(stopWord.getLanguage());
			}
		});
	}
	
	
	/**
	 * Looks up the runtime configuration by name, then asks the Solr service for its servers; both
	 * checked failures are rethrown as IndexUpdateException.
	 */
	private Collection<SolrServer> getAllServers(final String name) throws IndexUpdateException {
		try {
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(name);
			return solrService.getRegistredServersForFacetSearchConfig(config);
		} catch (final FacetConfigServiceException e) {
			throw new IndexUpdateException(e);
		} catch (final SolrServiceException e) {
			throw new IndexUpdateException(e);
		}
	}
	
	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		// Only an explicit ERROR status fails the update; a response with no status entry is
		// treated as success.
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			// The Solr-side exception text becomes the message, or an empty message when none is
			// present.
			throw new IndexUpdateException(cause == null ? "" : cause);
		}
	}
	
	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}
	
	
}
