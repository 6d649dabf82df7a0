/*
 * Starts a sync in several steps. It looks up the job by code and rejects it unless the job's jalo
 * source is a Y2YSyncJob. It then creates and saves a new Y2YSyncCronJobModel pointing to the job
 * and hands it to the cron job service. Both injected services have to be set before startSync
 * runs.
 */
package de.hybris.y2ysync.services.impl;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.y2ysync.jalo.Y2YSyncJob;
import de.hybris.y2ysync.model.Y2YSyncCronJobModel;
import de.hybris.y2ysync.services.SyncExecutionService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Starts a sync job: a new sync cron job of the job, its code the job's and the time, performed by the cron job service.
 */
public class DefaultSyncExecutionService implements SyncExecutionService
{
	private CronJobService cronJobService;
	private ModelService modelService;

	@Override
	public CronJobModel startSync(final String syncJobCode, final ExecutionMode executionMode)
	{
		final JobModel job = cronJobService.getJob(syncJobCode);
		// The type check is made on the jalo item, not the model. An unknown code has already
		// failed inside getJob.
		if (!(modelService.getSource(job) instanceof Y2YSyncJob))
		{
			throw new IllegalArgumentException("the job " + syncJobCode + " is no sync job");
		}
		final CronJobModel cronJob = modelService.create(Y2YSyncCronJobModel.class);
		// The millisecond suffix separates runs of one job, e.g. job code sync1 started at 12345
		// ms gives sync1-12345.
		cronJob.setCode(syncJobCode + "-" + System.currentTimeMillis());
		cronJob.setJob(job);
		modelService.save(cronJob);
		// With true the call waits for the run, so SYNC returns a finished cron job; ASYNC may
		// return it still running.
		cronJobService.performCronJob(cronJob, executionMode == ExecutionMode.SYNC);
		return cronJob;
	}

	@Required
	public void setCronJobService(final CronJobService cronJobService)
	{
		this.cronJobService = cronJobService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}
}
