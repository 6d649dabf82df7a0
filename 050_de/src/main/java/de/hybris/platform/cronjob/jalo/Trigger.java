package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type Trigger.
 */
public class Trigger extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String CRONJOB = "cronJob";
	public static final String ACTIVE = "active";

	/**
	 * Switches the trigger on or off: only an active trigger starts its cron job.
	 */
	public void setActive(final boolean active)
	{
		try
		{
			setAttribute(ACTIVE, Boolean.valueOf(active));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot switch trigger " + getPK(), 0);
		}
	}
}
