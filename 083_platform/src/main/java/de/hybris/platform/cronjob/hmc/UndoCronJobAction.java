/*
 * HMC action that undoes a cron job. perform returns code 1, false and a localized message when
 * the item is missing, when canChange refuses it, or when its job reports it not undoable;
 * otherwise it calls undo and returns code 0 and true. isActive applies only the null and undoable
 * checks, not canChange.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

public class UndoCronJobAction extends ItemAction
{

	@Override
	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		final CronJob cronJob = (CronJob) getItem(event);
		if (cronJob == null)
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.undocronjob.notyetcreated"), false);
		}
		if (canChange(cronJob))
		{
			if (cronJob.getJob().isUndoable(cronJob))
			{
				cronJob.getJob().undo(cronJob);
				return new ActionResult(0, HMCHelper.getLocalizedString("action.undocronjob.started"), true);
			}

			return new ActionResult(1, HMCHelper.getLocalizedString("action.undocronjob.cannotstart"), false);
		}

		return new ActionResult(1, HMCHelper.getLocalizedString("action.cannotchangetype"), false);
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		final CronJob cronJob = (CronJob) getItem(event);
		// The null test comes first so getJob is never called on a missing item.
		if ((cronJob != null) && cronJob.getJob().isUndoable(cronJob))
		{
			return true;
		}

		return false;
	}

}
