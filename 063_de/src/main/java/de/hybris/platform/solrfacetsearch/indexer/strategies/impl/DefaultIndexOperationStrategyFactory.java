/*
 * Resolves the strategy bean for an index operation. The operation, plus the index mode for full
 * runs, becomes a key, which is looked up in a configured map of bean ids. The bean with that id
 * is then fetched from the Spring application context. A missing map entry or a failed bean lookup
 * surfaces as IndexerException.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexConfig;
import de.hybris.platform.solrfacetsearch.config.IndexOperation;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategy;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationStrategyFactory;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Default index operation strategy factory.
 */
public class DefaultIndexOperationStrategyFactory implements IndexOperationStrategyFactory, ApplicationContextAware
{
    /**
     * Joins the operation name and the index mode in the key used for full operations.
     */
    public static final String SEPARATOR = "_";

	/**
	 * Keys are operation names, or FULL plus SEPARATOR plus the index mode; values are bean ids in
	 * the application context.
	 */
	private Map<String, String> indexOperationStrategiesMapping;
	private ApplicationContext applicationContext;


	public Map<String, String> getIndexOperationStrategiesMapping()
    {
        return indexOperationStrategiesMapping;
    }

    public void setIndexOperationStrategiesMapping(final Map<String, String> indexOperationStrategiesMapping)
    {
        this.indexOperationStrategiesMapping = indexOperationStrategiesMapping;
    }



    public ApplicationContext getApplicationContext()
	{
		return applicationContext;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
    {
        this.applicationContext = applicationContext;
    }

	@Override
	public IndexOperationStrategy createIndexOperationStrategy(final IndexOperation indexOperation,
			final FacetSearchConfig facetSearchConfig) throws IndexerException
	{
		String strategyId;
		// Only full operations are split by index mode: a FULL run whose index mode prints as X
		// uses key FULL_X, while any other operation uses its bare name.
		if (indexOperation == IndexOperation.FULL)
		{
			final IndexConfig indexConfig = facetSearchConfig.getIndexConfig();
			strategyId = new StringBuilder().append(indexOperation.name()).append(SEPARATOR).append(indexConfig.getIndexMode())
					.toString();
		}
		else
		{
			strategyId = indexOperation.name();
		}

		final String strategyBeanId = indexOperationStrategiesMapping.get(strategyId);
		// A missing key fails here, before any bean lookup; the message names the operation rather
		// than the computed key.
		if (strategyBeanId == null)
		{
			throw new IndexerException(
					new StringBuilder().append("Could not find strategy bean id for operation [").append(indexOperation).append("]")
							.toString());
		}

		try
		{
			// getBean checks the bean type. A missing bean, or one that does not implement
			// IndexOperationStrategy, raises a BeansException, which is wrapped together with the
			// bean id.
			return applicationContext.getBean(strategyBeanId, IndexOperationStrategy.class);
		}
		catch (final BeansException e)
		{
			throw new IndexerException(
					new StringBuilder().append("Cannot create index operation strategy [").append(strategyBeanId).append("]").toString(),
					e);
		}
	}
}
