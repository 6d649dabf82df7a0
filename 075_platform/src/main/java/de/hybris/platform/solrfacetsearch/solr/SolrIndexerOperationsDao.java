package de.hybris.platform.solrfacetsearch.solr;

import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;

import java.util.Date;
import java.util.List;

/**
 * Queries over index operation records belonging to one core record. The single-record finders
 * return null when nothing matches, so callers must check. findPreviousIndexOperations returns
 * only records not yet purged that ran before the given date.
 */
public interface SolrIndexerOperationsDao
{
	/**
	 * Find the SolrIndexOperationRecordModel last running and having given indexerOperation for given core record
	 * 
	 * @param coreRecord
	 * @param indexerOperationsValues
	 * @param indexerOperationStatus
	 * @return the last SolrIndexOperationRecordModel found for given IndexerOperationValues, null if none has been
	 *         found
	 */
	SolrIndexOperationRecordModel findSolrIndexerOperation(final SolrIndexedCoresRecordModel coreRecord,
			final IndexerOperationValues indexerOperationsValues, final IndexerOperationStatus indexerOperationStatus);

	/**
	 * Find the SolrIndexOperationRecordModel with given indexerOperationStatus and last running for given core record
	 * 
	 * @param indexedCoresRecord
	 * @param indexerOperationStatus
	 * @return the last SolrIndexOperationRecordModel found for given IndexerOperationStatus and IndexerOperationValues,
	 *         null if none has been found
	 */
	SolrIndexOperationRecordModel findLastSolrIndexOperationByStatus(final SolrIndexedCoresRecordModel indexedCoresRecord,
			final IndexerOperationStatus indexerOperationStatus);


	/**
	 * Find all SolrIndexOperationRecordModel that have not been purged for the given core record
	 * 
	 * @param coreRecord
	 * @param lastRunning
	 * @return any operations found for a given core record that has not been purged and have been running before the
	 *         given last running date
	 */
	List<SolrIndexOperationRecordModel> findPreviousIndexOperations(final SolrIndexedCoresRecordModel coreRecord,
			final Date lastRunning);
}
