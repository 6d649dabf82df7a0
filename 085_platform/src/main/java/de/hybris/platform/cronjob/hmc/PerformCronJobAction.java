/*
 * Runs a cron job by hand once a set of checks passes: the item must exist, be changeable by the
 * user, have a session currency, user and language, and have a job that can be resolved and
 * reports itself performable. The first failed check returns result code 1 with a localized
 * message. Otherwise the job is started through the service layer, then polled until it shows it
 * has begun. isActive uses the same job lookup and performability check to decide whether the
 * action is offered.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.servicelayer.cronjob.CronJobService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Date;

import org.springframework.context.ApplicationContext;

/**
 * Action to perform a cron job manually, ignoring the cron settings of a cron job.
 */
public class PerformCronJobAction extends ItemAction
{
	public ActionResult perform(final ActionEvent actionEvent) throws JaloBusinessException
	{
		final CronJob cronJob = (CronJob) getItem(actionEvent);
		String actionMessage;

		if (cronJob == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.notyetcreated"), false);
		}

		if (!canChange(cronJob))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.noaccess"), false);
		}
		if ((cronJob.getSessionCurrency() == null) || (cronJob.getSessionUser() == null)
				|| (cronJob.getSessionLanguage() == null))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.nullvalues"), false);
		}

		Job job = null;
		try
		{
			// Resolving the job can throw; any exception is reported with the same message as a
			// cron job that does not exist yet.
			job = cronJob.getJob();
		}
		catch (final Exception e)
		{
			// job could not be resolved
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.notyetcreated"), false);
		}

		final boolean isPerformable = job.isPerformable(cronJob, cronJob.getNodeIDAsPrimitive());
		if (!isPerformable)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.cannotstart"), false);
		}

		// The end time is read before starting, so a job that finishes within the first poll can
		// still be detected, because its end time changes.
		final Date lastEndTime = cronJob.getEndTime();

		// The Jalo cron job is converted to its model with modelService.get and handed to the
		// cronJobService bean looked up by name.
		runFromServiceLayer(cronJob);

		// wait up to 20 seconds until the cron job is running or its end time has changed
		long time = 0;
		Date currentEndTime = cronJob.getEndTime();
		// The end times are compared by reference first, so two nulls count as unchanged, and by
		// equals otherwise. There are at most 40 sleeps of 500 ms each. The loop also ends once
		// the job is running or restarting.
		while (time < 20000 && !cronJob.isRunning() && !cronJob.isRunningRestart()
				&& (lastEndTime == currentEndTime || lastEndTime != null && lastEndTime.equals(currentEndTime)))
		{
			try
			{
				Thread.sleep(500);
			}
			catch (final InterruptedException e)
			{
				// ignored
			}
			currentEndTime = cronJob.getEndTime();
			time = time + 500;
		}

		// The result is reported as started even when the 20-second wait ran out without any sign
		// of the job running.
		actionMessage = HMCHelper.getLocalizedString("action.performcronjob.started");
		return new ActionResult(0, actionMessage, true);
	}

	protected void runFromServiceLayer(final CronJob cronJob)
	{
		final ApplicationContext spring = Registry.getCoreApplicationContext();
		final ModelService modelService = spring.getBean("modelService", ModelService.class);
		final CronJobService cronJobService = spring.getBean("cronJobService", CronJobService.class);
		cronJobService.performCronJob((CronJobModel) modelService.get(cronJob));
	}

	@Override
	public boolean isActive(final ActionEvent actionEvent)
	{
		final CronJob cronJob = (CronJob) this.getItem(actionEvent);
		if (cronJob != null)
		{
			try
			{
				final Job job = cronJob.getJob();
				// check whether job is performable
				return job.isPerformable(cronJob, cronJob.getNodeIDAsPrimitive());
			}
			catch (final Exception ignored)
			{
				// job could not be resolved
			}
			return false;
		}
		// With no item there is nothing to check, so the action stays active.
		return true;
	}
}
