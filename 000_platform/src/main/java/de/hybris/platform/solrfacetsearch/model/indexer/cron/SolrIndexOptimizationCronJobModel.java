/*
 * Cron job model whose only own attribute is a SolrFacetSearchConfigModel, read-only here and
 * fetched from the persistence context under FACETSEARCHCONFIG. Schedule and status come from
 * CronJobModel.
 */
package de.hybris.platform.solrfacetsearch.model.indexer.cron;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * The model of the type SolrIndexOptimizationCronJob.
 */
public class SolrIndexOptimizationCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexOptimizationCronJob";
	public static final String FACETSEARCHCONFIG = "facetSearchConfig";

	public SolrIndexOptimizationCronJobModel()
	{
		super();
	}

	public SolrIndexOptimizationCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public SolrFacetSearchConfigModel getFacetSearchConfig()
	{
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIG);
	}
}
