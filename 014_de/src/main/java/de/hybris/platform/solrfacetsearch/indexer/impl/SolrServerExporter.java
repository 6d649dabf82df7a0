/*
 * Sends Solr documents to the index, and removes them by id, through the client that SolrService
 * supplies for a given facet search config and indexed type. Each call fetches its own indexing
 * client. Service, server and I/O failures are wrapped in ExporterException, which keeps the
 * original message and cause. Neither method issues a commit.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.ExporterException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Exporter;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.factory.annotation.Required;

/**
 * {@link Exporter} that adds documents to and deletes documents from the Solr index.
 */
public class SolrServerExporter implements Exporter
{
	private SolrService solrService;

	public SolrService getSolrService()
	{
		return solrService;
	}

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	@Override
	public void exportToUpdateIndex(final Collection<SolrInputDocument> solrDocuments,
			final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws ExporterException
	{
		// Null or empty input is rejected before any client is fetched, so no request is sent for
		// an empty batch.
		if (solrDocuments == null)
		{
			throw new IllegalArgumentException("solrDocuments must not be null");
		}
		if (solrDocuments.isEmpty())
		{
			throw new IllegalArgumentException("solrDocuments must not be empty");
		}

		try
		{
			final SolrClient solrClient = solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// The whole collection goes to Solr through a single add call.
			solrClient.add(solrDocuments);
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			// Wrapping gives callers one checked exception type to handle instead of three.
			throw new ExporterException(exception.getMessage(), exception);
		}
	}

	@Override
	public void exportToDeleteFromIndex(final Collection<String> idsToDelete, final FacetSearchConfig facetSearchConfig,
			final IndexedType indexedType) throws ExporterException
	{
		// Unlike the update path, this method does no null or empty check on the ids.
		try
		{
			final SolrClient solrServer = solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// The ids are copied into a new ArrayList because deleteById takes a List while the
			// parameter is only a Collection.
			solrServer.deleteById(new ArrayList<String>(idsToDelete));
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			throw new ExporterException(exception.getMessage(), exception);
		}
	}
}
