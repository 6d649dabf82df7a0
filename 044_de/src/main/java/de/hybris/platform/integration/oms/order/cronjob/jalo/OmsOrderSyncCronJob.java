package de.hybris.platform.integration.oms.order.cronjob.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

/**
 * The jalo item of the type OmsOrderSyncCronJob.
 */
public class OmsOrderSyncCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
