/*
 * A cron job model with no attributes of its own: it sets only its type code and passes both
 * constructors to CronJobModel, acting as the common parent of media cron jobs such as
 * ExtractMediaMetaDataCronJobModel.
 */
package de.hybris.platform.mediaconversion.model.job;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type AbstractMediaCronJob.
 */
public class AbstractMediaCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AbstractMediaCronJob";

	public AbstractMediaCronJobModel()
	{
		super();
	}

	public AbstractMediaCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
