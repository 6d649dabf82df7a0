package de.hybris.platform.servicelayer.cronjob;

import de.hybris.platform.cronjob.enums.CronJobResult;
import de.hybris.platform.cronjob.enums.CronJobStatus;

/**
 * The result and status that a job performable ends a cron job's run with.
 */
public class PerformResult
{
	private final CronJobResult result;
	private final CronJobStatus status;

	public PerformResult(final CronJobResult result, final CronJobStatus status)
	{
		this.result = result;
		this.status = status;
	}

	public CronJobResult getResult()
	{
		return result;
	}

	public CronJobStatus getStatus()
	{
		return status;
	}
}
