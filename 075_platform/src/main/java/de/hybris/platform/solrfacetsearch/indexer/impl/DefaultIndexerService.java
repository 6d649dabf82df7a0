/*
 * Runs an indexer operation by mapping the operation's code to a strategy bean id and executing
 * that bean on the configuration. Each call asks the bean factory for the bean again, so with
 * prototype beans every run gets its own strategy instance.
 */
package de.hybris.platform.solrfacetsearch.indexer.impl;

import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.IndexerService;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexStrategy;

import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;


/**
 * Runs an indexer operation with a new instance of the index strategy bean that the strategy mapping names for the
 * operation's code (the strategies keep the state of one run).
 */
public class DefaultIndexerService implements IndexerService, BeanFactoryAware
{
	private Map<String, String> strategyBeanMapping;

	private BeanFactory beanFactory;

	@Override
	public void performIndexerOperation(final FacetSearchConfig facetSearchConfig, final IndexerOperationValues operation)
			throws IndexerException
	{
		// A code with no entry gives null, which is reported as an IndexerException, so callers
		// such as the cron job end with ERROR instead of failing on a missing bean.
		final String beanId = strategyBeanMapping.get(operation.getCode());
		if (beanId == null)
		{
			throw new IndexerException("no index strategy for the operation " + operation.getCode());
		}
		// The bean must be an IndexStrategy; getBean throws an unchecked BeansException if the id
		// is unknown or the type does not match.
		beanFactory.getBean(beanId, IndexStrategy.class).execute(facetSearchConfig);
	}

	@Required
	public void setStrategyBeanMapping(final Map<String, String> strategyBeanMapping)
	{
		this.strategyBeanMapping = strategyBeanMapping;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}
}
