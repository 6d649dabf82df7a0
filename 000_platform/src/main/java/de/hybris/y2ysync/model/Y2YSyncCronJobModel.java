package de.hybris.y2ysync.model;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The hand-written model of the type Y2YSyncCronJob (a run of a sync job):
 * the models tool generates the models of the de.hybris.platform packages only.
 */
public class Y2YSyncCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Y2YSyncCronJob";

	public Y2YSyncCronJobModel()
	{
		super();
	}

	public Y2YSyncCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
