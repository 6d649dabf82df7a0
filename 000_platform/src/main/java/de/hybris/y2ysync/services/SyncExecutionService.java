package de.hybris.y2ysync.services;

import de.hybris.platform.cronjob.model.CronJobModel;


/**
 * Starts sync jobs.
 */
public interface SyncExecutionService
{
	/**
	 * Whether a sync runs in the caller's thread or in one of its own.
	 */
	enum ExecutionMode
	{
		SYNC, ASYNC
	}

	/**
	 * Creates a cron job of the sync job of the code and performs it in the mode.
	 *
	 * @return the cron job, finished in the mode SYNC
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if no job has the code
	 * @throws IllegalArgumentException
	 *            if the job of the code is no sync job
	 */
	CronJobModel startSync(String syncJobCode, ExecutionMode executionMode);
}
