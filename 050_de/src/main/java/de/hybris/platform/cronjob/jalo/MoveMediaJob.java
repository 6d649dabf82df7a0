package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.media.MediaFolderModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * The jalo item of the type MoveMediaJob: moves the data of a {@link MoveMediaCronJob}'s medias into its target folder,
 * one media after the other, counting them; a requested abort stops it between two medias.
 */
public class MoveMediaJob extends Job
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return true: a run checks for a requested stop between two items
	 */
	@Override
	public boolean isAbortable(final CronJob cronJob)
	{
		return true;
	}

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cronJob) throws AbortCronJobException
	{
		final MoveMediaCronJob moveCronJob = (MoveMediaCronJob) cronJob;
		final MediaFolder folder = moveCronJob.getTargetFolder();
		if (folder == null)
		{
			moveCronJob.appendLogText("no target folder");
			return moveCronJob.getFinishedResult(false);
		}
		final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean("modelService");
		final MediaService mediaService = (MediaService) Registry.getApplicationContext().getBean("mediaService");
		final MediaFolderModel target = (MediaFolderModel) modelService.toModelLayer(folder);
		int moved = 0;
		boolean failed = false;
		moveCronJob.setMovedMediasCount(0);
		for (final Media media : moveCronJob.getMedias())
		{
			if (moveCronJob.isRequestAbortAsPrimitive())
			{
				throw new AbortCronJobException("moved " + moved + " medias");
			}
			try
			{
				mediaService.moveMediaToFolder((MediaModel) modelService.toModelLayer(media), target);
				moved++;
				moveCronJob.setMovedMediasCount(moved);
			}
			catch (final RuntimeException e)
			{
				failed = true;
				moveCronJob.appendLogText("cannot move media " + media.getCode() + ": " + e.getMessage());
			}
		}
		return moveCronJob.getFinishedResult(!failed);
	}
}
