/*
 * Reports when an indexed type was last indexed successfully. It looks up the core record kept for
 * that type, asks the operations service for that record's most recent operation with SUCCESS
 * status, and returns that operation's start time. Both services must be injected before
 * getLastIndexTime is called. The fallback provider setter accepts a value but stores nothing, so
 * no fallback lookup ever happens.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.SolrConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationStatus;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexStatisticsProvider;
import de.hybris.platform.solrfacetsearch.model.SolrIndexOperationRecordModel;
import de.hybris.platform.solrfacetsearch.model.indexer.SolrIndexedCoresRecordModel;
import de.hybris.platform.solrfacetsearch.solr.SolrCoresService;
import de.hybris.platform.solrfacetsearch.solr.SolrIndexerOperationsService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Required;

/**
 * {@link SolrIndexStatisticsProvider} implementation which retrieves index information by using the core records
 * stored by {@link de.hybris.platform.solrfacetsearch.solr.SolrCoresService} for the indexed type
 */
public class SolrCoreRecordsStatisticsProvider implements SolrIndexStatisticsProvider
{
    private SolrCoresService solrCoresService;
    private SolrIndexerOperationsService solrIndexerOperationsService;

    @Override
    public Date getLastIndexTime(final SolrConfig solrConfig, final IndexedType indexedType)
    {
        // Only the indexed type is validated; solrConfig is never read by this method, so it may
        // be null.
        ServicesUtil.validateParameterNotNull(indexedType, "Index Type cannot be null");
        // Stays null unless both lookups below succeed, so callers receive null both for a type
        // without a core record and for one with no successful operation.
        Date result = null;

        // A type that never had a core record yields null here and skips the operation lookup
        // entirely.
        final SolrIndexedCoresRecordModel record = solrCoresService.getCoreRecordByIndexedType(indexedType);
        if (record != null)
        {
            final SolrIndexOperationRecordModel lastSuccessfulIndexation = solrIndexerOperationsService
                            .getLastIndexOperationByStatus(record, IndexerOperationStatus.SUCCESS);
            if (lastSuccessfulIndexation != null)
            {
                // The start time of the operation is reported, not the moment it finished.
                result = lastSuccessfulIndexation.getStartTime();
            }
        }

        return result;
    }

    @Required
    public void setSolrCoresService(final SolrCoresService solrCoresService)
    {
        this.solrCoresService = solrCoresService;
    }

    /**
     * @deprecated the given provider is ignored
     */
    @Deprecated
    public void setFallbackProvider(SolrIndexStatisticsProvider fallbackProvider)
    {
        // do nothing
    }

    /**
     * Sets solrIndexerOperationsService
     *
     * @param solrIndexerOperationsService
     *           the solrIndexerOperationsService to set
     */
    @Required
    public void setSolrIndexerOperationsService(final SolrIndexerOperationsService solrIndexerOperationsService)
    {
        this.solrIndexerOperationsService = solrIndexerOperationsService;
    }

}
