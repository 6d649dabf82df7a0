/*
 * Creates indexing workers by turning an index mode's code into a bean id through an injected map,
 * then fetching that bean from the Spring bean factory. The bean factory arrives through the
 * BeanFactoryAware callback and the map through its required setter, so both must be set before
 * any create call. The two-argument create builds a worker the same way and then initializes it
 * with the given context map.
 */
package de.hybris.platform.solrfacetsearch.indexer.workers.impl;

import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.indexer.workers.IndexWorkersFactory;
import de.hybris.platform.solrfacetsearch.indexer.workers.SolrIndexWorker;
import de.hybris.platform.solrfacetsearch.indexer.workers.exceptions.SolrIndexWorkerFactoryException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation for {@link IndexWorkersFactory} It uses a map to store Strings as keys and beans ids as
 * values.
 * 
 * 
 */
public class DefaultIndexWorkersFactory implements IndexWorkersFactory, BeanFactoryAware
{
	private BeanFactory beanFactory;

	private Map<String, String> workerBeanMapping;

	@Override
	public SolrIndexWorker createIndexingWorker(final IndexerOperationValues indexMode)
	{
		ServicesUtil.validateParameterNotNull(indexMode, "indexMode must not be null");

		// Declared outside the try so the error message can name the bean id that failed to
		// resolve.
		String workerBeanId = null;
		try
		{
			workerBeanId = getWorkerBeanId(indexMode);
			// Only a missing bean definition is translated below. Mapping errors from
			// getWorkerBeanId already arrive as the factory exception, and a bean that is not a
			// SolrIndexWorker fails with a ClassCastException.
			return (SolrIndexWorker) beanFactory.getBean(workerBeanId);
		}
		catch (final NoSuchBeanDefinitionException e)
		{
			throw new SolrIndexWorkerFactoryException(
					new StringBuilder("Cannot create indexing worker [").append(workerBeanId).append("]").toString(), e);
		}
	}

	private String getWorkerBeanId(final IndexerOperationValues indexMode)
	{
		if (workerBeanMapping == null)
		{
			throw new SolrIndexWorkerFactoryException(new StringBuilder(this.getClass().getName())
					.append(" must have [workerBeanMapping] defined ").toString());
		}

		// Looked up by the mode's code, not by the enum itself. A missing key and an empty bean id
		// both lead to the exception below.
		final String resultBean = workerBeanMapping.get(indexMode.getCode());
		if (StringUtils.isEmpty(resultBean))
		{

			throw new SolrIndexWorkerFactoryException(
					new StringBuilder(this.getClass().getName()).append(" : [workerBeanMapping] doesn't have a mapping defined for requested index mode [")
							.append(indexMode).append("]").toString());
		}

		return resultBean;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Required
	public void setWorkerBeanMapping(final Map<String, String> workerBeanMapping)
	{
		this.workerBeanMapping = workerBeanMapping;
	}

	@Override
	public SolrIndexWorker createIndexingWorker(IndexerOperationValues indexMode, final Map<String, Object> workerContext) {
		// Delegates the lookup to the one-argument method, so the same mapping and bean errors
		// surface before initialize runs.
		final SolrIndexWorker solrIndexWorker = this.createIndexingWorker(indexMode);
		solrIndexWorker.initialize(workerContext);
		return solrIndexWorker;
	}
}
