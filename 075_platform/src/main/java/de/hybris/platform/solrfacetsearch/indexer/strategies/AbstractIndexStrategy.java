/*
 * Drives an indexing run over a facet search configuration. For each indexed type it picks the
 * query stored under the strategy's operation, gets the item PKs (from that query, run as the
 * spec's user, or from a preset item list), splits them into pages and hands each page to a worker
 * on a fixed thread pool, then waits on a latch until the workers are done. Run state lives in
 * instance fields (the one-shot type, the preset items, the error flag and reason, the config), so
 * two concurrent executions on one instance would overwrite each other's state. Subclasses supply
 * the operation, the mode and the hooks called before and after each type. The record helpers
 * create, finalize or drop the operation record kept per core.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.core.TenantAwareThreadFactory;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FlexibleSearchQuerySpec;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeFlexibleSearchQuery;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.config.SolrServerMode;
import de.hybris.platform.solrfacetsearch.config.exceptions.SolrFacetSearchMisconfigurationException;
import de.hybris.platform.solrfacetsearch.config.factories.FlexibleSearchQuerySpecFactory;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerRuntimeException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.UndefinedIndexerQuery;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.workers.IndexWorkersFactory;
import de.hybris.platform.solrfacetsearch.indexer.workers.SolrIndexWorker;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.core.task.TaskRejectedException;
import org.springframework.util.StopWatch;

public abstract class AbstractIndexStrategy implements IndexStrategy
{
	private static final Logger LOG = Logger.getLogger(AbstractIndexStrategy.class.getName());

	protected FlexibleSearchService flexibleSearchService;

	protected Indexer indexer;

	private UserService userService;

	protected SolrCoresService solrCoresService;

	private SessionService sessionService;

	private CatalogVersionService catalogVersionService;

	private IndexWorkersFactory indexWorkersFactory;

	private ModelService modelService;

	private SolrIndexerOperationsService solrIndexerOperationsService;
	private FlexibleSearchQuerySpecFactory flexibleSearchQuerySpecFactory;


	/**
	 * One-shot override of the types to index: when set, execute indexes only this type and resets
	 * the field to null, so the next run goes back to every type in the index config.
	 */
	protected IndexedType elementToIndex = null;
	/**
	 * Preset items: while non-null, performOperationOnIndex indexes their PKs and never runs the
	 * query; unlike elementToIndex, execute does not reset it, so it applies to every later run as
	 * well.
	 */
	protected Collection<ItemModel> itemsToIndex = null;
	/**
	 * Set when an operation on a type throws IndexerException. afterOperationOnIndexType then
	 * skips the commit, and updateCurrentIndexOperation records the failure and keeps earlier
	 * operation records.
	 */
	protected boolean indexError;
	protected String indexErrorReason;
	/**
	 * Config of the current run, set by execute and read by afterOperationOnIndexType for the
	 * commit.
	 */
	protected FacetSearchConfig facetSearchConfig;

	/**
	 * Per type the order is processIndexedType, beforeOperationOnIndexType, the query lookup, then
	 * the operation inside try, with afterOperationOnIndexType in finally; the first
	 * IndexerException ends the loop, so later types are not processed.
	 */
	@Override
	public void execute(final FacetSearchConfig facetSearchConfig) throws IndexerException
	{

		// Assigned before the null check, so a null argument still overwrites the field before the
		// exception is thrown.
		this.facetSearchConfig = facetSearchConfig;
		if (facetSearchConfig == null)
		{
			throw new IllegalArgumentException("facetSearchConfig must not be null");
		}
		// Clears the error state of a previous run, which would otherwise suppress this run's
		// commits.
		this.indexError = false;
		this.indexErrorReason = null;

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Start rebuilding index of indexer. Configuration = ")
					.append(facetSearchConfig.getName()).toString());
			LOG.debug(new StringBuilder().append("Performing ").append(getIndexOperationMode()).append(" operation for: ")
					.append(facetSearchConfig.getName()).toString());
			LOG.debug(new StringBuilder().append("Using ").append(this.getClass().getSimpleName()).append("indexing strategy.")
					.toString());
		}

		final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
		Collection<IndexedType> indexedTypes = null;

		if (elementToIndex == null)
		{
			indexedTypes = indexConfig.getIndexedTypes().values();

		}
		else
		{
			indexedTypes = Collections.singletonList(elementToIndex);
			elementToIndex = null;
		}	
		
		// An index config whose types map is empty ends the run here with a warning and without
		// the timing log.
		if(CollectionUtils.isEmpty(indexedTypes)) {
			LOG.warn("No indexed types in index config");
			return;
		}
		
		final StopWatch wholeProcessTimer = new StopWatch();
		wholeProcessTimer.start();

		for (final IndexedType indexedType : indexedTypes)
		{
			final IndexedType usedIndexedType = processIndexedType(indexedType);
			
			beforeOperationOnIndexType(usedIndexedType);

			// Runs after beforeOperationOnIndexType but outside the try, so when no query is
			// defined, afterOperationOnIndexType is not called for this type and indexError stays
			// false.
			final FlexibleSearchQuerySpec querySpec = getIndexerQuery(indexConfig, usedIndexedType,
					facetSearchConfig.getSolrConfig());
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Used FlexibleSearchQuerySpec : ").append(querySpec.getClass()).toString());
			}

			// Stays false when the operation throws, so the after hook sees no change.
			boolean indexChanged = false;
			try
			{
				indexChanged = performOperationOnIndex(facetSearchConfig, querySpec, indexConfig, usedIndexedType,
						facetSearchConfig.getSolrConfig());
			}

			catch (final IndexerException ie)
			{
				// Recorded before rethrowing so that afterOperationOnIndexType in the finally
				// block already sees the failure.
				this.indexError = true;
				this.indexErrorReason = ie.getMessage();
				throw ie;
			}
			finally
			{
				afterOperationOnIndexType(indexChanged, usedIndexedType, facetSearchConfig.getSolrConfig());
			}
		}

		wholeProcessTimer.stop();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(getIndexOperationMode() + " operation finished: " + (new Date()) + " Total time = "
					+ wholeProcessTimer.getTotalTimeSeconds() + " s.");
		}
	}

	protected FlexibleSearchQuerySpec getIndexerQuery(final IndexConfig indexConfig, final IndexedType usedIndexedType,
			final SolrConfig solrConfig) throws UndefinedIndexerQuery
	{
		final IndexedTypeFlexibleSearchQuery fullIndexFSQuery = usedIndexedType.getFlexibleSearchQueries()
				.get(getIndexerOperation());
		if (fullIndexFSQuery == null)
		{
			throw new UndefinedIndexerQuery(getIndexerOperation() + " query not defined in configuration.");
		}
		return createFlexibleSearchQuerySpec(fullIndexFSQuery, usedIndexedType, solrConfig, indexConfig);
	}

	/**
	 * Key that selects which of the indexed type's flexible search queries this strategy runs; a
	 * missing entry makes getIndexerQuery throw.
	 */
	protected abstract IndexOperation getIndexerOperation();


	/**
	 * Delegates with a null FacetSearchConfig, so its workers receive an empty
	 * facetSearchConfigName.
	 */
	@Deprecated
	protected boolean performOperationOnIndex(final FlexibleSearchQuerySpec querySpec, final IndexConfig indexConfig,
			final IndexedType indexedType, final SolrConfig solrConfig) throws IndexerException
	{
		LOG.info(
				"This method is depracated, please use " + "" + "performOperationOnIndex(FacetSearchConfig, FlexibleSearchQuerySpec, "
						+ "IndexConfig, IndexedType, SolrConfig");
		return performOperationOnIndex(null, querySpec, indexConfig, indexedType, solrConfig);
	}


	/**
	 * Returns false without starting a pool when there are no PKs. Otherwise it returns true once
	 * every page has been handed to a worker and the latch has reached zero. The query runs as the
	 * spec's user with the index config's catalog versions.
	 */
	protected boolean performOperationOnIndex(final FacetSearchConfig facetSearchConfig, final FlexibleSearchQuerySpec querySpec,
			final IndexConfig indexConfig, final IndexedType indexedType, final SolrConfig solrConfig) throws IndexerException
	{
		final String query = querySpec.getQuery();
		final UserModel user = userService.getUserForUID(querySpec.getUser());
		final Collection<CatalogVersionModel> catalogVersions = indexConfig.getCatalogVersions();

		Map<String, Object> queryParameters = null;
		try
		{
			// A misconfigured spec becomes an IndexerException, which execute records as the run's
			// error.
			queryParameters = querySpec.createParameters();
		}
		catch (final SolrFacetSearchMisconfigurationException e)
		{
			throw new IndexerException(e);
		}
		final List<PK> pkOfItems = itemsToIndex == null ? getPKOfItems(query, queryParameters, user, catalogVersions)
				: pksOf(itemsToIndex);

		if (pkOfItems.isEmpty())
		{
			return false;
		}

		final int pageSize = indexConfig.getBatchSize();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Page size:").append(pageSize).toString());
		}

		final int numberOfThreads = indexConfig.getNumberOfThreads();
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Number of threads:").append(numberOfThreads).toString());
		}

		ExecutorService pool = initializeThreadPool(numberOfThreads, Registry.getCurrentTenant());

		try
		{
			// Rounds up so the last partial page gets its own job: 250 PKs with page size 100 give
			// ceil(2.5) = 3 jobs.
			final int numberOfJobs = (int) Math.ceil((double) pkOfItems.size() / pageSize);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Number of Jobs: ").append(numberOfJobs).toString());
			}

			// The latch starts at the job count and is passed to each worker under countLatch;
			// await below returns only after that many countDown calls.
			final CountDownLatch done = new CountDownLatch(numberOfJobs);
			int start = 0;

			for (int i = 0; i < numberOfJobs; i++)
			{
				// Cuts the last page to the list size: with 250 PKs and page size 100, the bounds
				// are 0–100, 100–200 and 200–250.
				final int end = Math.min(start + pageSize, pkOfItems.size());
				try
				{
					// Taken from the calling thread's session and handed to the worker under
					// sessionCtx.
					final SessionContext sessionContext = JaloSession.getCurrentSession().getSessionContext();

					final Map<String, Object> workerContext = new HashMap<String, Object>(); // NOPMD
					// Each worker gets a subList view of the same PK list, so that list must not
					// change structurally while workers run.
					workerContext.put("workerItems", pkOfItems.subList(start, end));
					workerContext.put("indexedType", indexedType);
					workerContext.put("indexConfig", indexConfig);
					workerContext.put("solrConfig", solrConfig);
					workerContext.put("user", user);
					workerContext.put("catalogVersion", catalogVersions);
					workerContext.put("workerNumber", i);
					workerContext.put("countLatch", done);
					workerContext.put("sessionCtx", sessionContext);
					workerContext.put("facetSearchConfigName", facetSearchConfig == null ? "" : facetSearchConfig.getName()); // NOPMD

					// The factory builds the worker from the operation mode and this context map.
					final SolrIndexWorker exportWorker = indexWorkersFactory.createIndexingWorker(getIndexOperationMode(),
							workerContext);
					pool.execute(exportWorker);

				}

				catch (final TaskRejectedException e)
				{
					LOG.warn("Solr indexer thread was not executed due to : " + e.getMessage());
				}

				// Advanced even when a submission fails, so a rejected page is skipped, not
				// retried.
				start += pageSize;
			}

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Waiting for finish...");
			}
			done.await();

			if (LOG.isDebugEnabled())
			{
				LOG.debug("Finished !");
			}
		}
		catch (final InterruptedException e)
		{
			throw new IndexerRuntimeException(e);
		}
		finally
		{
			// shutdown stops new submissions but lets submitted workers finish; if the wait was
			// interrupted, those workers keep running after this method has thrown.
			pool.shutdown();
		}
		return true;
	}

	/**
	 * Builds a fixed pool of noThreads threads bound to the given tenant through
	 * TenantAwareThreadFactory; Executors rejects a count below 1 with IllegalArgumentException.
	 */
	protected ExecutorService initializeThreadPool(final int noThreads, final Tenant tenant)
	{

		final ExecutorService executorService = Executors.newFixedThreadPool(noThreads, new TenantAwareThreadFactory(tenant)
		{
			@Override
			public Thread newThread(final Runnable runnable)
			{
				final Thread result = super.newThread(runnable);
				// Every pool thread gets the same name.
				result.setName("solr indexer thread");
				return result;
			}
		});

		return executorService;
	}

	/**
	 * Runs the query in a local session view as the given user and returns the matching PKs in the
	 * order the search returns them.
	 */
	protected List<PK> getPKOfItems(final String query, final Map<String, Object> params, final UserModel user,
			final Collection<CatalogVersionModel> catalogVersions)
	{
		return (List) sessionService.executeInLocalView(new SessionExecutionBody()
		{
			@Override
			public Object execute()
			{
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Query: ").append(query).toString());
				}

				// Set inside the local view, so the session catalog versions change only for this
				// query and are not left on the caller's session.
				catalogVersionService.setSessionCatalogVersions(catalogVersions);

				final StopWatch timer = new StopWatch();
				timer.start();
				final FlexibleSearchQuery q = new FlexibleSearchQuery(query, params);
				// Selects only PKs, so the result holds keys rather than loaded models.
				q.setResultClassList(Arrays.asList(PK.class));

				final SearchResult<PK> result = flexibleSearchService.search(q);
				timer.stop();
				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Number of items: ").append(result.getTotalCount())
							.append(", count query time: ").append(timer.getTotalTimeSeconds()).append(" sec").toString());
				}
				return result.getResult();
			}
		}, user);
	}

	/**
	 * Hook run for each type before its query is looked up; an IndexerException thrown here ends
	 * execute before the try block, so no after hook runs for that type.
	 */
	protected abstract void beforeOperationOnIndexType(IndexedType indexedType) throws IndexerException;

	/**
	 * Subclasses set the one-shot type that execute consumes and resets.
	 */
	public abstract void setElementToIndex(IndexedType element);

	/**
	 * Mode used in logging, to choose the worker kind, and to find the operation records of this
	 * strategy.
	 */
	public abstract IndexerOperationValues getIndexOperationMode();

	/**
	 * Called from a finally block, so it also runs after a failed operation. Commits the changes of the operation to the
	 * index (a hard commit, which opens a new searcher), when it changed the index; subclasses add their steps.
	 */
	protected void afterOperationOnIndexType(final boolean indexChanged, final IndexedType indexedType,
			final SolrConfig solrConfig) throws IndexerException
	{
		// Skipped when an error was recorded, even if earlier pages had already reached the index.
		if (indexChanged && !indexError)
		{
			indexer.commit(facetSearchConfig, indexedType, null, Indexer.CommitType.HARD);
		}
	}

	/**
	 * Hook that returns its argument unchanged; execute uses the returned type for every later
	 * step of that type.
	 */
	protected IndexedType processIndexedType(final IndexedType indexedType)
	{
		return indexedType;
	}


	/**
	 * Creates or updates the core record for the type, then saves a new running operation record
	 * for this mode on it; updateCurrentIndexOperation later finalizes or removes the running
	 * record for the same core and mode.
	 */
	protected SolrIndexOperationRecordModel createIndexOperationRecord(final IndexedType indexedType)
	{
		final SolrIndexedCoresRecordModel indexCoreRecord = solrCoresService.createOrUpdateRecord(indexedType);
		final SolrIndexOperationRecordModel newIndexOperation = solrIndexerOperationsService
				.createNewRunningIndexOperationForIndexMode(indexCoreRecord, getIndexOperationMode());
		modelService.save(newIndexOperation);

		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Operation Record Persisted : \\n clusterId =")
					.append(newIndexOperation.getClusterId()).append("\\n,").append("threadId = ")
					.append(newIndexOperation.getThreadId()).append("\\n").append("mode = ").append(newIndexOperation.getMode())
					.append("\\n").append("status = ").append(newIndexOperation.getStatus()).append("\\n").append("start = ")
					.append(newIndexOperation.getStartTime()).append("\\n").append("finish = ")
					.append(newIndexOperation.getFinishTime()).append("\\n").append("Record\t = [core:")
					.append(newIndexOperation.getSolrIndexCoreRecord().getCoreName()).append(", index_name:")
					.append(newIndexOperation.getSolrIndexCoreRecord().getIndexName()).append(", server_mode:")
					.append(newIndexOperation.getSolrIndexCoreRecord().getServerMode()).append("]").toString());
		}

		return newIndexOperation;
	}


	/**
	 * Always saves the core record with the current server mode. A run that changed the index is
	 * finalized with the error flag and reason; a run that changed nothing has its running record
	 * removed.
	 */
	protected void updateCurrentIndexOperation(final IndexedType indexedType, final SolrConfig solrConfig,
			final boolean indexChanged)
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Update attempt of Index Operation Record : ").append(indexedType.getIndexName())
					.toString());
		}

		final SolrIndexedCoresRecordModel solrCoreRecord = solrCoresService.createOrUpdateRecord(indexedType);
		// Maps the config mode to the model enum by constant name; a name missing from
		// SolrServerModes makes valueOf throw IllegalArgumentException.
		solrCoreRecord.setServerMode(SolrServerModes.valueOf(solrConfig.getMode().toString()));
		modelService.save(solrCoreRecord);

		if (indexChanged)
		{
			final SolrIndexOperationRecordModel finalizedOperationRecord = solrIndexerOperationsService
					.finalizeCurrentlyRunningIndexOperation(solrCoreRecord, getIndexOperationMode(), indexError, indexErrorReason);
			modelService.save(finalizedOperationRecord);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Finalizing indexer operation. (").append(finalizedOperationRecord)
						.append(") persisted \\n").toString());

				LOG.debug(new StringBuilder().append("cluster : ").append(finalizedOperationRecord.getClusterId()).toString());
				LOG.debug(new StringBuilder().append("thread : ").append(finalizedOperationRecord.getThreadId()).toString());
				LOG.debug(new StringBuilder().append("mode : ").append(finalizedOperationRecord.getMode()).toString());
				LOG.debug(new StringBuilder().append("start : ").append(finalizedOperationRecord.getStartTime()).toString());
				LOG.debug(new StringBuilder().append("finish : ").append(finalizedOperationRecord.getFinishTime()).toString());
				LOG.debug(new StringBuilder().append("index record : ").append(finalizedOperationRecord.getSolrIndexCoreRecord())
						.toString());
			}

			// Older operation records are purged only after a successful run, so a failed run
			// leaves the history in place.
			if (!indexError)
			{
				solrIndexerOperationsService.purgePreviousOperations(finalizedOperationRecord);
			}
		}
		else
		{
			// With no change to the index, the running record is removed instead of being
			// finalized.
			final SolrIndexOperationRecordModel currentOperation = solrIndexerOperationsService
					.getCurrentlyRunningIndexOperation(solrCoreRecord, getIndexOperationMode());
			modelService.remove(currentOperation);
		}
	}


	/**
	 * Sets the items that the operation indexes instead of those that the indexed type's query selects (null: the
	 * query's).
	 */
	public void setItemsToIndex(final Collection<ItemModel> itemsToIndex)
	{
		this.itemsToIndex = itemsToIndex;
	}

	/**
	 * Keeps the items' order and duplicates; a null element throws NullPointerException.
	 */
	private static List<PK> pksOf(final Collection<ItemModel> items)
	{
		final List<PK> pks = new ArrayList<>();
		for (final ItemModel item : items)
		{
			pks.add(item.getPk());
		}
		return pks;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setIndexer(final Indexer indexer)
	{
		this.indexer = indexer;
	}

	@Required
	public void setUserService(final UserService userService)

	{
		this.userService = userService;
	}

	@Required
	public void setSolrCoresService(final SolrCoresService solrCoresService)
	{
		this.solrCoresService = solrCoresService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	@Required
	public void setCatalogVersionService(final CatalogVersionService catalogVersionService)
	{
		this.catalogVersionService = catalogVersionService;
	}

	@Required
	public void setIndexWorkersFactory(final IndexWorkersFactory indexWorkersFactory)
	{
		this.indexWorkersFactory = indexWorkersFactory;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setSolrIndexerOperationsService(final SolrIndexerOperationsService solrIndexerOperationsService)
	{
		this.solrIndexerOperationsService = solrIndexerOperationsService;
	}

	/**
	 * Ignores indexOperation and goes through the other deprecated overload, which ends with a
	 * null FacetSearchConfig.
	 */
	@Deprecated
	protected boolean performOperationOnIndex(final FlexibleSearchQuerySpec querySpec, final IndexConfig indexConfig,
			final IndexedType indexedType, final SolrConfig solrConfig, final IndexOperation indexOperation)
			throws IndexerException
	{
		return performOperationOnIndex(querySpec, indexConfig, indexedType, solrConfig);
	}

	/**
	 * Touches the core record only for the embedded server mode; other modes do nothing.
	 */
	@Deprecated
	protected void updateSolrIndexPersistentRecord(final IndexedType indexedType, final SolrConfig solrConfig)
	{
		if (solrConfig.getMode().equals(SolrServerMode.EMBEDDED))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Update [").append(indexedType.getUniqueIndexedTypeCode()).append("] info in DB")
						.toString());
			}
			solrCoresService.createOrUpdateRecord(indexedType);
		}
	}

	/**
	 * Builds the spec through the injected factory, so subclasses can change it by overriding
	 * getFlexibleSearchQuerySpecFactory.
	 */
	protected FlexibleSearchQuerySpec createFlexibleSearchQuerySpec(
			final IndexedTypeFlexibleSearchQuery indexTypeFSQueryData, final IndexedType indexType, final SolrConfig solrConfig,
			final IndexConfig indexConfig)
	{
		return getFlexibleSearchQuerySpecFactory().createIndexQuery(indexTypeFSQueryData, indexType, solrConfig, indexConfig);
	}

	protected FlexibleSearchQuerySpecFactory getFlexibleSearchQuerySpecFactory()
	{
		return flexibleSearchQuerySpecFactory;
	}

	@Required
	public void setFlexibleSearchQuerySpecFactory(final FlexibleSearchQuerySpecFactory flexibleSearchQuerySpecFactory)
	{
		this.flexibleSearchQuerySpecFactory = flexibleSearchQuerySpecFactory;
	}

}
