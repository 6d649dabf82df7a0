package de.hybris.platform.catalog.jalo.synchronization;

import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;

/**
 * The jalo item of the type CatalogVersionSyncCronJob: one run of a {@link CatalogVersionSyncJob}, its status message
 * telling what the run copied.
 */
public class CatalogVersionSyncCronJob extends SyncItemCronJob
{
	private static final long serialVersionUID = 1L;

	public static final String STATUSMESSAGE = "statusMessage";

	/**
	 * @return what the last run copied, null before the first run ended
	 */
	public String getStatusMessage()
	{
		try
		{
			return (String) getAttribute(STATUSMESSAGE);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the status message of " + getPK(), 0);
		}
	}

	public void setStatusMessage(final String message)
	{
		try
		{
			setAttribute(STATUSMESSAGE, message);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set the status message of " + getPK(), 0);
		}
	}
}
