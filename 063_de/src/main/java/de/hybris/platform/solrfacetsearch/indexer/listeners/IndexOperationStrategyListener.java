/*
 * Forwards the indexer's before, after and after-error callbacks to an index operation strategy
 * chosen for the run's index operation and facet search config. The factory creates the strategy
 * on the first callback and caches it in the context attributes, so later callbacks for the same
 * context reuse that one instance. The factory must be set before any callback.
 */
package de.hybris.platform.solrfacetsearch.indexer.listeners;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.indexer.IndexerContext;
import de.hybris.platform.solrfacetsearch.indexer.IndexerListener;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategyFactory;

import org.springframework.beans.factory.annotation.Required;

public class IndexOperationStrategyListener implements IndexerListener
{
	/**
	 * Context attribute key for the cached strategy; the lookup casts whatever is stored here to
	 * IndexOperationStrategy.
	 */
	public static final String INDEX_OPERATION_STRATEGY_KEY = "lanrinex.indexOperationStrategy";

	private IndexOperationStrategyFactory indexOperationStrategyFactory;

	public IndexOperationStrategyFactory getIndexOperationStrategyFactory()
	{
		return indexOperationStrategyFactory;
	}

	/**
	 * Without an injected factory, the first callback on a fresh context fails with a
	 * NullPointerException.
	 */
	@Required
	public void setIndexOperationStrategyFactory(final IndexOperationStrategyFactory indexOperationStrategyFactory)
	{
		this.indexOperationStrategyFactory = indexOperationStrategyFactory;
	}

	@Override
	public void beforeIndex(final IndexerContext context) throws IndexerException
	{
		getIndexOperationStrategy(context).beforeIndex(context);
	}

	@Override
	public void afterIndex(final IndexerContext context) throws IndexerException
	{
		getIndexOperationStrategy(context).afterIndex(context);
	}

	@Override
	public void afterIndexError(final IndexerContext context) throws IndexerException
	{
		// The error path uses the strategy cached by earlier callbacks, so it can see state set up
		// in beforeIndex.
		getIndexOperationStrategy(context).afterIndexError(context);
	}

	protected IndexOperationStrategy getIndexOperationStrategy(final IndexerContext context) throws IndexerException
	{
		IndexOperationStrategy indexOperationStrategy = (IndexOperationStrategy) context.getAttributes().get(
				INDEX_OPERATION_STRATEGY_KEY);
		// Only the first lookup in a context reaches the factory; later lookups return the cached
		// instance.
		if (indexOperationStrategy == null)
		{
			final IndexOperation indexOperation = context.getIndexOperation();
			final FacetSearchConfig facetSearchConfig = context.getFacetSearchConfig();

			indexOperationStrategy = indexOperationStrategyFactory.createIndexOperationStrategy(indexOperation, facetSearchConfig);
			context.getAttributes().put(INDEX_OPERATION_STRATEGY_KEY, indexOperationStrategy);
		}
		return indexOperationStrategy;
	}
}
