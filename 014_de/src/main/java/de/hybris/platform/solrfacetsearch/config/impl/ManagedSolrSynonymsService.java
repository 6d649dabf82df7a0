/*
 * Pushes synonyms from the facet search configuration to Solr's managed synonym REST resource, for
 * every server URL of the config and every language it returns. The public exportSynonyms first
 * ensures the index exists and builds a per-language map of word to synonym set from the config
 * model. Then, for each server, core and language, it reads the current managed map, aligns the
 * ignoreCase init argument, diffs the two maps, deletes changed or stale keys and posts new or
 * changed ones. The core is reloaded at the end only when visible is true. Facet config service,
 * Solr service and REST client failures are rewrapped as FacetConfigExportException.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.EndpointURL;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.AbstractSolrRestService;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

/**
 * Solr synonyms service using the managed resource API
 * @see de.hybris.platform.solrfacetsearch.config.SolrSynonymsService
 */
public class ManagedSolrSynonymsService extends AbstractSolrRestService implements SolrSynonymsService
{
	private static final Logger LOG = LoggerFactory.getLogger(ManagedSolrSynonymsService.class);
	/**
	 * StringUtils.split treats adjacent separators as one and drops empty tokens, so "a,,b" yields
	 * [a, b], but it does not trim, so "a, b" yields "a" and " b".
	 */
	protected static final String SYNONYM_SPLIT_CHAR = ",";
	//Example : {server_url}/{core_name}/schema/analysis/synonyms/{language}
	protected static final String SYNONYM_RESOURCE_PATH = "{0}/{1}/schema/analysis/synonyms/{2}";
	/**
	 * Class name sent when the resource has to be created after a 404 on read.
	 */
	protected static final String MANAGED_RESOURCE_CLASS = "org.apache.solr.rest.schema.analysis.ManagedSynonymFilterFactory$SynonymManager";
	/**
	 * Configuration key read in setIgnoreCaseForManagedResource; when it is absent the value
	 * defaults to "true".
	 */
	protected static final String SYNONYMS_FILTER_IGNORE_CASE_KEY = "lanrinex.synonyms.filter.ignoreCase";
	protected static final String IGNORE_CASE_ATTRIBUTE = "ignoreCase";

	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		// Passes visible as true, so the core is reloaded after the export.
		exportSynonyms(facetSearchConfig, indexedType, true);
	}

	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final boolean visible)
			throws FacetConfigExportException
	{
		validateParameters(facetSearchConfig, indexedType);
		try
		{
			//make sure the index exist in solr
			getSolrService().createIndex(facetSearchConfig, indexedType);
			// Every language gets an entry in the map, even with no synonyms; its empty map then
			// makes compareSynonyms delete all server keys for that language.
			final Collection<String> languages = getLanguages(facetSearchConfig);
			final Map<String, Map<String, Set<String>>> synonymsForLanguagesMap = createSynonymsForLanguages(languages,
					facetSearchConfig);

			for (final EndpointURL serverUrl : getAllServerUrls(facetSearchConfig))
			{
				// The core name depends on the master flag, so master and non-master URLs can
				// address different cores.
				final String coreName = getCoreName(indexedType, serverUrl.isMaster());
				for (final String lang : languages)
				{
					exportSynonyms(serverUrl.getUrl(), coreName, lang, synonymsForLanguagesMap.get(lang));
				}
			}
			// With visible false the managed resources are written, but the core is not reloaded
			// here.
			if (visible)
			{
				getSolrService().reloadIndex(facetSearchConfig, indexedType);
			}
		}
		catch (FacetConfigServiceException | RestClientException | SolrServiceException e)
		{
			handleException(e);
		}
	}

	protected void validateParameters(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
	{
		ServicesUtil.validateParameterNotNull(facetSearchConfig, "Search configuration parameter cannot be null");
		ServicesUtil.validateParameterNotNull(indexedType, "Indexed type parameter cannot be null");
	}

	/**
	 * Always throws, and keeps the original exception as the cause.
	 */
	protected void handleException(final Exception e) throws FacetConfigExportException
	{
		throw new FacetConfigExportException("Update synonyms failed.\n" + e.getLocalizedMessage(), e);
	}

	protected Map<String, Map<String, Set<String>>> createSynonymsForLanguages(final Collection<String> languages,
			final FacetSearchConfig facetSearchConfig)
	{
		final Map<String, Map<String, Set<String>>> synonymsForLanguages = new HashMap<>();
		for (final String lang : languages)
		{
			// Each call repeats the DAO lookup of the config model, so there is one lookup per
			// language.
			final Map<String, Set<String>> synonyms = createSynonyms(lang, facetSearchConfig);
			synonymsForLanguages.put(lang, synonyms);
		}
		return synonymsForLanguages;
	}

	protected Map<String, Set<String>> createSynonyms(final String lang, final FacetSearchConfig facetSearchConfig)
	{
		final SolrFacetSearchConfigModel facetSearchConfigModel = getFacetSearchConfigDao().findLanriNexConfigByName(
				facetSearchConfig.getName());

		if (LOG.isDebugEnabled())
		{
			logSynonyms(facetSearchConfigModel);
		}

		final Map<String, Set<String>> result = new HashMap<>();
		for (final SolrSynonymConfigModel synonymConfig : facetSearchConfigModel.getSynonyms())
		{
			// Language isocodes are compared exactly, and rows with a blank "from" value are
			// skipped.
			if (synonymConfig.getLanguage().getIsocode().equals(lang) && StringUtils.isNotBlank(synonymConfig.getSynonymFrom()))
			{
				if (StringUtils.isNotBlank(synonymConfig.getSynonymTo()))
				{
					// putAll overwrites rather than merges, so if two rows share a key, the row
					// iterated last wins.
					result.putAll(buildSynonyms(synonymConfig.getSynonymFrom(), synonymConfig.getSynonymTo()));
				}
				else
				{
					result.putAll(buildSynonyms(synonymConfig.getSynonymFrom()));
				}
			}
		}
		return result;
	}

	/**
	 * One-way mapping: from "tv,telly" and to "television" gives {tv:[television],
	 * telly:[television]}, and each key gets its own set copy.
	 */
	protected Map<String, Set<String>> buildSynonyms(final String synonymFromInput, final String synonymToInput)
	{
		final Map<String, Set<String>> result = new HashMap<>();
		final List<String> synonymsFrom = Arrays.asList(StringUtils.split(synonymFromInput, SYNONYM_SPLIT_CHAR));
		final List<String> synonymsTo = Arrays.asList(StringUtils.split(synonymToInput, SYNONYM_SPLIT_CHAR));
		synonymsFrom.stream().forEach(s -> result.put(s, new HashSet<>(synonymsTo)));
		return result;
	}

	/**
	 * Equivalence group: "a,b" gives {a:[a,b], b:[a,b]}, so each word maps to the whole group,
	 * itself included.
	 */
	protected Map<String, Set<String>> buildSynonyms(final String synonymFromInput)
	{
		final Map<String, Set<String>> result = new HashMap<>();
		final List<String> synonymsFrom = Arrays.asList(StringUtils.split(synonymFromInput, SYNONYM_SPLIT_CHAR));
		for (final String word : synonymsFrom)
		{
			result.put(word, new HashSet<>(synonymsFrom));
		}
		return result;
	}

	private void logSynonyms(final SolrFacetSearchConfigModel facetSearchConfigModel)
	{
		for (final SolrSynonymConfigModel synonym : facetSearchConfigModel.getSynonyms())
		{
			LOG.debug("lang: " + synonym.getLanguage().getName() + ", from: " + synonym.getSynonymFrom() + ", to: "
					+ synonym.getSynonymTo());
		}
	}

	protected void exportSynonyms(final String serverUrl, final String coreName, final String lang,
			final Map<String, Set<String>> synonyms) throws FacetConfigExportException
	{
		// Steps are read, fix ignoreCase, diff, remove, then add.
		final String synonymResourcePath = createSynonymResourcePath(serverUrl, coreName, lang);
		final Map<String, Set<String>> synonymsToAdd = new HashMap<>();
		final Set<String> synonymsToRemove = new HashSet<>();

		final SynonymMappings synonymMappingsFromServer = getSynonymsFromServer(synonymResourcePath);
		setIgnoreCaseForManagedResource(synonymResourcePath, synonymMappingsFromServer);
		compareSynonyms(synonyms, synonymMappingsFromServer.getManagedMap(), synonymsToAdd, synonymsToRemove);

		// Removal must come before adding, because a changed key is in both sets, and deleting
		// after the POST would drop the new mapping.
		removeSynonyms(synonymResourcePath, synonymsToRemove);
		addSynonyms(synonymResourcePath, synonymsToAdd);
	}

	protected String createSynonymResourcePath(final String serverUrl, final String coreName, final String lang)
	{
		// With server URL S, core C and language en, this gives S/C/schema/analysis/synonyms/en.
		return MessageFormat.format(SYNONYM_RESOURCE_PATH, serverUrl, coreName, lang);
	}

	protected SynonymMappings getSynonymsFromServer(final String resourcePath)
	{
		try
		{
			final SynonymMappingResponse synonymMappingResponse = getRestTemplate().getForObject(resourcePath,
					SynonymMappingResponse.class);
			// Unknown JSON properties are ignored; only the nested synonymMappings object is used.
			return synonymMappingResponse.getSynonymMappings();
		}
		catch (final HttpStatusCodeException e)
		{
			// A 404 means no resource exists yet for this language. It is created, and an empty
			// map is returned with ignoreCase "false", so the next step pushes the configured
			// value unless that value is also "false". Other statuses are rethrown and wrapped by
			// the caller.
			if (e.getStatusCode() == HttpStatus.NOT_FOUND)
			{
				createManagedResource(resourcePath, MANAGED_RESOURCE_CLASS);
				return new SynonymMappings(Collections.emptyMap(), Collections.singletonMap(IGNORE_CASE_ATTRIBUTE, "false"));
			}
			else
			{
				throw e;
			}
		}
	}

	protected void setIgnoreCaseForManagedResource(final String requestPath, final SynonymMappings synonymMappings)
			throws FacetConfigExportException
	{
		//work around for solr bug - set ignoreCase for managed map
		final String ignoreCase = getConfigurationService().getConfiguration().getString(SYNONYMS_FILTER_IGNORE_CASE_KEY, "true");
		// The comparison is case-insensitive, so a configured "TRUE" against a server value of
		// "true" causes no update.
		if (!ignoreCase.equalsIgnoreCase(synonymMappings.getInitArgs().get(IGNORE_CASE_ATTRIBUTE)))
		{
			// The PUT sends the whole mappings object, its managed map included. A placeholder
			// entry is then posted and deleted, so no extra key is left behind.
			synonymMappings.setInitArgs(Collections.singletonMap(IGNORE_CASE_ATTRIBUTE, ignoreCase));
			getRestTemplate().put(requestPath, synonymMappings);
			addSynonyms(requestPath, Collections.singletonMap("synonymForSolrBug", Collections.singleton("synonymForSolrBug")));
			removeSynonyms(requestPath, Collections.singleton("synonymForSolrBug"));
		}
	}

	/**
	 * Fills the two output parameters. For local {a:[b]} and server {a:[c], d:[e]}, this gives add
	 * {a:[b]} and remove {a, d}. Keys with equal sets are left alone, and set equality ignores
	 * order.
	 */
	protected void compareSynonyms(final Map<String, Set<String>> synonyms, final Map<String, Set<String>> serverSynonyms,
			final Map<String, Set<String>> synonymsToAdd, final Set<String> synonymsToRemove)
	{
		for (final String key : synonyms.keySet())
		{
			if (serverSynonyms.containsKey(key))
			{
				if (!serverSynonyms.get(key).equals(synonyms.get(key)))
				{
					synonymsToAdd.put(key, synonyms.get(key));
					synonymsToRemove.add(key);
				}
			}
			else
			{
				synonymsToAdd.put(key, synonyms.get(key));
			}
		}
		// Server keys missing from the local map are removed, with nothing re-added for them.
		synonymsToRemove.addAll(serverSynonyms.keySet().stream().filter(key -> !synonyms.containsKey(key))
				.collect(Collectors.toList()));
	}

	protected void removeSynonyms(final String requestPath, final Set<String> synonyms)
	{
		// A null or empty set makes no request.
		if (synonyms == null || synonyms.isEmpty())
		{
			return;
		}

		for (final String synonym : synonyms)
		{
			// Sends one DELETE per key, with the key appended as the last path segment.
			getRestTemplate().delete(requestPath + "/" + synonym);
		}
	}

	protected void addSynonyms(final String requestPath, final Map<String, Set<String>> synonymMap)
			throws FacetConfigExportException
	{
		// A null or empty map makes no request.
		if (synonymMap == null || synonymMap.isEmpty())
		{
			return;
		}

		// All mappings go in a single POST, with the map as the request body.
		final ResponseEntity<String> response = getRestTemplate().postForEntity(requestPath, synonymMap, String.class);

		// This exception is not caught by the public exportSynonyms, so it propagates unwrapped.
		if (!response.getStatusCode().is2xxSuccessful())
		{
			throw new FacetConfigExportException("Adding synonyms failed");
		}
	}

	/**
	 * Jackson target for the GET response body; only its synonymMappings property is read.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class SynonymMappingResponse
	{
		private SynonymMappings synonymMappings;

		public SynonymMappings getSynonymMappings()
		{
			return synonymMappings;
		}

		public void setSynonymMappings(final SynonymMappings synonymMappings)
		{
			this.synonymMappings = synonymMappings;
		}
	}

	/**
	 * Managed map of word to synonyms, plus the resource's init arguments; the same object is
	 * bound from the GET response and sent back as the PUT body.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class SynonymMappings
	{
		private Map<String, Set<String>> managedMap;
		private Map<String, String> initArgs;

		/**
		 * The no-argument constructor lets Jackson instantiate the class before filling it through
		 * the setters.
		 */
		public SynonymMappings()
		{
			// NOP
		}

		/**
		 * Used to build the empty default returned after the resource has been created.
		 */
		public SynonymMappings(final Map<String, Set<String>> managedMap, final Map<String, String> initArgs)
		{
			this.managedMap = managedMap;
			this.initArgs = initArgs;
		}

		public Map<String, String> getInitArgs()
		{
			return initArgs;
		}

		public void setInitArgs(final Map<String, String> initArgs)
		{
			this.initArgs = initArgs;
		}

		public Map<String, Set<String>> getManagedMap()
		{
			return managedMap;
		}

		public void setManagedMap(final Map<String, Set<String>> managedMap)
		{
			this.managedMap = managedMap;
		}
	}
}
