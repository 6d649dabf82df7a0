/*
 * Records one indexer operation as a persisted item: when it started and finished, its mode and
 * status, the thread and cluster it ran on, a failure reason, and a link to a
 * SolrIndexedCoresRecordModel. Every accessor hands a fixed attribute name to the persistence
 * context, which holds the values, so the class keeps no per-instance fields of its own. The mode
 * uses the IndexerOperationValues enum, which SolrIndexerQueryModel.getType also returns.
 */
package de.hybris.platform.solrfacetsearch.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;

import java.util.Date;


/**
 * The model of the type SolrIndexOperationRecord.
 */
public class SolrIndexOperationRecordModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexOperationRecord";
	/**
	 * Attribute keys. A getter and its setter pass the same string, so changing a value here moves
	 * both to a different stored attribute.
	 */
	public static final String STARTTIME = "startTime";
	public static final String FINISHTIME = "finishTime";
	public static final String MODE = "mode";
	public static final String STATUS = "status";
	public static final String THREADID = "threadId";
	public static final String CLUSTERID = "clusterId";
	public static final String FAILEDREASON = "failedReason";
	public static final String SOLRINDEXCORERECORD = "solrIndexCoreRecord";

	public SolrIndexOperationRecordModel()
	{
		super();
	}

	public SolrIndexOperationRecordModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Date getStartTime()
	{
		return getPersistenceContext().getPropertyValue(STARTTIME);
	}

	/**
	 * Neither date setter compares the two dates, so this class does not reject a finish time
	 * earlier than the start time.
	 */
	public void setStartTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTTIME, value);
	}

	public Date getFinishTime()
	{
		return getPersistenceContext().getPropertyValue(FINISHTIME);
	}

	public void setFinishTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(FINISHTIME, value);
	}

	public IndexerOperationValues getMode()
	{
		return getPersistenceContext().getPropertyValue(MODE);
	}

	public void setMode(final IndexerOperationValues value)
	{
		getPersistenceContext().setPropertyValue(MODE, value);
	}

	public IndexerOperationStatus getStatus()
	{
		return getPersistenceContext().getPropertyValue(STATUS);
	}

	public void setStatus(final IndexerOperationStatus value)
	{
		getPersistenceContext().setPropertyValue(STATUS, value);
	}

	public String getThreadId()
	{
		return getPersistenceContext().getPropertyValue(THREADID);
	}

	public void setThreadId(final String value)
	{
		getPersistenceContext().setPropertyValue(THREADID, value);
	}

	/**
	 * The value is a boxed Integer, so a null result throws NullPointerException when a caller
	 * unboxes it to int.
	 */
	public Integer getClusterId()
	{
		return getPersistenceContext().getPropertyValue(CLUSTERID);
	}

	public void setClusterId(final Integer value)
	{
		getPersistenceContext().setPropertyValue(CLUSTERID, value);
	}

	/**
	 * Stores the reason text under FAILEDREASON. Status is a separate attribute, so setting a
	 * reason does not change what getStatus returns.
	 */
	public void setFailedReason(final String value)
	{
		getPersistenceContext().setPropertyValue(FAILEDREASON, value);
	}

	public SolrIndexedCoresRecordModel getSolrIndexCoreRecord()
	{
		return getPersistenceContext().getPropertyValue(SOLRINDEXCORERECORD);
	}

	public void setSolrIndexCoreRecord(final SolrIndexedCoresRecordModel value)
	{
		getPersistenceContext().setPropertyValue(SOLRINDEXCORERECORD, value);
	}
}
