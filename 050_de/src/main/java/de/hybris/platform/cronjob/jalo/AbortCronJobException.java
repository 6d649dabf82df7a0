package de.hybris.platform.cronjob.jalo;

/**
 * Thrown by a job performing a cron job that stops on request: the run ends ABORTED.
 */
public class AbortCronJobException extends Exception
{
	private static final long serialVersionUID = 1L;

	public AbortCronJobException(final String message)
	{
		super(message);
	}
}
