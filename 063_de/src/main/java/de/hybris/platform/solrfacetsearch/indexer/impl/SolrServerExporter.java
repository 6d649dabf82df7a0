/*
 * Sends Solr input documents to, and deletes documents by id from, the master Solr server that the
 * injected SolrService resolves for the given SolrConfig and IndexedType. Each call looks up that
 * server again, then wraps service, Solr and I/O failures in an ExporterException that keeps the
 * original exception as its cause.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.ExporterException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Exporter;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.factory.annotation.Required;

/**
 * Exports documents to Solr server
 */
public class SolrServerExporter implements Exporter
{
	/**
	 * Must be injected before either export method runs, because both call it with no null check.
	 */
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
	public void exportToUpdateIndex(final Collection<SolrInputDocument> solrDocuments, final IndexConfig indexConfig,
			final SolrConfig solrConfig, final IndexedType indexedType) throws ExporterException
	{
		// A null or empty batch is rejected before any server lookup, so nothing reaches Solr.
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
			SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			solrServer.add(solrDocuments);
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
		{
			// The cause's message becomes the ExporterException message, and the cause itself is
			// kept for the stack trace.
			throw new ExporterException(exception.getMessage(), exception);
		}
	}


	@Override
	public void exportToDeleteFromIndex(final Collection<String> idsToDelete, final IndexConfig indexConfig,
			final SolrConfig solrConfig, final IndexedType indexedType) throws ExporterException
	{
		try
		{
			SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			// deleteById takes a List, so the ids are copied into one; a null collection fails
			// here with a NullPointerException.
			solrServer.deleteById(new ArrayList<>(idsToDelete));
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
		{
			throw new ExporterException(exception.getMessage(), exception);
		}
	}

}
