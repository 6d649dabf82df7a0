/*
 * Exports a configuration's synonyms. It looks up the configuration's item by the configuration's
 * name and passes that item to the synonym service, which sends the synonyms of every language.
 */
package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymService;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;

import org.springframework.beans.factory.annotation.Required;


/**
 * Exports the synonyms of a configuration through the synonym service of the facet search, which sends them to all
 * the configuration's servers.
 */
public class ConfigurationSolrSynonymsService implements SolrSynonymsService
{
	private FacetSearchConfigDao facetSearchConfigDao;
	private SolrSynonymService synonymService;

	@Override
	public void exportSynonyms(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		try
		{
			// The item is looked up by name on each export, because the synonym service takes the
			// item rather than the configuration data object.
			synonymService.updateSynonyms(facetSearchConfigDao.findLanriNexConfigByName(facetSearchConfig.getName()));
		}
		catch (final IndexUpdateException e)
		{
			// The checked index update failure becomes the export failure that callers of
			// SolrSynonymsService expect, and it keeps the original as its cause.
			throw new FacetConfigExportException("cannot export the synonyms of " + facetSearchConfig.getName(), e);
		}
	}

	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	@Required
	public void setSynonymService(final SolrSynonymService synonymService)
	{
		this.synonymService = synonymService;
	}
}
