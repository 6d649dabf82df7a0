/*
 * Looks up SolrIndexOperationRecord items for one indexed-cores record through FlexibleSearch
 * queries, each sorted with the newest start time first. One lookup finds the operation started by
 * the calling thread on this cluster node with a given mode and status. Another finds the latest
 * operation with a given status, and a third lists operations that are not running and began
 * before a given time. The first lookup reads the node id from the injected cluster service, which
 * must be set before that method is used.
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
	 * Matches on status, mode, thread id and cluster id, so only a record written from the same
	 * thread on the same cluster node qualifies. The newest-first order lets the caller take index
	 * 0 as the latest.
	 */
	private static final String CURRENTLY_RUNNING_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord}"
			+ " WHERE {status} = ?status AND {mode} = ?mode AND {threadId} = ?threadId AND {clusterId} = ?clusterId"
			+ " AND {solrIndexCoreRecord} = ?coreRecord" + " ORDER BY {startTime} DESC";

	/**
	 * The status parameter is used with != here, so the status passed in is excluded. Only
	 * operations that started strictly before the target time are kept.
	 */
	private static final String OLD_OPERATIONS_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord}"
			+ " WHERE {solrIndexCoreRecord} = ?coreRecord AND {status} != ?status AND {startTime} < ?starttime"
			+ " ORDER BY {startTime} DESC";

	private static final String LAST_OPERATION_BY_STATUS_QUERY = "SELECT {pk} FROM {SolrIndexOperationRecord}"
			+ " WHERE {status} = ?status AND {solrIndexCoreRecord} = ?coreRecord" + " ORDER BY {startTime} DESC";

	/**
	 * Supplies the id of the current cluster node. It is set through the setter below.
	 */
	private ClusterService clusterService;

	@Override
	public SolrIndexOperationRecordModel findSolrIndexerOperation(final SolrIndexedCoresRecordModel record,
			final IndexerOperationValues operationMode, final IndexerOperationStatus status)
	{
		// Thread id and cluster id together tie an operation to its caller, since other threads or
		// nodes may record operations for the same core record.
		final long currentThreadId = Thread.currentThread().getId();
		final int clusterId = this.clusterService.getClusterId();

		final Map<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("status", status);
		queryParams.put("mode", operationMode);
		// The thread id is bound as its decimal string, so thread 42 becomes "42", while the
		// cluster id is bound as an int.
		queryParams.put("threadId", String.valueOf(currentThreadId));
		queryParams.put("clusterId", clusterId);
		queryParams.put("coreRecord", record);

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(CURRENTLY_RUNNING_QUERY, queryParams);

		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService().<SolrIndexOperationRecordModel> search(
				searchQuery).getResult();

		// Guards the get(0) below against an empty result, with a message that lists every
		// criterion used, so a failed lookup can be traced.
		ServicesUtil
				.validateIfAnyResult(
						operations,
						"index operation not found : status=" + status + ", mode=" + operationMode
								+ ", threadId=" + currentThreadId + ", clusterId=" + clusterId + ", coreRecord= " + record);

		// Several rows can match. The descending start-time order makes index 0 the most recently
		// started one.
		return operations.get(0);
	}

	@Override
	public SolrIndexOperationRecordModel findLastSolrIndexOperationByStatus(final SolrIndexedCoresRecordModel record,
			final IndexerOperationStatus status)
	{
		final Map<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("status", status);
		queryParams.put("coreRecord", record);

		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(LAST_OPERATION_BY_STATUS_QUERY, queryParams);

		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService().<SolrIndexOperationRecordModel> search(
				searchQuery).getResult();

		// Same guard as in findSolrIndexerOperation: an empty result is reported with its status
		// and record instead of reaching get(0).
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
		// RUNNING fills the != condition, so operations still in progress are left out of the
		// list.
		queryParams.put("status", IndexerOperationStatus.RUNNING);
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(OLD_OPERATIONS_QUERY, queryParams);

		final List<SolrIndexOperationRecordModel> operations = getFlexibleSearchService()
				.<SolrIndexOperationRecordModel> search(searchQuery).getResult();

		// An empty list stands in for null, so callers can iterate without a null check.
		return operations == null ? Collections.<SolrIndexOperationRecordModel> emptyList() : operations;
	}

	/**
	 * Marks the cluster service as a mandatory injected dependency, which findSolrIndexerOperation
	 * dereferences.
	 */
	@Required
	public void setClusterService(final ClusterService clusterService)
	{
		this.clusterService = clusterService;
	}

}
