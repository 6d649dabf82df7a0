/*
 * Editor action that asks a running or restarting cron job to abort, then blocks the request
 * thread and polls once a second until the job stops or the wait limit is reached. perform first
 * rejects, with result code 1 and a localized message, a missing item, a job the user may not
 * change, a job that is neither running nor restarting, and a job that is not abortable. isActive
 * repeats these checks, so the action is offered only when perform can get past them.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

public class AbortCronJobAction extends ItemAction
{
	/**
	 * Upper bound on the polling in milliseconds: 30 sleeps of 1000 ms each.
	 */
	public static final int MAX_WAIT = 30 * 1000;


	@Override
	public ActionResult perform(ActionEvent event) throws JaloBusinessException
	{
		CronJob cronJob = (CronJob) getItem(event);
		if (cronJob == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notyetcreated"), false);
		}

		if (!canChange(cronJob))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.noaccess"), false);
		}

		if (!cronJob.isRunning() && !cronJob.isRunningRestart())
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notrunning"), false);
		}

		if (cronJob.isAbortable())
		{
			// This only sets a request flag, and the job must notice it and stop by itself, which
			// is why the loop below waits on isRunning.
			cronJob.setRequestAbort(true);
			int time = 0;
			while (cronJob.isRunning() && time < MAX_WAIT)
			{
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException e)
				{
					// nothing to do here
				}
				// Elapsed time is counted in sleep steps rather than measured, so an interrupted
				// sleep still adds a full 1000 ms.
				time += 1000;

			}

			// A job still running after 30 polls is reported with code 1, and a stopped job with
			// code 0.
			if (cronJob.isRunning())
			{
				return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.cannotabort"), true);
			}
			else
			{
				return new ActionResult(0, HMCHelper.getLocalizedString("action.abortcronjob.aborted"), true);
			}
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notabortable"), false);
		}
	}

	@Override
	public boolean isActive(ActionEvent event)
	{
		CronJob cronJob = (CronJob) getItem(event);
		// These are the same conditions perform checks before requesting the abort, combined into
		// one test.
		if (cronJob == null || ((!cronJob.isRunning()) && (!cronJob.isRunningRestart())) || (!cronJob.isAbortable())
				|| (!canChange(cronJob)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
