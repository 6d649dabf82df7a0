/*
 * Builds per-language Solr synonym text from the synonym entries of a facet search configuration
 * model and pushes it to each Solr server registered for that configuration. The public update
 * methods log the entries at debug level and convert them into a mapping from language ISO code to
 * synonym text. They then resolve the servers by configuration name and send the same mapping to
 * each one. Configuration and Solr lookup failures are rethrown as IndexUpdateException. The four
 * collaborating services are injected through required setters before any update runs.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;
import de.hybris.platform.solrfacetsearch.solr.LanguageSynonymMappings;
import de.hybris.platform.solrfacetsearch.solr.SolrConfigurationService;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link SolrSynonymService}
 * 
 */
public class DefaultSolrSynonymService implements SolrSynonymService
{
	public static final Logger LOG = LoggerFactory.getLogger(DefaultSolrSynonymService.class);

	private SolrConfigurationService solrConfigurationService;
	private FacetSearchConfigService facetSearchConfigService;
	private SolrService solrService;
	private CommonI18NService i18nService;

	@Override
	public void updateSynonyms(final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	{
		// A null locale makes the conversion cover every language returned by the i18n service
		// instead of a single one.
		updateSynonyms(null, configuration);
	}

	@Override
	public void updateSynonyms(final Locale lang, final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	{
		// The guard skips building the per-entry log strings when debug logging is off.
		if (LOG.isDebugEnabled())
		{
			for (final SolrSynonymConfigModel synonym : configuration.getSynonyms())
			{
				LOG.debug(new StringBuilder("lang: ").append(synonym.getLanguage().getName()).append(", from: ")
						.append(synonym.getSynonymFrom()).append(", to: ").append(synonym.getSynonymTo()).toString());
			}
		}
		// The mapping is built once, before any server is contacted, and the same object is passed
		// to every server.
		final LanguageSynonymMappings params = convertSynonymToTextFormat(lang, configuration);

		// Servers are updated one after another, so an exception from one server ends the loop and
		// the servers after it are not updated.
		for (final SolrServer server : getAllServers(configuration.getName()))
		{
			solrConfigurationService.updateSynonyms(server, params);
		}
	}

	/**
	 * Looks up the facet search configuration by name, then asks the Solr service for its
	 * registered servers. Both checked failures are wrapped in IndexUpdateException, with the
	 * original exception as the cause.
	 */
	private Collection<SolrServer> getAllServers(final String name) throws IndexUpdateException
	{
		try
		{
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

	/**
	 * With a locale, only the language matching its language code is processed. Without one, every
	 * language known to the i18n service gets an entry in the result.
	 */
	private LanguageSynonymMappings convertSynonymToTextFormat(final Locale lang,
			final SolrFacetSearchConfigModel configuration)
	{
		// LanguageSynonymMappings: Map< LanguageIsoCode , SynonymTextFile>
		final LanguageSynonymMappings result = new LanguageSynonymMappings();
		// determine language for which it is needed create synonym text file
		final Collection<LanguageModel> Localelist = (lang == null) ? i18nService.getAllLanguages()
				: Collections.singletonList(i18nService.getLanguage(lang.getLanguage()));

		// process all selected languages in configuration
		for (final LanguageModel locale : Localelist)
		{
			// Each language starts with a fresh buffer, so the text for one language never
			// contains another language's lines.
			final StringBuilder langRes = new StringBuilder();

			// finding all synonyms for this language
			final Collection<SolrSynonymConfigModel> filteredSynonyms = Collections2.filter(configuration.getSynonyms(),
					new Predicate<SolrSynonymConfigModel>()
					{
						@Override
						public boolean apply(final SolrSynonymConfigModel arg)
						{
							// Keeps only the entries whose language model equals the language
							// currently being processed.
							return arg.getLanguage().equals(locale);
						}
					});

			// Each entry becomes one line: a source of "a,b" with a target of "c" gives "a,b=>c",
			// while a null or empty target gives just "a,b".
			for (final SolrSynonymConfigModel synonymConfig : filteredSynonyms)
			{
				langRes.append(synonymConfig.getSynonymFrom());
				if ((synonymConfig.getSynonymTo() != null) && !synonymConfig.getSynonymTo().isEmpty())
				{
					langRes.append("=>").append(synonymConfig.getSynonymTo());
				}

				// Every line ends with a newline, including the last one.
				langRes.append('\n');
			}

			// A language with no matching entries still gets a mapping, with empty text.
			result.addMapping(locale.getIsocode(), langRes.toString());
		}

		return result;
	}

	@Required
	public void setSolrConfigurationService(final SolrConfigurationService solrConfigurationService)
	{
		this.solrConfigurationService = solrConfigurationService;
	}

	@Required
	public void setI18nService(final CommonI18NService i18nService)
	{
		this.i18nService = i18nService;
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
