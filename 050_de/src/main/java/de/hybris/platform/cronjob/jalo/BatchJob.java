package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type BatchJob.
 */
public class BatchJob extends Job
{
	private static final long serialVersionUID = 1L;
}
