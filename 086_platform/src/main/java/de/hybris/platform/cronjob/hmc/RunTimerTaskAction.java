/*
 * Starts the cron job timer task from the management UI, but only while TimerTaskUtils reports it
 * disabled. isActive applies the same test, and perform repeats it, so a task that is already
 * running gets a refusal message instead of a second start.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.TimerTaskUtils;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.ItemAction;
import de.hybris.platform.jalo.JaloBusinessException;

/**
 * An action performed when the cronjob manager needs to run a timer task.
 */
public class RunTimerTaskAction extends ItemAction
{

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		if (TimerTaskUtils.getInstance().isDisabled())
		{
			CronJobManager.startTimerTask();
			return new ActionResult(0, HMCHelper.getLocalizedString("action.runtimertask.started"), true, false);
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.runtimertask.cannotstart"), false);
		}
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		// True exactly when perform would take its starting branch.
		return TimerTaskUtils.getInstance().isDisabled();
	}
}
