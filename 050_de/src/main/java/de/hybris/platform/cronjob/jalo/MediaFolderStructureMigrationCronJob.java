package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type MediaFolderStructureMigrationCronJob.
 */
public class MediaFolderStructureMigrationCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;
}
