/*
 * Runs cron jobs through the jalo layer and reads their state back. performCronJob saves pending
 * model changes, hands the cron job's jalo item to its job, then refreshes the model. isRunning
 * and getLogsAsText refresh before they read, so they see what a run has stored, and getJob finds
 * a job by its code with a flexible search. Both services are set through their setters and must
 * be set before any call.
 */
package de.hybris.platform.servicelayer.cronjob.impl;

import de.hybris.platform.cronjob.enums.CronJobStatus;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.cronjob.model.JobLogModel;
import de.hybris.platform.cronjob.model.JobModel;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Runs a cron job through its jalo job: a servicelayer job runs its job performable bean.
 */
public class DefaultCronJobService implements CronJobService
{
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	@Override
	public void performCronJob(final CronJobModel cronJob)
	{
		performCronJob(cronJob, false);
	}

	@Override
	public void performCronJob(final CronJobModel cronJob, final boolean synchronous)
	{
		// Saving first gives a new cron job the jalo item that getSource needs and makes that item
		// carry the model's latest values.
		if (modelService.isNew(cronJob) || modelService.isModified(cronJob))
		{
			modelService.save(cronJob);
		}
		final CronJob item = modelService.getSource(cronJob);
		final Job job = item.getJob();
		// A cron job without a job is refused before anything runs, with an error naming its code.
		if (job == null)
		{
			throw new IllegalArgumentException("cron job " + cronJob.getCode() + " has no job");
		}
		job.perform(item, synchronous);
		// Makes the model show what the run wrote: the end state after a synchronous run, or only
		// the state reached so far after an asynchronous one.
		modelService.refresh(cronJob);
	}

	@Override
	public boolean isRunning(final CronJobModel cronJob)
	{
		modelService.refresh(cronJob);
		// RUNNINGRESTART counts as running too.
		return CronJobStatus.RUNNING.equals(cronJob.getStatus()) || CronJobStatus.RUNNINGRESTART.equals(cronJob.getStatus());
	}

	@Override
	public JobModel getJob(final String code)
	{
		// Ordering by pk makes the choice repeatable when several jobs share a code: the one with
		// the lowest pk is returned.
		final List<JobModel> jobs = flexibleSearchService
				.<JobModel> search("SELECT {pk} FROM {Job} WHERE {code} = ?code ORDER BY {pk}", Collections.singletonMap("code", code))
				.getResult();
		if (jobs.isEmpty())
		{
			throw new UnknownIdentifierException("no job with code " + code);
		}
		return jobs.get(0);
	}

	@Override
	public String getLogsAsText(final CronJobModel cronJob)
	{
		modelService.refresh(cronJob);
		final StringBuilder text = new StringBuilder();
		for (final JobLogModel log : cronJob.getLogs())
		{
			// Each log adds its level, a blank, its message and a newline; a cron job without logs
			// gives an empty string.
			text.append(log.getLevel()).append(' ').append(log.getMessage()).append('\n');
		}
		return text.toString();
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
