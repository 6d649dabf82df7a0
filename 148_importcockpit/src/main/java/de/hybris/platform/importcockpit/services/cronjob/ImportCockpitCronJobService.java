package de.hybris.platform.importcockpit.services.cronjob;

import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;


/**
 * Prepares the runs of import cockpit cron jobs.
 */
public interface ImportCockpitCronJobService
{
	/**
	 * Drops what an earlier run left: the cron job's generated ImpEx package.
	 */
	void resetCronJob(ImportCockpitCronJobModel cronJob);

	/**
	 * Generates the ImpEx package of the cron job's input media and mapping and makes it the cron job's job media; the
	 * job media stays empty if the mapping can't be read.
	 */
	void createJobMedia(ImportCockpitCronJobModel cronJob);
}
