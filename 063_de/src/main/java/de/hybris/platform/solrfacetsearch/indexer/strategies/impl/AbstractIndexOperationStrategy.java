/*
 * Base for index operation strategies that keep persistent records of each indexing run, unless
 * the context marks the operation as external. createIndexOperationRecord opens a running
 * operation record tied to the core record of the indexed type. updateIndexOperationRecord later
 * closes that record: it finalizes it with its success or failure, or deletes it when nothing was
 * indexed. Subclasses call the two methods in that order and share the three injected services,
 * which Spring requires to be set before use.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.enums.SolrServerModes;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract index operation strategy.
 */
public abstract class AbstractIndexOperationStrategy implements IndexOperationStrategy
{
	private static final Logger LOG = Logger.getLogger(AbstractIndexOperationStrategy.class);


	private ModelService modelService;
	private SolrCoresService solrCoresService;
	private SolrIndexerOperationsService solrIndexerOperationsService;


	public ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public SolrCoresService getSolrCoresService()
	{
		return solrCoresService;
	}

	@Required
	public void setSolrCoresService(final SolrCoresService solrCoresService)
	{
		this.solrCoresService = solrCoresService;
	}

	public SolrIndexerOperationsService getSolrIndexerOperationsService()
	{
		return solrIndexerOperationsService;
	}

	@Required
	public void setSolrIndexerOperationsService(final SolrIndexerOperationsService solrIndexerOperationsService)
	{
		this.solrIndexerOperationsService = solrIndexerOperationsService;
	}


	/**
	 * Converts by constant name, so each IndexOperation must have an IndexerOperationValues
	 * constant with the same name; otherwise Enum.valueOf throws IllegalArgumentException.
	 */
	protected IndexerOperationValues getIndexOperationMode(final IndexOperation indexOperation)
	{
		return IndexerOperationValues.valueOf(indexOperation.name());
	}



	protected void createIndexOperationRecord(final IndexerContext context)
	{
		// External operations get no record here, and updateIndexOperationRecord skips them by the
		// same test, so opening and closing stay paired.
		if (!context.isExternalIndexOperation())
		{
			final IndexerOperationValues indexOperationMode = getIndexOperationMode(context.getIndexOperation());

			// Fetches the core record for the indexed type through createOrUpdateRecord, the same
			// call updateIndexOperationRecord uses, so both steps address the same core record.
			final SolrIndexedCoresRecordModel indexCoreRecord = solrCoresService.createOrUpdateRecord(context.getIndexedType());
			final SolrIndexOperationRecordModel newIndexOperation = solrIndexerOperationsService
					.createNewRunningIndexOperationForIndexMode(indexCoreRecord, indexOperationMode);
			// The new running record is saved at once so it exists when the run ends and the
			// update step looks it up by core record and mode.
			modelService.save(newIndexOperation);
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Operation Record Persisted : \\n clusterId =").append(newIndexOperation.getClusterId())
						.append("\\n,").append("threadId = ").append(newIndexOperation.getThreadId()).append("\\n").append("mode = ")
						.append(newIndexOperation.getMode()).append("\\n").append("status = ").append(newIndexOperation.getStatus())
						.append("\\n").append("start = ").append(newIndexOperation.getStartTime()).append("\\n").append("finish = ")
						.append(newIndexOperation.getFinishTime()).append("\\n").append("Record\t = [core:")
						.append(newIndexOperation.getSolrIndexCoreRecord().getCoreName()).append(", index_name:")
						.append(newIndexOperation.getSolrIndexCoreRecord().getIndexName()).append(", server_mode:")
						.append(newIndexOperation.getSolrIndexCoreRecord().getServerMode()).append("]").toString());
			}

		}
	}

	protected void updateIndexOperationRecord(final IndexerContext context)
	{
		if (!context.isExternalIndexOperation())
		{
			final FacetSearchConfig facetSearchConfig = context.getFacetSearchConfig();
			final IndexedType indexedType = context.getIndexedType();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Update attempt of Index Operation Record : ")
						.append(indexedType.getIndexName()).toString());
			}
			final IndexerOperationValues indexOperationMode = getIndexOperationMode(context.getIndexOperation());
			final SolrIndexedCoresRecordModel solrCoreRecord = solrCoresService.createOrUpdateRecord(indexedType);
			// Copies the current server mode from the Solr configuration onto the core record by
			// constant name; that mode's text must match a SolrServerModes constant, or valueOf
			// throws IllegalArgumentException.
			solrCoreRecord.setServerMode(SolrServerModes.valueOf(facetSearchConfig.getSolrConfig().getMode().toString()));
			modelService.save(solrCoreRecord);
			// A non-empty set of indexed primary keys counts as a changed index; with none, the
			// running record is deleted rather than finalized.
			final boolean indexChanged = !context.getPks().isEmpty();
			if (indexChanged)
			{
				// A FAILED status marks the record as an error and stores only the message of the
				// first collected failure exception as the reason; any other status leaves the
				// reason null.
				final boolean indexError = context.getStatus().equals(IndexerContext.Status.FAILED);
				String indexErrorReason = null;
				if (indexError)
				{
					final Exception failureException = context.getFailureExceptions().get(0);
					indexErrorReason = failureException.getMessage();

				}
				final SolrIndexOperationRecordModel finalizedOperationRecord = solrIndexerOperationsService
						.finalizeCurrentlyRunningIndexOperation(solrCoreRecord, indexOperationMode, indexError, indexErrorReason);
				modelService.save(finalizedOperationRecord);
				if (LOG.isDebugEnabled())
				{
					LOG.debug(
							new StringBuilder().append("Finalizing indexer operation. (").append(finalizedOperationRecord).append(") persisted \\n").toString());
					LOG.debug(new StringBuilder().append("cluster : ").append(finalizedOperationRecord.getClusterId()).toString());
					LOG.debug(new StringBuilder().append("thread : ").append(finalizedOperationRecord.getThreadId()).toString());
					LOG.debug(new StringBuilder().append("mode : ").append(finalizedOperationRecord.getMode()).toString());
					LOG.debug(new StringBuilder().append("start : ").append(finalizedOperationRecord.getStartTime()).toString());
					LOG.debug(new StringBuilder().append("finish : ").append(finalizedOperationRecord.getFinishTime()).toString());
					LOG.debug(new StringBuilder().append("index record : ").append(finalizedOperationRecord.getSolrIndexCoreRecord())
							.toString());
				}
				// Earlier operation records are purged only after a successful run, so a failed
				// run leaves the previous records in place.
				if (!indexError)
				{
					solrIndexerOperationsService.purgePreviousOperations(finalizedOperationRecord);
				}
			}
			else
			{
				// With no indexed primary keys, the running record opened by
				// createIndexOperationRecord is looked up by core record and mode and removed, so
				// the empty run leaves no record.
				final SolrIndexOperationRecordModel currentOperation = solrIndexerOperationsService
						.getCurrentlyRunningIndexOperation(solrCoreRecord, indexOperationMode);
				modelService.remove(currentOperation);
			}
		}
	}
}
