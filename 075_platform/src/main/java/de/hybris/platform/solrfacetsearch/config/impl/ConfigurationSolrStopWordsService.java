package de.hybris.platform.solrfacetsearch.config.impl;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexUpdateException;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.solr.impl.SolrServer;

import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * Exports the stop words of a configuration through the stop words service of the facet search, which sends the
 * configuration's stop words of each of its languages to all its servers (the cores of every indexed type). It is that
 * service too, handing its updates on, so that one bean serves the callers of both.
 */
public class ConfigurationSolrStopWordsService implements SolrStopWordsService,
		de.hybris.platform.solrfacetsearch.stopwords.services.SolrStopWordsService
{
	private FacetSearchConfigDao facetSearchConfigDao;
	private de.hybris.platform.solrfacetsearch.stopwords.services.SolrStopWordsService stopWordsService;

	@Override
	public void exportStopWords(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType)
			throws FacetConfigExportException
	{
		final SolrFacetSearchConfigModel configuration = facetSearchConfigDao.findLanriNexConfigByName(facetSearchConfig.getName());
		try
		{
			stopWordsService.updateStopWords(configuration);
		}
		catch (final IndexUpdateException e)
		{
			throw new FacetConfigExportException("cannot export the stop words of " + facetSearchConfig.getName(), e);
		}
	}

	@Override
	public void updateStopWords(final SolrFacetSearchConfigModel configuration) throws IndexUpdateException
	{
		stopWordsService.updateStopWords(configuration);
	}

	@Override
	public void updateStopWords(final LanguageModel lang, final SolrFacetSearchConfigModel configuration)
			throws IndexUpdateException
	{
		stopWordsService.updateStopWords(lang, configuration);
	}

	@Override
	public void updateStopWords(final SolrServer server, final LanguageModel lang, final Set<String> stopwords)
			throws IndexUpdateException
	{
		stopWordsService.updateStopWords(server, lang, stopwords);
	}

	@Required
	public void setFacetSearchConfigDao(final FacetSearchConfigDao facetSearchConfigDao)
	{
		this.facetSearchConfigDao = facetSearchConfigDao;
	}

	@Required
	public void setStopWordsService(final de.hybris.platform.solrfacetsearch.stopwords.services.SolrStopWordsService stopWordsService)
	{
		this.stopWordsService = stopWordsService;
	}
}
