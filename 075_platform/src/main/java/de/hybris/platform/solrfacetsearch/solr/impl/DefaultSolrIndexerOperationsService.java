/*
 * Tracks the lifecycle of Solr indexing operations, each stored as an operation record tied to an
 * indexed-core record. A caller builds a RUNNING operation stamped with thread, cluster node and
 * start time, finds it again by core record and mode, and marks it FAILED or SUCCESS with a finish
 * time. Neither the create nor the finalize step saves the model, so the caller must persist it.
 * Purging deletes the core's operations that started before a given one, and that given operation
 * must already be persisted. All lookups go through the operations DAO, and all model work goes
 * through the model service.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.servicelayer.cluster.ClusterService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.time.TimeService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsDao;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Each method uses the injected collaborators without null checks, so all four setters must be
 * wired before any call.
 */
public class DefaultSolrIndexerOperationsService implements SolrIndexerOperationsService
{
	private static final Logger LOG = Logger.getLogger(DefaultSolrIndexerOperationsService.class);

	private ModelService modelService;

	private TimeService timeService;

	private ClusterService clusterService;

	private SolrIndexerOperationsDao solrIndexerOperationsDao;

	/**
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService#getCurrentlyRunningIndexOperation(de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel,
	 *      de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues)
	 */
	@Override
	public SolrIndexOperationRecordModel getCurrentlyRunningIndexOperation(final SolrIndexedCoresRecordModel record,
			final IndexerOperationValues operationMode)
	{

		ServicesUtil.validateParameterNotNull(record, "SolrindexedCoreRecord cannot be null");
		ServicesUtil.validateParameterNotNull(operationMode, "operationMode cannot be null");

		// Only operations in RUNNING status match, so a finalized operation is no longer found
		// here for the same record and mode.
		return this.solrIndexerOperationsDao.findSolrIndexerOperation(record, operationMode, IndexerOperationStatus.RUNNING);
	}

	/**
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService#getLastIndexOperationByStatus(de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel,
	 *      de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus)
	 */
	@Override
	public SolrIndexOperationRecordModel getLastIndexOperationByStatus(final SolrIndexedCoresRecordModel record,
			final IndexerOperationStatus status)
	{

		ServicesUtil.validateParameterNotNull(record, "record parameter is required");
		ServicesUtil.validateParameterNotNull(status, "status parameter is required");

		SolrIndexOperationRecordModel solrIndexOperationRecord = null;

		// A lookup that raises UnknownIdentifierException is logged as a warning instead of
		// propagated, and the method then returns null.
		try
		{
			solrIndexOperationRecord = this.solrIndexerOperationsDao.findLastSolrIndexOperationByStatus(record, status);

		}
		catch (final UnknownIdentifierException e)
		{
			LOG.warn(e.getMessage());
		}


		return solrIndexOperationRecord;
	}

	/**
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService#createNewRunningIndexOperationForIndexMode(de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel,
	 *      de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues)
	 */
	@Override
	public SolrIndexOperationRecordModel createNewRunningIndexOperationForIndexMode(final SolrIndexedCoresRecordModel record,
			final IndexerOperationValues mode)
	{

		// The model is created but not saved here, so the caller must persist it. Until then,
		// purgePreviousOperations rejects it.
		final SolrIndexOperationRecordModel newOperation = this.modelService.create(SolrIndexOperationRecordModel.class);

		newOperation.setSolrIndexCoreRecord(record);
		// The numeric thread id is stored as text. For example, thread id 42 becomes "42".
		newOperation.setThreadId(String.valueOf(Thread.currentThread().getId()));
		// Records which cluster node ran the operation.
		newOperation.setClusterId(this.clusterService.getClusterId());
		newOperation.setMode(mode);
		newOperation.setStatus(IndexerOperationStatus.RUNNING);
		// The start time is the cutoff that purgePreviousOperations later uses to pick older
		// operations.
		newOperation.setStartTime(this.timeService.getCurrentTime());


		return newOperation;
	}

	/**
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService#finalizeCurrentlyRunningIndexOperation(de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel,
	 *      de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues, boolean, java.lang.String)
	 */
	@Override
	public SolrIndexOperationRecordModel finalizeCurrentlyRunningIndexOperation(final SolrIndexedCoresRecordModel solrCoreRecord,
			final IndexerOperationValues mode, final boolean indexError, final String indexErrorReason)
	{

		// This reuses the RUNNING lookup, so it finds the operation created by
		// createNewRunningIndexOperationForIndexMode only after that operation has been saved.
		final SolrIndexOperationRecordModel currentOperation = getCurrentlyRunningIndexOperation(solrCoreRecord, mode);

		currentOperation.setFinishTime(this.timeService.getCurrentTime());
		// indexErrorReason is stored only on failure. On success, any existing failed reason is
		// left unchanged.
		if (indexError)
		{
			currentOperation.setStatus(IndexerOperationStatus.FAILED);
			currentOperation.setFailedReason(indexErrorReason);
		}
		else
		{
			currentOperation.setStatus(IndexerOperationStatus.SUCCESS);
		}

		// The status and finish time are set on the model but not saved here.
		return currentOperation;
	}

	/**
	 * @see de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService#purgePreviousOperations(de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel)
	 */

	@Override
	public void purgePreviousOperations(final SolrIndexOperationRecordModel targetOperation)
	{
		ServicesUtil.validateParameterNotNull(targetOperation, "TargetOperation must not be null");

		// An unsaved or modified model fails this check, which makes the caller save the operation
		// before purging.
		if (!this.modelService.isUpToDate(targetOperation))
		{
			throw new IllegalStateException("The target operation must be persisted");
		}

		// Operations for the same core record that started before this one's start time are
		// selected.
		final Collection<SolrIndexOperationRecordModel> historicalOperations = this.solrIndexerOperationsDao
				.findPreviousIndexOperations(targetOperation.getSolrIndexCoreRecord(), targetOperation.getStartTime());


		if (CollectionUtils.isNotEmpty(historicalOperations))
		{
			this.modelService.removeAll(historicalOperations);
			// The core record is reloaded after the removal so that later reads of it reflect the
			// deleted operations.
			this.modelService.refresh(targetOperation.getSolrIndexCoreRecord());

			// The guard skips building the message when debug logging is off.
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Purging operations for Solr core record : ")
						.append(targetOperation.getSolrIndexCoreRecord()).append(" which started before ")
						.append(targetOperation.getStartTime()).toString());
			}
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setTimeService(final TimeService timeService)
	{
		this.timeService = timeService;
	}

	@Required
	public void setClusterService(final ClusterService clusterService)
	{
		this.clusterService = clusterService;
	}

	@Required
	public void setSolrIndexerOperationsDao(final SolrIndexerOperationsDao solrIndexerOperationsDao)
	{
		this.solrIndexerOperationsDao = solrIndexerOperationsDao;
	}


}
