/*
 * Pushes the stop words kept in a facet search configuration to the Solr servers registered for
 * it. The configuration-wide call loops over the configuration's languages. For one language, it
 * resolves the servers by configuration name, picks that language's stop words, removes duplicates
 * and posts them to each server's /updateStopwords handler. Lookup, encoding and transport
 * failures, and responses whose status is "ERROR", all surface as IndexUpdateException.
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
import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrStopWordsService implements SolrStopWordsService
{
	private FacetSearchConfigService facetSearchConfigService;

	private SolrService solrService;

	@Override
	public void updateStopWords(final SolrServer server, final LanguageModel lang, final Set<String> stopwords) throws IndexUpdateException
	{
		try {
			// Words are joined with newlines in set iteration order and then URL-encoded as UTF-8.
			// For example {"a","the"} may become "a\nthe" and then "a%0Athe", sent under a
			// parameter such as "StopWords:en" that names the language by isocode.
			final String joinedStopWords = Joiner.on("\n").join(stopwords);

			final SolrQuery query = new SolrQuery();
			query.add("StopWords:"+lang.getIsocode(),URLEncoder.encode(joinedStopWords, "UTF-8"));
			query.setRequestHandler("/updateStopwords");

			final QueryResponse rsp = server.query(query, SolrRequest.METHOD.POST);

			checkStatusAndThrowExceptionOnError(rsp);
		} catch (final Exception e) {
			throw new IndexUpdateException(e);
		}
	}

	@Override
	public void updateStopWords(final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	{
		// Languages are processed one after another, so the first failure stops the loop and later
		// languages are left unchanged.
		for (final LanguageModel language : configuration.getLanguages())
		{
			updateStopWords(language, configuration);
		}
	}

	@Override
	public void updateStopWords(final LanguageModel lang, final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	{
		for (final SolrServer server : getAllServers(configuration.getName()))
		{
			// The same filtered words are computed for every server. The HashSet drops duplicates,
			// and a language with no stop words still gets a request, with an empty list.
			final Collection<SolrStopWordModel> stopWords2 = getStopWordsForLanguage(lang, configuration);
			final Set<String> stopwords = Sets.newHashSet(transformToString(stopWords2));
			updateStopWords(server, lang, stopwords);
		}
	}

	private Collection<String> transformToString(final Collection<SolrStopWordModel> stopWords)
	{
		// Collections2.transform returns a lazy view, so getStopWord is called only when
		// Sets.newHashSet iterates the view.
		final Collection<String> stringRepresantation = Collections2.transform(stopWords, new Function<SolrStopWordModel, String>()
		{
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
		return Collections2.filter(stopWords, new Predicate<SolrStopWordModel>()
		{
			@Override
			public boolean apply(final SolrStopWordModel stopWord)
			{
				// The lazy filter keeps only the words whose language equals lang, so a stop word
				// with no language is never sent.
				return lang.equals(stopWord.getLanguage());
			}
		});

	}

	private Collection<SolrServer> getAllServers(final String name) throws IndexUpdateException
	{
		try
		{
			// The configuration is loaded by name, and both checked lookup exceptions are turned
			// into IndexUpdateException for the callers.
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(name);
			return solrService.getRegistredServersForFacetSearchConfig(config);
		}
		catch (final FacetConfigServiceException e)
		{
			throw new IndexUpdateException(e);
		}
		catch (final SolrServiceException e)
		{
			throw new IndexUpdateException(e);
		}
	}
	
	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		// Only an explicit "ERROR" status counts as failure, and a response without a status entry
		// passes. The ERROR_EXCEPTION text becomes the exception message, or an empty message when
		// that entry is absent.
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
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
