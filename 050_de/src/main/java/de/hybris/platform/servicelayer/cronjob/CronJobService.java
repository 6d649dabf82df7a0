package de.hybris.platform.servicelayer.cronjob;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.cronjob.model.JobModel;

/**
 * Runs cron jobs by their jobs and finds jobs.
 */
public interface CronJobService
{
	/**
	 * Performs the cron job in a thread of its own; it is RUNNING when this returns.
	 */
	void performCronJob(CronJobModel cronJob);

	/**
	 * Performs the cron job (saved first if new or changed), in the calling thread if synchronous; the model shows the
	 * end of the run when a synchronous call returns.
	 */
	void performCronJob(CronJobModel cronJob, boolean synchronous);

	/**
	 * @return whether the cron job runs now, as stored
	 */
	boolean isRunning(CronJobModel cronJob);

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if no job has the code
	 */
	JobModel getJob(String code);

	/**
	 * @return the cron job's logs, one a line: the level, a blank and the message
	 */
	String getLogsAsText(CronJobModel cronJob);
}
