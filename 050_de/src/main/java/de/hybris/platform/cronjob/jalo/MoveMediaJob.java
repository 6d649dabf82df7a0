package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type MoveMediaJob.
 */
public class MoveMediaJob extends Job
{
	private static final long serialVersionUID = 1L;
}
