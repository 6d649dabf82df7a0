/*
 * Starts a cron job on request after a chain of guard checks, each failure returning a localized
 * error result with code 1. The job must exist, the caller must pass canChange, session currency,
 * user and language must be set, the job must resolve and report itself performable. The job then
 * runs either locally or, when the cron job must run on another node, through the CronJobManager
 * with clustering enabled. Afterwards it waits briefly for visible progress before reporting
 * success; isActive reuses the same performability check to enable the action.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

import java.util.Date;

public class PerformCronJobAction extends ItemAction
{

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final CronJob cronJob = (CronJob) getItem(event);

		if (cronJob != null)
		{
			if (canChange(cronJob)) //access rights
			{
				//test for currency, language and user
				if (cronJob.getSessionCurrency() == null || cronJob.getSessionUser() == null
						|| cronJob.getSessionLanguage() == null)
				{
					return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.nullvalues"),
							false);
				}
			}
			else
			{
				return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.noaccess"), false);
			}
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.notyetcreated"),
					false);
		}

		Job job = null;
		try
		{
			// Any failure while resolving the job is reported the same way as a cron job that does
			// not exist yet.
			job = cronJob.getJob();
		}
		catch (final Exception exc)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.notyetcreated"),
					false);
		}

		final boolean performable = job.isPerformable(cronJob, cronJob.getNodeIDAsPrimitive());
		if (!performable)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.performcronjob.cannotstart"),
					false);
		}

		//check if the job should be performed on an other server
		final Date lastEndTime = cronJob.getEndTime();
		if (cronJob.mustRunOnOtherNode())
		{
			final MasterTenant masterTenant = MasterTenant.getInstance();
			if (!masterTenant.isClusteringEnabled())
			{
				return new ActionResult(1,
						HMCHelper.getLocalizedString("action.performcronjob.cannotrunonothernode"), false);
			}
			CronJobManager.getInstance().performOnOtherNode(cronJob.getNodeIDAsPrimitive(), cronJob);
		}
		else
		{
			job.perform(cronJob);
		}

		//wait for running job or endtime
		long time = 0;
		Date currentEndTime = cronJob.getEndTime();
		// Polls every 500 ms for at most 20000 ms, so 40 rounds at most, until the job is running
		// or restarting or its end time differs; the == test covers both values being null.
		while (time < 20000 && !cronJob.isRunning() && !cronJob.isRunningRestart()
				&& (lastEndTime == currentEndTime || (lastEndTime != null && lastEndTime.equals(currentEndTime))))
		{
			try
			{
				Thread.sleep(500);
			}
			catch (final InterruptedException exc)
			{
				// ignored, keep polling
			}
			time += 500;
			currentEndTime = cronJob.getEndTime();
		}

		// Success is returned even if the 20 second wait ran out with no change.
		return new ActionResult(0, HMCHelper.getLocalizedString("action.performcronjob.started"), true);
	}


	@Override
	public boolean isActive(final ActionEvent event)
	{
		final CronJob cronJob = (CronJob) getItem(event);

		if (cronJob != null)
		{
			try
			{
				final Job job = cronJob.getJob();
				return job.isPerformable(cronJob, cronJob.getNodeIDAsPrimitive());
			}
			catch (final Exception exc)
			{
				return false;
			}
		}
		else
		{
			// With no item the action stays enabled, and perform then answers with the
			// not-yet-created message.
			return true;
		}
	}
}
