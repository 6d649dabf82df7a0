/*
 * Before a full index run, prepares Solr by creating the index for the context's search config and
 * indexed type, exporting synonyms and stop words to it, and then reloading it. The three services
 * come in through required setters and are used only by beforeIndex. Solr and configuration-export
 * failures both reach the caller as IndexerException.
 */
package de.hybris.platform.solrfacetsearch.indexer.listeners;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrStopWordsService;
import de.hybris.platform.solrfacetsearch.config.SolrSynonymsService;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigExportException;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.IndexerListener;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import org.springframework.beans.factory.annotation.Required;

public class ConfigurationExporterListener implements IndexerListener
{
	private SolrService solrService;

	private SolrStopWordsService solrStopWordsService;

	private SolrSynonymsService solrSynonymsService;


	public SolrService getSolrService()
	{
		return solrService;
	}

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	public SolrStopWordsService getSolrStopWordsService()
	{
		return solrStopWordsService;
	}

	@Required
	public void setSolrStopWordsService(final SolrStopWordsService solrStopWordsService)
	{
		this.solrStopWordsService = solrStopWordsService;
	}

	public SolrSynonymsService getSolrSynonymsService()
	{
		return solrSynonymsService;
	}

	@Required
	public void setSolrSynonymsService(final SolrSynonymsService solrSynonymsService)
	{
		this.solrSynonymsService = solrSynonymsService;
	}


	@Override
	public void beforeIndex(final IndexerContext context) throws IndexerException
	{
		try
		{
			// Only FULL operations reach the Solr calls. Any other operation returns without
			// touching the index.
			if (context.getIndexOperation().equals(IndexOperation.FULL))
			{
				final FacetSearchConfig facetSearchConfig = context.getFacetSearchConfig();
				final IndexedType indexedType = context.getIndexedType();

				try
				{
					// The order matters: the index is created first, both exports run next, and
					// the reload comes last, after both exports. A Solr failure at any step skips
					// the steps after it.
					solrService.createIndex(facetSearchConfig, indexedType);
					solrSynonymsService.exportSynonyms(facetSearchConfig, indexedType, false);
					solrStopWordsService.exportStopWords(facetSearchConfig, indexedType, false);
					solrService.reloadIndex(facetSearchConfig, indexedType);
				}
				catch (final SolrServiceException e)
				{
					// This wraps a SolrServiceException from any of the four calls. A
					// FacetConfigExportException falls through to the outer catch and is wrapped
					// there without this message.
					throw new IndexerException("Failed exporting the configuration to the Solr server", e);
				}
			}
		}
		catch (final FacetConfigExportException e)
		{
			throw new IndexerException(e);
		}

	}

	/**
	 * Nothing runs after indexing or on an indexing error.
	 */
	@Override
	public void afterIndex(final IndexerContext context) throws IndexerException
	{

	}

	@Override
	public void afterIndexError(final IndexerContext context) throws IndexerException
	{
	}

}
