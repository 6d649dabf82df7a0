/*
 * Editor action that asks only the current step of a running or restarting cron job to abort. It
 * then polls once a second, for at most 30 s, until the job stops or its current step changes. The
 * same guard checks as the whole-job abort decide whether perform proceeds and whether isActive
 * offers the action. Here the abortable check applies to the current step rather than to the job.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.Step;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

public class AbortCurrentStepAction extends ItemAction
{
	public static final int MAX_WAIT = 30 * 1000;


	@Override
	public ActionResult perform(ActionEvent event) throws JaloBusinessException
	{
		CronJob cronJob = (CronJob) getItem(event);
		if (cronJob == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notyetcreated"), false);
		}

		// The step is captured before any wait so that the loop can detect the job moving on to a
		// different step, compared with equals.
		Step current = cronJob.getCurrentStep();
		if (!canChange(cronJob))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.noaccess"), false);
		}

		if (!cronJob.isRunning() && !cronJob.isRunningRestart())
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notrunning"), false);
		}

		if (current != null && current.isAbortable())
		{
			// Only a request flag is set; the step itself has to react to it.
			cronJob.setRequestAbortStep(true);
			int time = 0;
			// The loop ends on whichever comes first: the job stops, the current step differs from
			// the captured one, or 30 polls have passed.
			while (cronJob.isRunning() && current.equals(cronJob.getCurrentStep()) && time < MAX_WAIT)
			{
				try
				{
					Thread.sleep(1000);
				}
				catch (InterruptedException e)
				{
					// nothing to do here
				}
				time += 1000;

			}
			// time below 30000 means the loop left early, because the job stopped or the step
			// changed. For example, if the step changes after 5 polls, time is 5000 and the result
			// is success. At exactly 30000 the job and step are checked once more before failure
			// is reported.
			if ((time < MAX_WAIT) || (!cronJob.isRunning()) || (!current.equals(cronJob.getCurrentStep())))
			{
				return new ActionResult(0, HMCHelper.getLocalizedString("action.abortstep.aborted"), true);
			}
			else
			{
				return new ActionResult(1, HMCHelper.getLocalizedString("action.abortstep.cannotabort"), true);
			}
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortstep.notabortable"), false);
		}
	}

	@Override
	public boolean isActive(ActionEvent event)
	{
		CronJob cronJob = (CronJob) getItem(event);
		// getCurrentStep is called twice, so the null check and the abortable check may see
		// different steps if the job advances in between.
		if (cronJob == null || ((!cronJob.isRunning()) && (!cronJob.isRunningRestart()))
				|| (cronJob.getCurrentStep() == null || !cronJob.getCurrentStep().isAbortable()) || (!canChange(cronJob)))
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
