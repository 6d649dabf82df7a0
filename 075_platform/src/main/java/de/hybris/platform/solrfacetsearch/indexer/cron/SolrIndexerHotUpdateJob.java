/*
 * Runs a hot-update cron job on one indexed type. It loads the cron job's facet search
 * configuration and finds the indexed type whose unique code equals the cron job's indexTypeName
 * attribute. It then gets a strategy bean for the operation code, gives it that type and the cron
 * job's items, and executes it on the configuration. A missing type, an operation with no mapped
 * bean, or a configuration or indexer failure each end the job FINISHED with ERROR rather than
 * throwing.
 */
package de.hybris.platform.solrfacetsearch.indexer.cron;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.servicelayer.cronjob.AbstractJobPerformable;
import de.hybris.platform.servicelayer.cronjob.PerformResult;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.exceptions.FacetConfigServiceException;
import de.hybris.platform.solrfacetsearch.indexer.exceptions.IndexerException;
import de.hybris.platform.solrfacetsearch.indexer.strategies.AbstractIndexStrategy;
import de.hybris.platform.solrfacetsearch.model.indexer.cron.SolrIndexerCronJobModel;

import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;


/**
 * Performs a hot-update cron job of the Solr indexer: its operation (update or delete) on the chosen items of one
 * indexed type of its facet search configuration only (the cron job's <code>indexTypeName</code>, the indexed type's
 * unique code, and <code>items</code>), through a new strategy of the operation.
 */
public class SolrIndexerHotUpdateJob extends AbstractJobPerformable<SolrIndexerCronJobModel> implements BeanFactoryAware
{
	private static final Logger LOG = Logger.getLogger(SolrIndexerHotUpdateJob.class);

	private FacetSearchConfigService facetSearchConfigService;
	private Map<String, String> strategyBeanMapping;
	private BeanFactory beanFactory;

	@Override
	public PerformResult perform(final SolrIndexerCronJobModel cronJob)
	{
		// indexTypeName and items are read by attribute name through the model service, not
		// through getters of the cron job model.
		final String typeName = modelService.getAttributeValue(cronJob, "indexTypeName");
		// The mapping is keyed by the operation's code; a code with no entry leaves beanId null,
		// which the check below turns into an ERROR result.
		final String beanId = strategyBeanMapping.get(cronJob.getIndexerOperation().getCode());
		try
		{
			final FacetSearchConfig config = facetSearchConfigService.getConfiguration(cronJob.getFacetSearchConfig().getName());
			IndexedType indexedType = null;
			// The loop checks every type without breaking; if several types shared the code, the
			// last one visited would be kept.
			for (final IndexedType each : config.getIndexConfig().getIndexedTypes().values())
			{
				// equals is called on each type's code, so a null typeName matches nothing and
				// leads to the ERROR result.
				if (each.getUniqueIndexedTypeCode().equals(typeName))
				{
					indexedType = each;
				}
			}
			if (indexedType == null || beanId == null)
			{
				LOG.error("cron job " + cronJob.getCode() + " names no indexed type of " + config.getName() + " (" + typeName
						+ ") or no hot-update operation (" + cronJob.getIndexerOperation().getCode() + ")");
				return new PerformResult(CronJobResult.ERROR, CronJobStatus.FINISHED);
			}
			// The bean is fetched on every run and then given per-run state through setters, so it
			// has to be a new instance each time, as prototype beans in the mapping are.
			final AbstractIndexStrategy strategy = beanFactory.getBean(beanId, AbstractIndexStrategy.class);
			strategy.setElementToIndex(indexedType);
			strategy.setItemsToIndex(modelService.<Collection<ItemModel>> getAttributeValue(cronJob, "items"));
			// The strategy is limited to the chosen type and items by the setters above, while
			// execute still receives the whole configuration.
			strategy.execute(config);
			return new PerformResult(CronJobResult.SUCCESS, CronJobStatus.FINISHED);
		}
		catch (final FacetConfigServiceException | IndexerException e)
		{
			// Lookup and indexing failures are both logged with their stack trace and reported as
			// ERROR; runtime exceptions are not caught here.
			LOG.error("hot update " + cronJob.getIndexerOperation() + " of cron job " + cronJob.getCode() + " failed", e);
			return new PerformResult(CronJobResult.ERROR, CronJobStatus.FINISHED);
		}
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	/**
	 * Sets the strategy bean (a prototype) of each operation code.
	 */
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
