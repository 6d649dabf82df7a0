/*
 * Looks up the persisted index operation records of a core record using three fixed FlexibleSearch
 * queries. The first finds the newest operation of a given mode and status started by the calling
 * thread on this cluster node. The second finds the newest operation with a given status. The
 * third lists operations not in RUNNING status that started before a given time. The two
 * single-result finders read the first row of a result sorted by startTime descending, so the most
 * recent match wins.
 */
package de.hybris.platform.solrfacetsearch.solr.impl;

import de.hybris.platform.servicelayer.cluster.ClusterService;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsDao;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

public class DefaultSolrIndexerOperationsDao extends AbstractItemDao implements SolrIndexerOperationsDao
{

	/**
	 * Scopes the search by status, mode, thread, cluster node and core record, newest first.
	 */
	private final static String CURRENTLY_RUNNING_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord} WHERE {status} = ?status"
			+ " AND {mode} = ?mode" + " AND {threadId} = ?threadId" + " AND {clusterId} = ?clusterId"
			+ " AND {solrIndexCoreRecord} = ?coreRecord" + " ORDER BY {startTime} DESC";

	/**
	 * Matches operations whose status differs from ?status and whose start time is strictly before
	 * ?starttime.
	 */
	private final static String OLD_OPERATIONS_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord} WHERE {solrIndexCoreRecord} = ?coreRecord"
			+ " AND {status} != ?status" + " AND {startTime} < ?starttime ORDER BY {startTime} DESC";

	private final static String LAST_OPERATION_BY_STATUS_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord} WHERE {status} = ?status"
			+ " AND {solrIndexCoreRecord} = ?coreRecord" + " ORDER BY {startTime} DESC";

	private ClusterService clusterService;

	@Override
	public SolrIndexOperationRecordModel findSolrIndexerOperation(final SolrIndexedCoresRecordModel record,
			final IndexerOperationValues operationMode, final IndexerOperationStatus status)
	{
		// Thread and cluster IDs are read at call time, so only operations recorded under this
		// same thread ID on this same node can match. Calls from another thread do not match them.
		final long currentThreadId = Thread.currentThread().getId();
		final int clusterId = clusterService.getClusterId();
		final Map<String, Object> queryParams = new HashMap<>();
		queryParams.put("status", status);
		queryParams.put("mode", operationMode);
		// The thread ID is bound as its decimal string; for example, thread 42 is bound as "42".
		queryParams.put("threadId", String.valueOf(currentThreadId));
		queryParams.put("clusterId", Integer.valueOf(clusterId));
		queryParams.put("coreRecord", record);

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(CURRENTLY_RUNNING_QUERY, queryParams);
		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService().<SolrIndexOperationRecordModel> search(
				searchQuery).getResult();

		// validateIfAnyResult checks the list before get(0) is reached. Its message names the
		// mode, thread, cluster and core record that were searched.
		ServicesUtil.validateIfAnyResult(
				operations,
				"index operation not found : status=" + IndexerOperationStatus.RUNNING + ", mode=" + operationMode + ", threadId="
						+ currentThreadId + ", clusterId=" + clusterId + ", coreRecord= " + record);
		return operations.get(0);
	}

	@Override
	public SolrIndexOperationRecordModel findLastSolrIndexOperationByStatus(final SolrIndexedCoresRecordModel record,
			final IndexerOperationStatus status)
	{
		final Map<String, Object> queryParams = new HashMap<>();
		queryParams.put("status", status);
		queryParams.put("coreRecord", record);

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(LAST_OPERATION_BY_STATUS_QUERY, queryParams);
		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService().<SolrIndexOperationRecordModel> search(
				searchQuery).getResult();

		// Same pattern as above: the result is validated before reading the newest row.
		ServicesUtil.validateIfAnyResult(operations, "No [" + status + "] operations for record [" + record + "]");
		return operations.get(0);
	}

	@Override
	public List<SolrIndexOperationRecordModel> findPreviousIndexOperations(final SolrIndexedCoresRecordModel record,
			final Date targetTime)
	{
		final Map<String, Object> queryParams = new HashMap<>();
		queryParams.put("coreRecord", record);
		queryParams.put("starttime", targetTime);
		// RUNNING is bound as the excluded status, so operations still running are never returned,
		// whatever their start time.
		queryParams.put("status", IndexerOperationStatus.RUNNING);

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(OLD_OPERATIONS_QUERY, queryParams);
		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService().<SolrIndexOperationRecordModel> search(
				searchQuery).getResult();

		// A null search result becomes an empty list, so callers can iterate without a null check.
		return operations != null ? operations : Collections.<SolrIndexOperationRecordModel> emptyList();
	}

	/**
	 * @param clusterService
	 *           the clusterService to set
	 */
	@Required
	public void setClusterService(final ClusterService clusterService)
	{
		this.clusterService = clusterService;
	}
}
