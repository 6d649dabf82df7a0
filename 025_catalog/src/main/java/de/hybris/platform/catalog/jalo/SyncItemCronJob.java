package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type SyncItemCronJob: one run of a synchronization job.
 */
public class SyncItemCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String FORCEUPDATE = "forceUpdate";

	/**
	 * @return whether the run copies the items whose copies are up to date too
	 */
	public boolean isForceUpdate()
	{
		try
		{
			return Boolean.TRUE.equals(getAttribute(FORCEUPDATE));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + FORCEUPDATE + " of " + getPK(), 0);
		}
	}
}
