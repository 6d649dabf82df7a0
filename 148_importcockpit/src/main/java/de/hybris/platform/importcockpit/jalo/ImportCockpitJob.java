/*
 * Runs an import cron job: it resets the job, asks the service to create the job's media, and ends
 * the run as failed, with a localized message in the job log and in the logger, if no media exists
 * afterwards. Otherwise it hands the run to the inherited performCronJob.
 */
package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.cronjob.jalo.AbortCronJobException;
import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.services.cronjob.ImportCockpitCronJobService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.util.localization.Localization;

import org.apache.log4j.Logger;

public class ImportCockpitJob extends GeneratedImportCockpitJob
{
	private static final Logger LOG = Logger.getLogger(ImportCockpitJob.class);
	public static final String INSTANCE_NAME = "ImportCockpit-ImportJob";
	/**
	 * Both services are looked up by bean name from the registry's application context when the
	 * job object is created, so that context must already be available.
	 */
	private final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
	private final ImportCockpitCronJobService importCockpitService = (ImportCockpitCronJobService) Registry
			.getApplicationContext().getBean("importCockpitCronJobService");

	@Override
	public CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		// The cast requires that the model for this cron job be an ImportCockpitCronJobModel.
		final ImportCockpitCronJobModel cronJobModel = (ImportCockpitCronJobModel) this.modelService.get(cronJob);
		// The reset runs before media creation; the null check below then decides whether the
		// import can go ahead.
		this.importCockpitService.resetCronJob(cronJobModel);
		this.importCockpitService.createJobMedia(cronJobModel);
		if (cronJobModel.getJobMedia() == null)
		{
			final String message = Localization.getLocalizedString("importcockpit.importcockpitjob.invalid.error.message");
			cronJob.addLog(message, null, cronJob.getErrorLogLevel());
			LOG.error(message);
			// Ends the run as unsuccessful without calling the inherited import step.
			return cronJob.getFinishedResult(false);
		}
		return super.performCronJob(cronJob);
	}
}
