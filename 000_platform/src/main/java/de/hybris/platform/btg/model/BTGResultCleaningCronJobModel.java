/*
 * Cron job model with two extra read-only settings: an Integer resultMaxAge and a BTGResultScope
 * resultScope, both read from the persistence context. The age has no unit in this code, a null
 * from the context is returned as is, and no job logic lives in this class.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGResultCleaningCronJob.
 */
public class BTGResultCleaningCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGResultCleaningCronJob";
	public static final String RESULTMAXAGE = "resultMaxAge";
	public static final String RESULTSCOPE = "resultScope";

	public BTGResultCleaningCronJobModel()
	{
		super();
	}

	public BTGResultCleaningCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Integer getResultMaxAge()
	{
		return getPersistenceContext().getPropertyValue(RESULTMAXAGE);
	}

	public BTGResultScope getResultScope()
	{
		return getPersistenceContext().getPropertyValue(RESULTSCOPE);
	}
}
