package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type SessionTimeoutJob.
 */
public class SessionTimeoutJob extends Job
{
	private static final long serialVersionUID = 1L;
}
