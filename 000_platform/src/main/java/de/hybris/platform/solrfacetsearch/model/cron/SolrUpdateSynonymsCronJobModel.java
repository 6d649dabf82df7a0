/*
 * Cron job model that carries a language and a SolrFacetSearchConfigModel stored under the
 * qualifier lanriNexConfig. Both are read-only here. Scheduling and run state come from
 * CronJobModel.
 */
package de.hybris.platform.solrfacetsearch.model.cron;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.solrfacetsearch.model.config.SolrFacetSearchConfigModel;


/**
 * The model of the type SolrUpdateSynonymsCronJob.
 */
public class SolrUpdateSynonymsCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SolrUpdateSynonymsCronJob";
	public static final String LANGUAGE = "language";
	/**
	 * The qualifier string is used as stored, and the getter name follows it.
	 */
	public static final String LANRINEXCONFIG = "lanriNexConfig";

	public SolrUpdateSynonymsCronJobModel()
	{
		super();
	}

	public SolrUpdateSynonymsCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public SolrFacetSearchConfigModel getLanriNexConfig()
	{
		return getPersistenceContext().getPropertyValue(LANRINEXCONFIG);
	}
}
