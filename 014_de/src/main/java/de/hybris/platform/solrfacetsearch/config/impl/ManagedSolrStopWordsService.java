/*
 * Synchronises the stopwords stored on a facet search configuration with Solr's managed stopword
 * resources, one resource per core and language. exportStopWords creates the index and groups the
 * configured words by language. For each server URL and language it reads the server's word set,
 * creating the resource on a 404, and brings its ignoreCase option into line with configuration.
 * It then deletes words missing from configuration and posts the new ones, reloading the index
 * afterwards only when visible is true. Failures from lookup, REST calls or the Solr service are
 * rethrown as FacetConfigExportException.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.config.impl.ManagedSolrStopWords.WordSet;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrStopWordModel;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.AbstractSolrRestService;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

/**
 * Implementation of {@link SolrStopWordsService} that works with Managed Resources from the Solr REST API.
 */
public class ManagedSolrStopWordsService extends AbstractSolrRestService implements SolrStopWordsService
{

	public static final Logger LOG = LoggerFactory.getLogger(ManagedSolrStopWordsService.class);
	/**
	 * MessageFormat pattern taking server URL, core name and language ISO code; for example base,
	 * core1 and en give base/core1/schema/analysis/stopwords/en.
	 */
	protected static final String PATH = "{0}/{1}/schema/analysis/stopwords/{2}";
	protected static final String MANAGED_RESOURCE_CLASS = "org.apache.solr.rest.schema.analysis.ManagedWordSetResource";
	/**
	 * Configuration key holding the wanted ignoreCase value, read with a default of true.
	 */
	protected static final String STOPWORDS_FILTER_IGNORE_CASE_KEY = "lanrinex.stopwords.filter.ignoreCase";
	protected static final String IGNORE_CASE_ATTRIBUTE = "ignoreCase";

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		exportStopWords(facetSearchConfig, indexedType, true);
	}

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final boolean visible)
			throws FacetConfigExportException
	{
		validateParameters(facetSearchConfig, indexedType);
		try
		{
			// Called before any stopword request is sent.
			getSolrService().createIndex(facetSearchConfig, indexedType);

			final Collection<String> languages = getLanguages(facetSearchConfig);
			final Map<String, Set<String>> stopWords = getStopWordsFromConfig(facetSearchConfig);

			for (final EndpointURL serverUrl : getAllServerUrls(facetSearchConfig))
			{
				// The core name depends on whether this endpoint is the master.
				final String coreName = getCoreName(indexedType, serverUrl.isMaster());

				for (final String lang : languages)
				{
					// Every language of the configuration is synced on every server, including
					// languages without configured words.
					exportStopWords(serverUrl.getUrl(), coreName, lang, stopWords.get(lang));
				}
			}

			if (visible)
			{
				getSolrService().reloadIndex(facetSearchConfig, indexedType);
			}
		}
		catch (final FacetConfigServiceException | RestClientException | SolrServiceException e)
		{
			handleException(e);
		}
	}

	protected void validateParameters(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Search configuration parameter cannot be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Indexed type parameter cannot be null");
	}

	protected void exportStopWords(final String serverUrl, final String coreName, final String lang, Set<String> configStopWords)
			throws FacetConfigExportException, SolrServiceException
	{
		// Null means the language has no configured words; treating it as empty makes the sync
		// delete every word the server holds for it.
		if (configStopWords == null)
		{
			configStopWords = Collections.emptySet();
		}

		final String endpointUrl = getEndpointUrl(serverUrl, coreName, lang);

		final WordSet serverStopWords = getStopWordsForLanguageFromServer(endpointUrl);

		// Both diffs come from the server set read before the ignoreCase update, so the dummy word
		// added and removed there is not part of them. For example, server {a,b} and config {b,c}
		// give add [c] and delete [a].
		final Collection<String> wordsToAdd = getStopWordsToAdd(serverStopWords.getManagedList(), configStopWords);
		final Collection<String> wordsToDelete = getStopWordsToDelete(serverStopWords.getManagedList(), configStopWords);

		setIgnoreCaseForManagedResource(endpointUrl, serverStopWords);
		// Deletes run before the add, and the add posts even an empty collection.
		deleteStopWords(endpointUrl, wordsToDelete);
		addStopWords(endpointUrl, wordsToAdd);
	}

	protected void handleException(final Exception e) throws FacetConfigExportException
	{
		// The message keeps the cause's localized text after a fixed prefix, and the cause itself
		// is attached.
		throw new FacetConfigExportException(new StringBuilder("Update stopwords failed.\n").append(e.getLocalizedMessage())
				.toString(), e);
	}

	protected void setIgnoreCaseForManagedResource(final String endpointUrl, final WordSet stopWords)
			throws SolrServiceException
	{
		//check if ignoreCase is correctly set for a managed resource
		final String ignoreCase = getConfigurationService().getConfiguration().getString(STOPWORDS_FILTER_IGNORE_CASE_KEY, "true");
		// Compared case-insensitively with the server's initArgs value. A newly created resource
		// reports false, so with the default true the update branch below always runs for it.
		if (!ignoreCase.equalsIgnoreCase(stopWords.getInitArgs().get(IGNORE_CASE_ATTRIBUTE)))
		{
			//correct the value if incorrectly set (unless it should be changed from true to false in which case no operation will be performed
			if (ignoreCase.equalsIgnoreCase("false"))
			{
				LOG.warn(
						"ignoreCase attribute for managed stopwords filter was not changed because 'Changing a managed word set's ignoreCase arg from true to false is not permitted' in solr");
			}
			else
			{
				// Replaces all init args with the single ignoreCase entry and PUTs the whole word
				// set back to the endpoint.
				stopWords.setInitArgs(Collections.singletonMap(IGNORE_CASE_ATTRIBUTE, ignoreCase));
				getRestTemplate().put(endpointUrl, stopWords);
				//add and remove a dummy stopword after updating the init args
				addStopWords(endpointUrl, Collections.singleton("stopwordsForSolrBug"));
				deleteStopWords(endpointUrl, Collections.singleton("stopwordsForSolrBug"));
			}
		}
	}

	protected void addStopWords(final String endpointUrl, final Collection<String> wordsToAdd) throws SolrServiceException
	{
		// Sends the whole collection in one POST; any non-2xx status that reaches this check
		// becomes a SolrServiceException.
		final ResponseEntity<String> response = getRestTemplate().postForEntity(endpointUrl, (Object) wordsToAdd, String.class);

		if (!response.getStatusCode().is2xxSuccessful())
		{
			throw new SolrServiceException("Adding new stopwords failed.");
		}
	}

	protected void deleteStopWords(final String endpointUrl, final Collection<String> wordsToDelete) throws SolrServiceException
	{
		try
		{
			// Sends one DELETE per word at endpoint/word; if one fails, words deleted before it
			// stay deleted and the rest are skipped.
			for (final String stopword : wordsToDelete)
			{
				getRestTemplate().delete(new StringBuilder(String.valueOf(endpointUrl)).append("/").append(stopword).toString());
			}
		}
		catch (final RestClientException e)
		{
			throw new SolrServiceException("Removing stopword failed", e);
		}
	}

	protected WordSet getStopWordsForLanguageFromServer(final String endpointUrl) throws SolrServiceException
	{
		try
		{
			//fetch the set of stopwords for the given language from Solr
			final ManagedSolrStopWords response = getRestTemplate().getForObject(endpointUrl, ManagedSolrStopWords.class);

			return response.getWordSet();
		}
		catch (final HttpStatusCodeException e)
		{
			// Only 404 is recovered: the resource is created and an empty set with ignoreCase
			// false is returned. Any other HTTP error is rethrown and wrapped by exportStopWords.
			if (e.getStatusCode() == HttpStatus.NOT_FOUND)
			{
				//create the managed resource if it does not exist
				createManagedResource(endpointUrl, MANAGED_RESOURCE_CLASS);
				//assume that ignoreCase flag is set to false for a newly created resource
				return new WordSet(Collections.singletonMap(IGNORE_CASE_ATTRIBUTE, "false"), Collections.emptySet());

			}
			throw e;
		}

	}



	protected Map<String, Set<String>> getStopWordsFromConfig(final FacetSearchConfig facetSearchConfig)
	{
		final SolrFacetSearchConfigModel lanriNexConfigModel = getFacetSearchConfigDao()
				.findLanriNexConfigByName(facetSearchConfig.getName());
		final Map<String, Set<String>> result = new HashMap<>();

		// Groups words by language ISO code, and duplicate words for one language collapse in the
		// set.
		for (final SolrStopWordModel model : lanriNexConfigModel.getStopWords())
		{
			//transform given collection of stopwords to collection of stopwords that is assigned to a given language
			final String key = model.getLanguage().getIsocode();
			final Set<String> values;
			if (result.containsKey(key))
			{
				values = result.get(key);
			}
			else
			{
				values = new HashSet<>();
				result.put(key, values);
			}
			values.add(model.getStopWord());
		}
		return result;
	}

	protected String getEndpointUrl(final String serverUrl, final String coreName, final String lang)
	{
		return MessageFormat.format(PATH, serverUrl, coreName, lang);
	}

	protected Collection<String> getStopWordsToDelete(final Set<String> serverStopWords, final Set<String> configStopWords)
	{
		// CollectionUtils.subtract returns a new collection holding the elements of the first
		// argument that are not in the second.
		return CollectionUtils.subtract(serverStopWords, configStopWords);
	}

	protected Collection<String> getStopWordsToAdd(final Set<String> serverStopWords, final Set<String> configStopWords)
	{
		return CollectionUtils.subtract(configStopWords, serverStopWords);
	}
}
