/*
 * Pushes the synonym definitions stored on a facet search configuration to every Solr server
 * registered for that configuration. exportSynonyms loads the configuration model by name and
 * turns its synonyms into one newline-separated text block per language through
 * convertSynonymToTextFormat. It then looks up the servers with getAllServers and hands the same
 * mappings to the configuration service for each client. Lookup and update failures surface as
 * FacetConfigExportException, and all collaborators are set through the required setters before
 * use.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrSynonymConfigModel;
import de.hybris.platform.solrfacetsearch.solr.LanguageSynonymMappings;
import de.hybris.platform.solrfacetsearch.solr.SolrConfigurationService;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.util.Collection;

import org.apache.solr.client.solrj.SolrClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;

@Deprecated
public class HybrisSolrSynonymsService implements SolrSynonymsService
{

	public static final Logger LOG = LoggerFactory.getLogger(HybrisSolrSynonymsService.class);

	private SolrConfigurationService solrConfigurationService;
	private FacetSearchConfigService facetSearchConfigService;
	private SolrService solrService;
	private CommonI18NService i18nService;
	private FacetSearchConfigDao facetSearchConfigDao;


	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		// Delegates with visible set to true.
		exportSynonyms(facetSearchConfig, indexedType, true);
	}


	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final boolean visible)
			throws FacetConfigExportException
	{
		// The model is fetched by the name of the passed configuration, and its synonyms, not the
		// FacetSearchConfig object, are the source of what is exported.
		final SolrFacetSearchConfigModel facetSearchConfigModel = getFacetSearchConfigDao().findLanriNexConfigByName(
				facetSearchConfig.getName());

		if (LOG.isDebugEnabled())
		{
			// Logs each synonym with its language name, and only when debug is enabled, so the
			// loop is skipped otherwise.
			for (final SolrSynonymConfigModel synonym : facetSearchConfigModel.getSynonyms())
			{
				LOG.debug(new StringBuilder().append("lang: ").append(synonym.getLanguage().getName()).append(", from: ")
						.append(synonym.getSynonymFrom()).append(", to: ").append(synonym.getSynonymTo()).toString());
			}
		}


		// Built once and sent unchanged to every server.
		final LanguageSynonymMappings params = convertSynonymToTextFormat(facetSearchConfigModel);

		for (final SolrClient solrClient : getAllServers(facetSearchConfigModel.getName()))
		{
			// The first client whose update fails ends the loop: clients updated before it keep
			// the new synonyms and later ones are not touched.
			try
			{
				solrConfigurationService.updateSynonyms(solrClient, params);
			}
			catch (final IndexUpdateException e)
			{
				throw new FacetConfigExportException(e);
			}
		}

	}


	private Collection<SolrClient> getAllServers(final String name) throws FacetConfigExportException
	{
		try
		{
			// Resolves the runtime configuration by name so the Solr service can list its servers;
			// both lookup exceptions become FacetConfigExportException.
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(name);
			return solrService.getRegistredServersForFacetSearchConfig(config);
		}
		catch (FacetConfigServiceException | SolrServiceException e)
		{
			throw new FacetConfigExportException(e);
		}
	}


	/**
	 * Produces one entry per language known to the i18n service, keyed by ISO code, even when a
	 * language has no synonyms, in which case its text is empty. Each synonym becomes one line:
	 * its from value alone, or from=>to when a to value is present and non-empty. For example,
	 * from "tv" with to "television" gives "tv=>television\n", while from "tv" with an empty to
	 * gives "tv\n".
	 */
	private LanguageSynonymMappings convertSynonymToTextFormat(final SolrFacetSearchConfigModel configuration)
	{
		final LanguageSynonymMappings result = new LanguageSynonymMappings();
		final Collection<LanguageModel> Localelist = i18nService.getAllLanguages();
		for (final LanguageModel locale : Localelist)
		{
			final StringBuilder langRes = new StringBuilder();
			// Guava's Collections2.filter returns a live filtered view rather than a copy, and it
			// is iterated once right after; matching uses equals between the synonym's language
			// model and the current language.
			final Collection<SolrSynonymConfigModel> filteredSynonyms = Collections2.filter(configuration.getSynonyms(),
					new Predicate<SolrSynonymConfigModel>()
					{
						@Override
						public boolean apply(final SolrSynonymConfigModel arg)
						{
							return arg.getLanguage().equals(locale);
						}
					});
			for (final SolrSynonymConfigModel synonymConfig : filteredSynonyms)
			{
				langRes.append(synonymConfig.getSynonymFrom());
				if (synonymConfig.getSynonymTo() != null && !synonymConfig.getSynonymTo().isEmpty())
				{
					langRes.append("=>").append(synonymConfig.getSynonymTo());
				}
				langRes.append('\n');
			}

			result.addMapping(locale.getIsocode(), langRes.toString());
		}
		return result;
	}


	/**
	 * @param solrConfigurationService
	 *           the solrConfigurationService to set
	 */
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



	public FacetSearchConfigDao getFacetSearchConfigDao()
	{
		return facetSearchConfigDao;
	}


	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}


}
