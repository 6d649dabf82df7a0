/*
 * Pushes the stop words stored on a facet search configuration to every Solr server registered for
 * it. The configuration model is loaded by name through the DAO. For each of its languages and
 * each server, the words of that language are deduplicated, joined with newlines, URL-encoded and
 * posted to the update stop words request handler. Servers are resolved through
 * FacetSearchConfigService and SolrService, each response's status is checked, and any failure
 * leaves the method as a FacetConfigExportException.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrRequest;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

@Deprecated
public class HybrisSolrStopWordsService implements SolrStopWordsService
{
	/**
	 * Request handler path that receives the stop-word update on each Solr server.
	 */
	public static final String UPDATE_STOPWORDS = "/updateStopwords";
	public static final Logger LOG = LoggerFactory.getLogger(HybrisSolrStopWordsService.class);

	private FacetSearchConfigService facetSearchConfigService;
	private SolrService solrService;
	private FacetSearchConfigDao facetSearchConfigDao;


	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		// The two-argument form is the same as passing visible as true.
		exportStopWords(facetSearchConfig, indexedType, true);
	}

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final boolean visible)
			throws FacetConfigExportException
	{
		try
		{
			// If no model has this name, the null model causes an exception on the next line,
			// which the catch below wraps.
			final SolrFacetSearchConfigModel facetSearchConfigModel = getFacetSearchConfigDao()
					.findLanriNexConfigByName(facetSearchConfig.getName());
			for (final LanguageModel language : facetSearchConfigModel.getLanguages())
			{
				// Servers are resolved again for every language, so with two languages and three
				// servers, two config lookups and six requests are made.
				for (final SolrClient solrClient : getAllServers(facetSearchConfigModel.getName()))
				{

					// The filtered words depend only on the language, so every server in this
					// inner loop gets the same list.
					final Collection<SolrStopWordModel> stopWordModels = getStopWordsForLanguage(language, facetSearchConfigModel);
					// The set removes duplicates: "a", "the", "a" become two entries, and since a
					// HashSet has no fixed order, the joined text may be "a\nthe" or "the\na".
					final Set<String> stopWords = Sets.newHashSet(transformToString(stopWordModels));
					final String joinedStopWords = Joiner.on("\n").join(stopWords);

					final SolrQuery query = new SolrQuery();
					// The parameter name carries the language code, for example "StopWords:en",
					// and encoding with UTF-8 turns each newline into %0A, so "a\nthe" is sent as
					// "a%0Athe".
					query.add("StopWords:" + language.getIsocode(), URLEncoder.encode(joinedStopWords, "UTF-8"));
					query.setRequestHandler(UPDATE_STOPWORDS);

					if (LOG.isDebugEnabled())
					{
						LOG.debug("lang: " + language.getIsocode() + ", stopwords: " + joinedStopWords);
						LOG.debug("query: " + query);
					}
					// Sent as POST, so a long word list goes in the request body rather than in
					// the URL.
					final QueryResponse rsp = solrClient.query(query, SolrRequest.METHOD.POST);
					// A failed response stops the loops, so servers and languages that were not
					// reached yet get no update.
					checkStatusAndThrowExceptionOnError(rsp);
				}
			}
		}
		catch (final Exception e)
		{
			// Every failure becomes this one exception type, including encoding errors, lookup
			// failures and Solr error statuses.
			throw new FacetConfigExportException(e);
		}
	}

	/**
	 * Collections2.transform gives a lazy view, so getStopWord is called each time the view is
	 * iterated, here once while the set above is filled.
	 */
	private Collection<String> transformToString(final Collection<SolrStopWordModel> stopWordModels)
	{
		final Collection<String> stringRepresantation = Collections2.transform(stopWordModels,
				new Function<SolrStopWordModel, String>()
				{
					@Override
					public String apply(final SolrStopWordModel stopWord)
					{
						return stopWord.getStopWord();
					}
				});

		return stringRepresantation;
	}

	/**
	 * Keeps only the stop words whose language equals the given one; words with a null language
	 * never match, because equals against null is false.
	 */
	private Collection<SolrStopWordModel> getStopWordsForLanguage(final LanguageModel lang,
			final SolrFacetSearchConfigModel configuration)
	{
		final List<SolrStopWordModel> stopWordModels = configuration.getStopWords();
		return Collections2.filter(stopWordModels, new Predicate<SolrStopWordModel>()
		{
			@Override
			public boolean apply(final SolrStopWordModel stopWord)
			{
				return lang.equals(stopWord.getLanguage());
			}
		});
	}

	/**
	 * Both lookup failures are wrapped as IndexUpdateException, which the export method then wraps
	 * again as FacetConfigExportException.
	 */
	private Collection<SolrClient> getAllServers(final String name) throws IndexUpdateException
	{
		final Collection<SolrClient> solrClients;

		try
		{
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(name);

			solrClients = solrService.getRegistredServersForFacetSearchConfig(config);
		}
		catch (final FacetConfigServiceException e)
		{
			throw new IndexUpdateException(e);
		}
		catch (final SolrServiceException e)
		{
			throw new IndexUpdateException(e);
		}
		return solrClients;
	}

	private void checkStatusAndThrowExceptionOnError(final QueryResponse rsp) throws IndexUpdateException
	{
		// Only a response whose status entry is exactly "ERROR" counts as a failure; a missing
		// status passes.
		if ("ERROR".equals(rsp.getResponse().get("status")))
		{
			final String cause = (String) rsp.getResponse().get("ERROR_EXCEPTION");
			// When the response gives no ERROR_EXCEPTION text, the exception carries an empty
			// message instead of null.
			throw new IndexUpdateException(cause == null ? "" : cause);
		}
	}

	/**
	 * @param solrService
	 *           the solrService to set
	 */
	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	/**
	 * @param facetSearchConfigService
	 *           the facetSearchConfigService to set
	 */
	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	/**
	 * @return the facetSearchConfigDao
	 */
	public FacetSearchConfigDao getFacetSearchConfigDao()
	{
		return facetSearchConfigDao;
	}

	/**
	 * @param facetSearchConfigDao
	 *           the facetSearchConfigDao to set
	 */
	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}
}
