/*
 * Model of MediaProcessCronJob items: a cron job that also holds a JobMediaModel under the
 * jobMedia attribute, read and written through the persistence context, while its other properties
 * come from CronJobModel.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type MediaProcessCronJob.
 */
public class MediaProcessCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "MediaProcessCronJob";
	public static final String JOBMEDIA = "jobMedia";

	public MediaProcessCronJobModel()
	{
		super();
	}

	public MediaProcessCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public JobMediaModel getJobMedia()
	{
		return getPersistenceContext().getPropertyValue(JOBMEDIA);
	}

	public void setJobMedia(final JobMediaModel value)
	{
		getPersistenceContext().setPropertyValue(JOBMEDIA, value);
	}
}
