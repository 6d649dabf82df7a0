package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type CompositeJob.
 */
public class CompositeJob extends Job
{
	private static final long serialVersionUID = 1L;
}
