package de.hybris.platform.servicelayer.cronjob;

import de.hybris.platform.cronjob.model.CronJobModel;

/**
 * Does the work of a servicelayer job for its cron jobs; the job's springId names the bean.
 *
 * @param <T>
 *           the type of cron job it performs
 */
public interface JobPerformable<T extends CronJobModel>
{
	/**
	 * @return the result and status the cron job's run ends with
	 */
	PerformResult perform(T cronJob);

	/**
	 * @return whether a run can be stopped on request
	 */
	boolean isAbortable();

	/**
	 * @return whether it can perform now
	 */
	boolean isPerformable();
}
