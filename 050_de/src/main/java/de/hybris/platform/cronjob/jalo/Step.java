package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Step.
 */
public class Step extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return whether the step stops when a cron job that performs it is asked to stop its current step (see
	 *         {@link CronJob#setRequestAbortStep(boolean)}); a step type that checks the request says so
	 */
	public boolean isAbortable()
	{
		return false;
	}
}
