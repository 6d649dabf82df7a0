/*
 * Stops the cron job timer task from the management UI, mirroring the run action: it acts only
 * while TimerTaskUtils reports the task enabled. isActive uses the same negated test, and perform
 * repeats it, so an already disabled task gets a refusal message rather than a second stop call.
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
 * An action performed when the cronjob manager needs to stop a timer task.
 */
public class StopTimerTaskAction extends ItemAction
{

	public ActionResult perform(final ActionEvent event) throws JaloBusinessException
	{
		if (!TimerTaskUtils.getInstance().isDisabled())
		{
			CronJobManager.stopTimerTask();
			return new ActionResult(0, HMCHelper.getLocalizedString("action.stoptimertask.started"), true, false);
		}
		else
		{
			return new ActionResult(1, HMCHelper.getLocalizedString("action.stoptimertask.cannotstart"), false);
		}
	}

	@Override
	public boolean isActive(final ActionEvent event)
	{
		// True exactly when perform would take its stopping branch.
		return !TimerTaskUtils.getInstance().isDisabled();
	}
}
