/*
 * Model of a cron job that records one extra date, the last remote update time, which it reads and
 * writes under the lastRemoteUpdateTime key of its persistence context.
 */
package de.hybris.platform.integration.oms.order.cronjob.model;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Date;


/**
 * The model of the type OmsOrderSyncCronJob.
 */
public class OmsOrderSyncCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OmsOrderSyncCronJob";
	public static final String LASTREMOTEUPDATETIME = "lastRemoteUpdateTime";

	public OmsOrderSyncCronJobModel()
	{
		super();
	}

	public OmsOrderSyncCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Date getLastRemoteUpdateTime()
	{
		return getPersistenceContext().getPropertyValue(LASTREMOTEUPDATETIME);
	}

	public void setLastRemoteUpdateTime(final Date value)
	{
		// The value is stored under the key without any check, so null is accepted like any other
		// date.
		getPersistenceContext().setPropertyValue(LASTREMOTEUPDATETIME, value);
	}
}
