/*
 * Turns item models into Solr input documents or delete ids and hands each batch to an exporter
 * chosen by the Solr server mode; it also runs delete, commit, optimize and core-swap calls
 * directly against the Solr client. Both indexItems variants and removeItems follow one loop. Each
 * item is first checked for interruption, then turned into a document or id, and any failure goes
 * through handleError. The whole batch then goes to the Exporter that getExporter looks up by
 * name. Exporters and identity providers come from the BeanFactory, so the bean factory,
 * solrService and solrDocumentFactory must all be set before any call. The direct-client
 * operations return without acting in XML_EXPORT mode and wrap client failures in
 * IndexerException.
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
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.common.SolrInputDocument;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;

public class DefaultIndexer implements Indexer, BeanFactoryAware, IndexSwappingCapableIndexer
{
	/**
	 * Looked up by a fixed logger name rather than by this class, so its output follows whatever
	 * that name is configured to.
	 */
	private static final Logger LOG = Logger.getLogger("solrIndexThreadLogger");

	/**
	 * Standard Solr query matching every document; removeAllItems deletes by it.
	 */
	private static final String SOLR_QUERY_SELECT_ALL = "*:*";

	private SolrService solrService;
	private SolrDocumentFactory solrDocumentFactory;
	/**
	 * Injected through setBeanFactory and used for every exporter and identity provider lookup, so
	 * those lookups need it set first.
	 */
	private BeanFactory beanFactory;

	/**
	 * @return the solrService
	 */
	public SolrService getSolrService()
	{
		return this.solrService;
	}

	/**
	 * @param solrService
	 *           the solrService to set
	 */
	@Required
	public void setSolrService(final SolrService solrService)
	{
		this.solrService = solrService;
	}

	/**
	 * @return the solrDocumentFactory
	 */
	public SolrDocumentFactory getSolrDocumentFactory()
	{
		return this.solrDocumentFactory;
	}

	/**
	 * @param solrDocumentFactory
	 *           the solrDocumentFactory to set
	 */
	@Required
	public void setSolrDocumentFactory(final SolrDocumentFactory solrDocumentFactory)
	{
		this.solrDocumentFactory = solrDocumentFactory;
	}

	/**
	 * @return the beanFactory
	 */
	protected BeanFactory getBeanFactory()
	{
		return this.beanFactory;
	}

	/**
	 * @param beanFactory
	 *           the beanFactory to set
	 */
	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public Collection<SolrInputDocument> indexItems(final Collection<ItemModel> items, final FacetSearchConfig facetSearchConfig,
			final IndexedType indexedType) throws IndexerException, InterruptedException
	{
		// A null collection returns an immutable empty list and never reaches the exporter; an
		// empty collection still sends an empty batch to the exporter.
		if (items == null)
		{
			return Collections.emptyList();
		}

		final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		// Holds only the documents that were built, so when errors are ignored it can be shorter
		// than items.
		final Collection<SolrInputDocument> documents = new ArrayList<>(items.size());

		for (final ItemModel itemModel : items)
		{
			// Thread.interrupted clears the flag, so the thrown exception is the caller's only
			// signal; documents built so far are dropped without being exported.
			if (Thread.interrupted())
			{
				throw new InterruptedException();
			}

			try
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder("Indexing item with PK ").append(itemModel.getPk()).toString());
				}

				// Any FieldValueProviderException or runtime failure for one item is caught below
				// and routed through handleError instead of escaping the loop.
				final SolrInputDocument solrDocument = this.solrDocumentFactory.createInputDocument(itemModel, indexConfig,
						indexedType);

				documents.add(solrDocument);
			}
			catch (FieldValueProviderException | RuntimeException e)
			{
				final String message = new StringBuilder().append("Failed to index item with PK ").append(itemModel.getPk())
						.append(": ").append(e.getMessage()).toString();

				// With ignoreErrors the item is logged and skipped and the loop goes on; otherwise
				// the IndexerException aborts the batch before anything is exported.
				handleError(indexConfig, indexedType, message, e);
			}
		}

		// Export runs once, after the loop, so an abort anywhere above means nothing from this
		// batch reaches the exporter.
		final SolrServerMode serverMode = solrConfig.getMode();
		final Exporter exporter = getExporter(serverMode);
		exporter.exportToUpdateIndex(documents, facetSearchConfig, indexedType);

		// Returns the same list instance that was passed to the exporter.
		return documents;
	}

	/**
	 * indexes given items using a collection of {@link IndexedProperty}
	 * 
	 * @param items
	 *           - collection of {@link ItemModel}
	 * @param facetSearchConfig
	 *           - {@link FacetSearchConfig}
	 * @param indexedType
	 *           - {@link IndexedType}
	 * @param indexedProperties
	 *           - Collection of {@link IndexedProperty}
	 * @return the created Solr documents
	 * @throws IndexerException
	 * @throws InterruptedException
	 */
	@Override
	public Collection<SolrInputDocument> indexItems(final Collection<ItemModel> items, final FacetSearchConfig facetSearchConfig,
			final IndexedType indexedType, final Collection<IndexedProperty> indexedProperties)
			throws IndexerException, InterruptedException
	{
		// Follows the three-argument indexItems step for step, including the empty result without
		// export for null items.
		if (items == null)
		{
			return Collections.emptyList();
		}

		final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();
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
					LOG.debug(new StringBuilder("Indexing item with PK ").append(itemModel.getPk()).toString());
				}
				// The only difference from the other variant is that the given indexed properties
				// are also passed to the document factory.
				final SolrInputDocument solrDocument = this.solrDocumentFactory.createInputDocument(itemModel, indexConfig,
						indexedType, indexedProperties);
				documents.add(solrDocument);
			}
			catch (FieldValueProviderException | RuntimeException e)
			{
				final String message = new StringBuilder().append("Failed to index item with PK ").append(itemModel.getPk())
						.append(": ").append(e.getMessage()).toString();

				handleError(indexConfig, indexedType, message, e);
			}
		}
		final SolrServerMode serverMode = solrConfig.getMode();
		final Exporter exporter = getExporter(serverMode);
		exporter.exportToUpdateIndex(documents, facetSearchConfig, indexedType);
		return documents;
	}


	@Override
	public Collection<String> removeItems(final Collection<ItemModel> items, final FacetSearchConfig facetSearchConfig,
			final IndexedType indexedType) throws IndexerException, InterruptedException
	{
		if (items == null)
		{
			return Collections.emptyList();
		}

		final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		final Collection<String> delIds = new ArrayList<>(items.size());

		for (final ItemModel itemModel : items)
		{
			if (Thread.interrupted())
			{
				throw new InterruptedException();
			}

			try
			{
				// The identity provider bean is looked up again for each item by the name set on
				// the indexed type. Only runtime exceptions are caught here, and they go through
				// handleError as in indexing.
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
		// Items that failed while errors were ignored are missing from the delete batch, so their
		// documents are not deleted.
		exporter.exportToDeleteFromIndex(delIds, facetSearchConfig, indexedType);

		return delIds;
	}

	@Override
	public void removeAllItems(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index)
			throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		// XML_EXPORT mode skips all direct client work, so this returns without deleting anything.
		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// Deletes every document, then commits so the deletion takes effect now instead of
			// waiting for a later commit.
			solrClient.deleteByQuery(SOLR_QUERY_SELECT_ALL);
			solrClient.commit();
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
		{
			// Failures in the service lookup, on the server or in I/O are all rethrown as
			// IndexerException, with the original kept as the cause.
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void removeItemsByQuery(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index,
			final String query) throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// The caller's query goes to Solr as given and is committed right away, as in
			// removeAllItems.
			solrClient.deleteByQuery(query);
			solrClient.commit();
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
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
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// HARD waits for flush and a new searcher and does a normal commit; SOFT waits for
			// neither and asks for a soft commit. Any other value does nothing, and a null
			// commitType makes the switch throw NullPointerException.
			switch (commitType)
			{
				case HARD:
					solrClient.commit(true, true, false);
					break;
				case SOFT:
					solrClient.commit(false, false, true);
					break;
			}
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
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
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// Optimizes without waiting for flush or a new searcher.
			solrClient.optimize(false, false);
		}
		catch (SolrServiceException | SolrServerException | IOException exception)
		{
			throw new IndexerException(exception.getMessage(), exception);
		}
	}

	@Override
	public void optimize(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType) throws IndexerException
	{
		final SolrConfig solrConfig = facetSearchConfig.getSolrConfig();

		if (solrConfig.getMode() == SolrServerMode.XML_EXPORT)
		{
			return;
		}

		try
		{
			final SolrClient solrClient = this.solrService.getSolrClientForIndexing(facetSearchConfig, indexedType);
			// Unlike the four-argument overload, this uses the client's default optimize, which
			// waits for flush and searcher.
			solrClient.optimize();

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Solr index optimized for ").append(indexedType.getUniqueIndexedTypeCode()).toString());
			}
		}
		catch (SolrServiceException | SolrServerException | IOException e)
		{
			throw new IndexerException(e.getMessage(), e);
		}
	}

	@Override
	public void swapIndexTypes(final FacetSearchConfig facetSearchConfig, final IndexedType stagedIndexedType)
			throws IndexerException
	{
		// Swapping happens only when the injected service also implements SolrCoresSwapper; with
		// any other service this is a logged no-op, not an error.
		if (this.solrService instanceof SolrCoresSwapper)
		{
			try
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug("Performing indexType swap...");
				}
				((SolrCoresSwapper) this.solrService).swapSolrCores(facetSearchConfig, stagedIndexedType);
			}
			catch (final SolrCoresSwappingException e)
			{
				// The message names the staged type's index name and keeps the swapping exception
				// as the cause.
				throw new IndexerException(
						new StringBuilder().append("Could not swap solr cores [").append(stagedIndexedType.getIndexName()).append("]")
								.toString(),
						e);
			}
		}
		else
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug("IndexType swap will not be performed");
			}
		}
	}

	/**
	 * Error policy for the item loops: the index config's ignoreErrors flag decides between
	 * logging a warning, which leaves the item out, and throwing an IndexerException that carries
	 * the original error.
	 */
	protected void handleError(final IndexConfig indexConfig, final IndexedType indexedType, final String message,
			final Exception error) throws IndexerException
	{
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
		// The bean name comes from the indexed type's identity provider setting, and the bean must
		// be an IdentityProvider or getBean throws.
		return this.beanFactory.getBean(indexedType.getIdentityProvider(), IdentityProvider.class);
	}

	protected Exporter getExporter(final SolrServerMode serverMode) throws IndexerException
	{
		// Builds the bean name from the lower-cased mode, so a mode whose toString is XML_EXPORT
		// resolves to solr.exporter.xml_export. If no bean matches, getBean throws a
		// BeansException rather than an IndexerException.
		final String beanName = new StringBuilder().append("solr.exporter.").append(serverMode.toString().toLowerCase()).toString();

		return this.beanFactory.getBean(beanName, Exporter.class);
	}
}
