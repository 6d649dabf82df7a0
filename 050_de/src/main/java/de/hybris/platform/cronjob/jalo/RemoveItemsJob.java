package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type RemoveItemsJob.
 */
public class RemoveItemsJob extends Job
{
	private static final long serialVersionUID = 1L;
}
