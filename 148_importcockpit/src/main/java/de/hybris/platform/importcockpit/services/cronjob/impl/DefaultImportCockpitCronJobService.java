/*
 * Manages the job media of a cron job. resetCronJob detaches and removes the media of an earlier
 * run. createJobMedia asks the generation service for a new package and stores it on the cron job.
 * Removing an earlier media is left to resetCronJob.
 */
package de.hybris.platform.importcockpit.services.cronjob.impl;

import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;
import de.hybris.platform.importcockpit.services.cronjob.ImportCockpitCronJobService;
import de.hybris.platform.importcockpit.services.impex.ImpExMediaGenerationService;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;


/**
 * Generates the job media of an import cockpit cron job from its input media and mapping.
 */
public class DefaultImportCockpitCronJobService implements ImportCockpitCronJobService
{
	private ModelService modelService;
	private ImpExMediaGenerationService impExMediaGenerationService;

	@Override
	public void resetCronJob(final ImportCockpitCronJobModel cronJob)
	{
		final ImpExMediaModel old = cronJob.getJobMedia();
		if (old != null)
		{
			// The reference is cleared and saved before the media is removed, so the saved cron
			// job no longer points at the media being deleted.
			cronJob.setJobMedia(null);
			modelService.save(cronJob);
			modelService.remove(old);
		}
	}

	@Override
	public void createJobMedia(final ImportCockpitCronJobModel cronJob)
	{
		final ImpExMediaModel media = impExMediaGenerationService.generateImportImpExMedia(cronJob);
		// A null media means the mapping could not be read. The cron job is then neither changed
		// nor saved, so after a reset its job media stays empty.
		if (media != null)
		{
			cronJob.setJobMedia(media);
			modelService.save(cronJob);
		}
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setImpExMediaGenerationService(final ImpExMediaGenerationService impExMediaGenerationService)
	{
		this.impExMediaGenerationService = impExMediaGenerationService;
	}
}
