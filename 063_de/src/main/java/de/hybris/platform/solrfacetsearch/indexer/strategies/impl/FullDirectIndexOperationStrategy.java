/*
 * Runs a full index operation directly against the live index and then deletes documents that are
 * older than the current operation. beforeIndex runs the before-callbacks and then creates the
 * operation record through the inherited helper. afterIndex removes stale documents by query, runs
 * the after-callbacks and updates the record. afterIndexError runs the same callbacks and record
 * update but skips the removal. The callbacks receive two models looked up on demand: the facet
 * search config, found by its name, and the indexed type whose code, as resolved by the injected
 * resolver, matches the context's type.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.SolrIndexedTypeCodeResolver;
import de.hybris.platform.solrfacetsearch.indexer.callback.IndexOperationCallback;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.spi.Indexer;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;
import de.hybris.platform.solrfacetsearch.model.config.SolrIndexedTypeModel;

import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

public class FullDirectIndexOperationStrategy extends AbstractIndexOperationStrategy implements IndexOperationStrategy {

    private Indexer indexer;
    private SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver;
    private FlexibleSearchService flexibleSearchService;
    /**
     * Both callback lists are dereferenced with no null check, so each must be injected, even if
     * empty, before any index operation starts.
     */
    private List<IndexOperationCallback> beforeOperationOnIndexCallbacks;
    private List<IndexOperationCallback> afterOperationOnIndexCallbacks;

    public Indexer getIndexer() {
        return indexer;
    }

    /**
     * @param indexer the indexer to set
     */
    @Required
    public void setIndexer(final Indexer indexer) {
        this.indexer = indexer;
    }

    public SolrIndexedTypeCodeResolver getSolrIndexedTypeCodeResolver() {
        return solrIndexedTypeCodeResolver;
    }

    /**
     * @param solrIndexedTypeCodeResolver the solrIndexedTypeCodeResolver to set
     */
    @Required
    public void setSolrIndexedTypeCodeResolver(final SolrIndexedTypeCodeResolver solrIndexedTypeCodeResolver) {
        this.solrIndexedTypeCodeResolver = solrIndexedTypeCodeResolver;
    }

    public FlexibleSearchService getFlexibleSearchService() {
        return flexibleSearchService;
    }

    /**
     * @param flexibleSearchService the flexibleSearchService to set
     */
    @Required
    public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService) {
        this.flexibleSearchService = flexibleSearchService;
    }

    public List<IndexOperationCallback> getBeforeOperationOnIndexCallbacks() {
        return beforeOperationOnIndexCallbacks;
    }

    /**
     * @param beforeOperationOnIndexCallbacks the beforeOperationOnIndexCallbacks to set
     */
    @Required
    public void setBeforeOperationOnIndexCallbacks(final List<IndexOperationCallback> beforeOperationOnIndexCallbacks) {
        this.beforeOperationOnIndexCallbacks = beforeOperationOnIndexCallbacks;
    }

    public List<IndexOperationCallback> getAfterOperationOnIndexCallbacks() {
        return afterOperationOnIndexCallbacks;
    }

    /**
     * @param afterOperationOnIndexCallbacks the afterOperationOnIndexCallbacks to set
     */
    @Required
    public void setAfterOperationOnIndexCallbacks(final List<IndexOperationCallback> afterOperationOnIndexCallbacks) {
        this.afterOperationOnIndexCallbacks = afterOperationOnIndexCallbacks;
    }

    /**
     * Callbacks run before the record is created, so a callback that throws leaves this method
     * before createIndexOperationRecord is reached.
     */
    @Override
    public void beforeIndex(final IndexerContext context) throws IndexerException {
        executeBeforeOperationOnIndexCallbacks(context);
        createIndexOperationRecord(context);
    }

    @Override
    public void afterIndex(final IndexerContext context) throws IndexerException {
        // With an operation id of 42 the query becomes "-indexOperationId_long:[42 TO *]". A
        // document written by operation 41 falls outside that range and is deleted, while one
        // written by operation 42 or later is kept.
        final StringBuilder queryBuilder = new StringBuilder();

        // removes all documents not written by the current index operation
        queryBuilder.append("-indexOperationId_long:[")
                .append(context.getIndexOperationId()).append(" TO *]");

        final String query = queryBuilder.toString();
        // The removal comes before the callbacks and the record update, so if it throws, neither
        // of them runs in this method.
        indexer.removeItemsByQuery(context.getFacetSearchConfig(), context.getIndexedType(), context.getIndex(),
                query);

        executeAfterOperationOnIndexCallbacks(context);
        updateIndexOperationRecord(context);
    }

    /**
     * No stale-document removal on the error path, so documents from earlier runs stay in the
     * index next to whatever this run managed to write.
     */
    @Override
    public void afterIndexError(final IndexerContext context) throws IndexerException {
        executeAfterOperationOnIndexCallbacks(context);
        updateIndexOperationRecord(context);
    }

    protected void executeBeforeOperationOnIndexCallbacks(final IndexerContext context) throws IndexerException {
        // The guard skips both model lookups, which are a search plus a scan, when no callbacks
        // are configured.
        if (!beforeOperationOnIndexCallbacks.isEmpty()) {
            // only create model if really needed
            final SolrFacetSearchConfigModel facetSearchConfigModel = findFacetSearchConfigModel(context
                    .getFacetSearchConfig());
            final SolrIndexedTypeModel indexedTypeModel = findIndexedTypeModel(facetSearchConfigModel,
                    context.getIndexedType());

            // Every callback gets the same two model instances and runs in list order. An
            // exception from one callback skips the rest.
            for (final IndexOperationCallback callback : beforeOperationOnIndexCallbacks) {
                callback.invoke(facetSearchConfigModel, indexedTypeModel);
            }
        }
    }

    protected void executeAfterOperationOnIndexCallbacks(final IndexerContext context) throws IndexerException {
        if (!afterOperationOnIndexCallbacks.isEmpty()) {
            // only create model if really needed
            final SolrFacetSearchConfigModel facetSearchConfigModel = findFacetSearchConfigModel(context
                    .getFacetSearchConfig());
            final SolrIndexedTypeModel indexedTypeModel = findIndexedTypeModel(facetSearchConfigModel,
                    context.getIndexedType());

            for (final IndexOperationCallback callback : afterOperationOnIndexCallbacks) {
                callback.invoke(facetSearchConfigModel, indexedTypeModel);
            }
        }
    }

    /**
     * Finds the config by example: the name is the only value this code sets on the fresh model,
     * so the lookup is driven by the config name.
     */
    protected SolrFacetSearchConfigModel findFacetSearchConfigModel(final FacetSearchConfig facetSearchConfig) {
        final SolrFacetSearchConfigModel facetSearchConfigModel = new SolrFacetSearchConfigModel();
        facetSearchConfigModel.setName(facetSearchConfig.getName());

        return (SolrFacetSearchConfigModel) flexibleSearchService.getModelByExample(facetSearchConfigModel);
    }

    protected SolrIndexedTypeModel findIndexedTypeModel(final SolrFacetSearchConfigModel facetSearchConfigModel,
            final IndexedType indexedType) throws IndexerException {
        // Scans the config's indexed types in order and returns the first one whose resolved code
        // equals the context type's unique code. Types after a match are never passed to the
        // resolver.
        final Iterator iterator = facetSearchConfigModel.getSolrIndexedTypes().iterator();

        while (iterator.hasNext()) {
            final SolrIndexedTypeModel indexedTypeModel = (SolrIndexedTypeModel) iterator.next();

            final String uniqueIndexedTypeCode = solrIndexedTypeCodeResolver
                    .resolveIndexedTypeCode(indexedTypeModel);

            if (uniqueIndexedTypeCode.equals(indexedType.getUniqueIndexedTypeCode())) {
                return indexedTypeModel;
            }
        }

        // Reached when the config has no indexed types or none of them match. The message shows
        // the plain type code, not the unique code that was compared.
        throw new IndexerException("Could not find matching model for type: " + indexedType.getCode());
    }
}
