/*
 * Builds Solr input documents from items and passes them, or their identifiers for deletion, to an
 * exporter bean chosen by the configured server mode. It also deletes, commits and optimizes
 * directly on the master Solr server, and swaps cores when the Solr service supports it. Failures
 * on single items go through handleError, which either logs a warning and moves on or aborts with
 * an IndexerException, depending on the index config's ignore-errors flag. Exporter and identity
 * provider beans are looked up from the Spring bean factory on each call, so the bean factory,
 * Solr service and document factory must all be set before any indexing method runs. Every direct
 * server operation returns at once when the mode is XML_EXPORT.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.config.exceptions.FieldValueProviderException;
import de.hybris.platform.solrfacetsearch.indexer.IndexSwappingCapableIndexer;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Exporter;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.spi.SolrDocumentFactory;
import de.hybris.platform.solrfacetsearch.provider.IdentityProvider;
import de.hybris.platform.solrfacetsearch.solr.Index;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresSwapper;
import de.hybris.platform.solrfacetsearch.solr.SolrService;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrCoresSwappingException;
import de.hybris.platform.solrfacetsearch.solr.exceptions.SolrServiceException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import org.apache.log4j.Logger;
import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;

public class DefaultIndexer implements Indexer, BeanFactoryAware, IndexSwappingCapableIndexer
{
	/**
	 * Logs under a fixed logger name rather than this class's name, so logging configuration must
	 * target that name to see these messages.
	 */
	private static final Logger LOG = Logger.getLogger("solrIndexThreadLogger");
	/**
	 * Matches every document; removeAllItems uses it to clear the whole core.
	 */
	private static final String SOLR_QUERY_SELECT_ALL = "*:*";

	private SolrService solrService;
	private SolrDocumentFactory solrDocumentFactory;
	/**
	 * Set by Spring through BeanFactoryAware and used to resolve exporter and identity provider
	 * beans by name at call time.
	 */
	private BeanFactory beanFactory;

	public SolrService getSolrService()
	{
		return solrService;
	}

	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	public SolrDocumentFactory getSolrDocumentFactory()
	{
		return solrDocumentFactory;
	}

	@Required
	public void setSolrDocumentFactory(final SolrDocumentFactory solrDocumentFactory)
	{
		this.solrDocumentFactory = solrDocumentFactory;
	}

	protected BeanFactory getBeanFactory()
	{
		return beanFactory;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public Collection<SolrInputDocument> indexItems(final Collection<ItemModel> items, final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig)
			throws IndexerException, InterruptedException
	{
		// Null items give an empty immutable list and skip the exporter entirely, while an empty
		// collection still reaches the exporter with no documents.
		if (items == null)
		{
			return Collections.emptyList();
		}

		// When errors are ignored, failed items add no document, so the result can be shorter than
		// the input (e.g. 10 items with 2 failures give 8 documents).
		final Collection<SolrInputDocument> documents = new ArrayList<>(items.size());

		for (final ItemModel itemModel : items)
		{
			// Thread.interrupted clears the interrupt flag before the exception is thrown, and
			// documents built so far are dropped without being exported.
			if (Thread.interrupted())
			{
				throw new InterruptedException();
			}
			try
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Indexing item with PK ").append(itemModel.getPk()).toString());
				}
				final SolrInputDocument solrDocument = solrDocumentFactory.createInputDocument(itemModel, indexConfig, indexedType);
				documents.add(solrDocument);
			}
			catch (final FieldValueProviderException | RuntimeException e)
			{
				// RuntimeException is caught together with FieldValueProviderException, so
				// handleError decides whether one bad item stops the batch or is only logged.
				final String message = new StringBuilder().append("Failed to index item with PK ").append(itemModel.getPk())
						.append(": ").append(e.getMessage()).toString();
				handleError(indexConfig, indexedType, message, e);
			}
		}

		final SolrServerMode serverMode = solrConfig.getMode();
		// The export happens once, after the loop, so each call sends all its documents as a
		// single batch. A missing exporter bean raises a Spring runtime exception that is not
		// caught here.
		final Exporter exporter = getExporter(serverMode);

		exporter.exportToUpdateIndex(documents, indexConfig, solrConfig, indexedType);

		return documents;
	}

	/**
	 * Same flow as the overload above, except that indexedProperties is passed on to the document
	 * factory.
	 */
	@Override
	public Collection<SolrInputDocument> indexItems(final Collection<ItemModel> items, final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig, final Collection<IndexedProperty> indexedProperties)
			throws IndexerException, InterruptedException
	{
		if (items == null)
		{
			return Collections.emptyList();
		}

		final Collection<SolrInputDocument> documents = new ArrayList<>(items.size());

		for (final ItemModel itemModel : items)
		{
			if (Thread.interrupted())
			{
				throw new InterruptedException();
			}

			try
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Indexing item with PK ").append(itemModel.getPk()).toString());
				}
				final SolrInputDocument solrDocument = solrDocumentFactory.createInputDocument(itemModel, indexConfig, indexedType, indexedProperties);
				documents.add(solrDocument);
			}
			catch (final FieldValueProviderException | RuntimeException e)
			{
				final String message = new StringBuilder().append("Failed to index item with PK ").append(itemModel.getPk())
						.append(": ").append(e.getMessage()).toString();
				handleError(indexConfig, indexedType, message, e);
			}
		}

		final SolrServerMode serverMode = solrConfig.getMode();
		final Exporter exporter = getExporter(serverMode);

		exporter.exportToUpdateIndex(documents, indexConfig, solrConfig, indexedType);

		return documents;
	}

	@Override
	public Collection<String> removeItems(final Collection<ItemModel> items, final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig)
			throws IndexerException, InterruptedException
	{
		if (items == null)
		{
			return Collections.emptyList();
		}

		// Identifiers are computed by the identity provider from the items themselves, not read
		// back from Solr.
		final Collection<String> delIds = new ArrayList<>(items.size());

		for (final ItemModel itemModel : items)
		{
			if (Thread.interrupted())
			{
				throw new InterruptedException();
			}

			try
			{
				// The provider bean is resolved again for every item. A lookup failure is a
				// runtime exception, so it is caught below and handled like any other per-item
				// error.
				final String solrId = getIdentityProvider(indexedType).getIdentifier(indexConfig, itemModel);
				delIds.add(solrId);
			}
			catch (final RuntimeException e)
			{
				final String message = new StringBuilder().append("Failed to remove item with PK ").append(itemModel.getPk())
						.append(": ").append(e.getMessage()).toString();
				handleError(indexConfig, indexedType, message, e);
			}
		}

		final SolrServerMode serverMode = solrConfig.getMode();
		final Exporter exporter = getExporter(serverMode);

		// Deletion goes through the same mode-selected exporter as indexing, so in XML_EXPORT mode
		// it is handled by that mode's exporter rather than the live server.
		exporter.exportToDeleteFromIndex(delIds, indexConfig, solrConfig, indexedType);

		return delIds;
	}

	@Override
	public void removeAllItems(final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig)
			throws IndexerException
	{
		// In XML_EXPORT mode nothing is deleted here; other modes delete on the master server.
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			// The commit follows the delete so the emptied index becomes visible immediately.
			solrServer.deleteByQuery(SOLR_QUERY_SELECT_ALL);
			solrServer.commit();
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void removeItemsByQuery(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index, final String query)
			throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		// The query string is sent to Solr unchanged, so it must use Solr query syntax; a bad
		// query fails as a SolrServerException and is wrapped below.
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrServer solrServer = solrService.getSolrServerMaster(facetSearchConfig.getSolrConfig(), indexedType);
			solrServer.deleteByQuery(query);
			solrServer.commit();
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void commit(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index,
			final CommitType commitType) throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			// SolrJ's commit takes (waitFlush, waitSearcher, softCommit). HARD waits for both the
			// flush and a new searcher, SOFT requests a soft commit without waiting, and any other
			// type does nothing. A null commitType makes the switch throw NullPointerException.
			switch (commitType)
			{
				case HARD:
					solrServer.commit(true, true, false);
					break;
				case SOFT:
					solrServer.commit(false, false, true);
					break;
				default:
					break;
			}
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void optimize(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index)
			throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			// Both wait flags are false, so this returns without waiting for the optimize to
			// finish, unlike the two-argument overload below, which uses the no-argument SolrJ
			// form.
			solrServer.optimize(false, false);
		}
		catch (final SolrServiceException | SolrServerException | IOException exception)
		{
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void optimize(final SolrConfig solrConfig, final IndexedType indexedType) throws IndexerException
	{
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrServer solrServer = solrService.getSolrServerMaster(solrConfig, indexedType);
			solrServer.optimize();

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Solr index optimized for ").append(indexedType.getUniqueIndexedTypeCode()).toString());
			}
		}
		catch (final SolrServiceException | SolrServerException | IOException e)
		{
			throw new IndexerException(e.getMessage(), e);
		}
	}

	@Override
	public void swapIndexTypes(final IndexedType stagedIndexedType,
			final SolrConfig solrConfig) throws IndexerException
	{
		// Swapping happens only when the Solr service also implements SolrCoresSwapper; otherwise
		// the call returns quietly after a debug message and raises no error.
		if (solrService instanceof SolrCoresSwapper)
		{
			try
			{
				if (LOG.isDebugEnabled()) {
					LOG.debug("Performing indexType swap...");
				}
				(( SolrCoresSwapper) solrService).swapSolrCores(stagedIndexedType, solrConfig);
			}
			catch (final SolrCoresSwappingException e)
			{
				// The message names the staged type's index name so the failed swap can be
				// identified; the original exception is kept as the cause.
				throw new IndexerException(new StringBuilder()
						.append("Could not swap solr cores [")
						.append(stagedIndexedType.getIndexName())
						.append("]").toString(), e);
			}
		}
		else
		{
			if (LOG.isDebugEnabled()) {
				LOG.debug("IndexType swap will not be performed");
			}
		}

	}

	protected void handleError(final IndexConfig indexConfig, final IndexedType indexedType, final String message,
			final Exception error) throws IndexerException
	{
		// With ignoreErrors set, only the message is logged as a warning, without the stack trace,
		// and the caller's loop continues; otherwise the exception is rethrown as the cause of an
		// IndexerException.
		if (indexConfig.isIgnoreErrors())
		{
			LOG.warn(message);
		}
		else
		{
			throw new IndexerException(message, error);
		}
	}

	protected IdentityProvider<ItemModel> getIdentityProvider(final IndexedType indexedType)
	{
		// The bean name comes from the indexed type's configuration, so each indexed type can use
		// its own identifier scheme.
		return beanFactory.getBean(indexedType.getIdentityProvider(), IdentityProvider.class);
	}

	protected Exporter getExporter(final SolrServerMode serverMode) throws IndexerException
	{
		// exporter beans are registered as "solr.exporter.<mode in lower case>"
		final String beanName = new StringBuilder().append("solr.exporter.").append(serverMode.toString().toLowerCase()).toString();
		// getBean throws a Spring BeansException if no bean has this name or it is not an
		// Exporter, so every server mode in use needs a matching bean.
		return beanFactory.getBean(beanName, Exporter.class);
	}
}
