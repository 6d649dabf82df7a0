/*
 * Editor action that removes every log entry of a cron job, provided the user may change that job.
 * A missing item or missing permission is reported with code 1 and no logs are touched.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.JobLog;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;

import java.util.List;

/**
 * Deletes all log entries of the current cron job.
 */
public class DeleteJobLogAction extends ItemAction
{
	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final CronJob cronJob = (CronJob) getItem(event);
		if (cronJob == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.abortcronjob.notyetcreated"), false);
		}

		if (!canChange(cronJob))
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.cannotchangetype"), false);
		}

		final SessionContext ctx = JaloSession.getCurrentSession().getSessionContext();

		// removes the logs in chunks of 100 until none are left
		for (List<JobLog> tl = cronJob.getLogs(ctx, 0, 100); !tl.isEmpty(); tl = cronJob.getLogs(ctx, 0, 100))
		{
			// Every fetch starts at offset 0 because the previous batch has already been removed.
			// For example, 250 logs go in batches of 100, 100 and 50, and the fourth fetch returns
			// an empty list, which ends the loop.
			for (final JobLog jl : tl)
			{
				jl.remove();
			}
		}

		return new ActionResult(0, HMCHelper.getLocalizedString("action.deletejoblog.succeeded"), true);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		// The action is offered for any existing cron job; change permission is checked only when
		// perform runs.
		final CronJob cronJob = (CronJob) getItem(event);
		if (cronJob != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}
