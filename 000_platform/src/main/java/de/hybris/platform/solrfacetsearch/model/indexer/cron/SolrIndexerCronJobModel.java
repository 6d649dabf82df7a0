/*
 * Cron job model that holds two settings for an indexer run: an IndexerOperationValues operation
 * and a SolrFacetSearchConfigModel. Unlike the optimization job's config, both have setters. Each
 * accessor goes through the persistence context under its qualifier constant.
 */
package de.hybris.platform.solrfacetsearch.model.indexer.cron;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.enums.IndexerOperationValues;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * The model of the type SolrIndexerCronJob.
 */
public class SolrIndexerCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrIndexerCronJob";
	public static final String INDEXEROPERATION = "indexerOperation";
	public static final String FACETSEARCHCONFIG = "facetSearchConfig";

	public SolrIndexerCronJobModel()
	{
		super();
	}

	public SolrIndexerCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Returns the enum value as the persistence context holds it. The model supplies no default of
	 * its own.
	 */
	public IndexerOperationValues getIndexerOperation()
	{
		return getPersistenceContext().getPropertyValue(INDEXEROPERATION);
	}

	public void setIndexerOperation(final IndexerOperationValues value)
	{
		getPersistenceContext().setPropertyValue(INDEXEROPERATION, value);
	}

	public SolrFacetSearchConfigModel getFacetSearchConfig()
	{
		return getPersistenceContext().getPropertyValue(FACETSEARCHCONFIG);
	}

	public void setFacetSearchConfig(final SolrFacetSearchConfigModel value)
	{
		getPersistenceContext().setPropertyValue(FACETSEARCHCONFIG, value);
	}
}
