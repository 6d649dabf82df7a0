package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;

/**
 * Tracks the lifecycle of indexer operations per core record. An operation is created as running,
 * then finalized with a status and message, which clears its running flag. After a full core swap,
 * older operations with a different working flag are marked purged, so the cleanup of stuck cores
 * does not process them again. Lookup of the running operation relies on finalize being called for
 * each created operation.
 */
public interface SolrIndexerOperationsService
{

	/**
	 * Find the last operation running for the given operation values and core record
	 * 
	 * @param coreRecord
	 * @param indexerOperationsValue
	 * @return the operation found for the given operation values and core record
	 */
	public SolrIndexOperationRecordModel getCurrentlyRunningIndexOperation(final SolrIndexedCoresRecordModel coreRecord,
			final IndexerOperationValues indexerOperationsValue);

	/**
	 * retrieve the last operation having given status for given core record
	 * 
	 * @param coreRecord
	 * @param indexerOperationStatus
	 * @return the last operation found for given status and core record
	 */
	public SolrIndexOperationRecordModel getLastIndexOperationByStatus(final SolrIndexedCoresRecordModel coreRecord,
			final IndexerOperationStatus indexerOperationStatus);

	/**
	 * Creates a new "running" index operation record for a given transient SolrIndexedCoresRecordModel
	 * 
	 * @param coreRecord
	 * @param indexerOperationValues
	 * @return the created operation record
	 */
	public SolrIndexOperationRecordModel createNewRunningIndexOperationForIndexMode(final SolrIndexedCoresRecordModel coreRecord,
			final IndexerOperationValues indexerOperationValues);

	/**
	 * sets status and description/message on the currently running job. Sets the running flag to false.
	 * 
	 * @param coreRecord
	 * @param indexerOperationValues
	 * @param status
	 * @param desc
	 * @return the SolrIndexOperationRecordModel that has been finalized.
	 */
	public SolrIndexOperationRecordModel finalizeCurrentlyRunningIndexOperation(final SolrIndexedCoresRecordModel coreRecord,
			final IndexerOperationValues indexerOperationValues, final boolean status, final String desc);

	/**
	 * Note: to be used when swapping to new Solr cores (i.e in {@link IndexerOperationMode#FULL} operation mode). This
	 * method will purge previous operations for a given core record, having a "working" operation flag different than
	 * the one related to given operation record. The invocation of this method will set the purged flag on the
	 * concerned operations, so that they won't be processed again (when detecting when no indexer operation is running
	 * and cleaning "stuck" cores).
	 * 
	 * @param operationRecord
	 */
	public void purgePreviousOperations(final SolrIndexOperationRecordModel operationRecord);

}
