/*
 * Drives a wizard that moves a selection of media into a target media folder by running a
 * move-media cron job. The medias and target folder accessors all read and write through one cron
 * job that is created on first use and kept per wizard instance, so the wizard stores neither
 * value itself. initialize arranges the buttons after a read-access check, start launches the job,
 * and pollStatus reports progress while the job runs, then shows a summary once it has stopped.
 */
package de.hybris.platform.cronjob.jalo;

import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.VetoException;
import de.hybris.platform.hmc.jalo.WizardEditorContext;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.media.MediaFolder;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.util.localization.Localization;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Item wrapper for the wizard moving medias into a target media folder.
 */
public class MoveMediaWizard extends GeneratedMoveMediaWizard
{
	private static final Logger LOG = Logger.getLogger(MoveMediaWizard.class.getName());

	/**
	 * Built on first use by getMoveMediaCronJob and reused afterwards; the accessors, start and
	 * pollStatus all share this instance.
	 */
	private MoveMediaCronJob cronJob;

	/**
	 * Returns the cached cron job, or on the first call builds one bound to the job looked up by
	 * code moveMediaJob, falling back to getOrCreateMoveMediaJob when that lookup returns null.
	 */
	protected MoveMediaCronJob getMoveMediaCronJob()
	{
		if (cronJob == null)
		{
			final Map<String, Object> cronJobMap = new HashMap<String, Object>();

			Object job = CronJobManager.getInstance().getJob("moveMediaJob");

			// move media job is not created
			if (job == null)
			{
				// create or get persisted move media job
				job = CronJobManager.getInstance().getOrCreateMoveMediaJob();
			}

			// The creation map carries only the job under the key job; medias and target folder
			// reach the cron job later through the setters below.
			cronJobMap.put("job", job);
			cronJob = CronJobManager.getInstance().createMoveMediaCronJob(cronJobMap);
		}

		return cronJob;
	}

	/**
	 * @param ctx
	 * @see de.hybris.platform.hmc.jalo.Wizard#initialize(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void initialize(final WizardEditorContext ctx)
	{
		// Only users who can read the media folder type get an enabled start button; otherwise an
		// error tab appears and start, back and next are all hidden, so the wizard cannot be
		// launched.
		if (AccessManager.getInstance().canRead(TypeManager.getInstance().getComposedType(MediaFolder.class)))
		{
			ctx.showButton("start_button");
			ctx.enableButton("start_button");
			ctx.hideButton("back_button");
			ctx.hideButton("next_button");
		}
		else
		{
			ctx.showErrorTab(Localization.getLocalizedString("movemediawizard.error.cant.read.mediafolder"));
			ctx.hideButton("start_button");
			ctx.hideButton("back_button");
			ctx.hideButton("next_button");
		}

		super.initialize(ctx);
	}

	/**
	 * @param ctx
	 * @return moveMediaCronJob.targetFolder
	 * @see GeneratedMoveMediaWizard#getTargetFolder(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public MediaFolder getTargetFolder(final SessionContext ctx)
	{
		return getMoveMediaCronJob().getTargetFolder(ctx);
	}

	/**
	 * @param ctx
	 * @return moveMediaCronJob.medias
	 * @see GeneratedMoveMediaWizard#getMedias(de.hybris.platform.jalo.SessionContext)
	 */
	@Override
	public Collection<Media> getMedias(final SessionContext ctx)
	{
		return getMoveMediaCronJob().getMedias(ctx);
	}

	/**
	 * @param ctx
	 * @param value
	 * @see GeneratedMoveMediaWizard#setMedias(de.hybris.platform.jalo.SessionContext, java.util.Collection)
	 */
	@Override
	public void setMedias(final SessionContext ctx, final Collection<Media> value)
	{
		getMoveMediaCronJob().setMedias(ctx, value);
	}

	/**
	 * @param ctx
	 * @param value
	 * @see GeneratedMoveMediaWizard#setTargetFolder(de.hybris.platform.jalo.SessionContext,
	 *      de.hybris.platform.jalo.media.MediaFolder)
	 */
	@Override
	public void setTargetFolder(final SessionContext ctx, final MediaFolder value)
	{
		getMoveMediaCronJob().setTargetFolder(ctx, value);
	}

	/**
	 * @param ctx
	 * @see de.hybris.platform.hmc.jalo.Wizard#start(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void start(final WizardEditorContext ctx) throws VetoException
	{
		startProcessing(ctx);
		// Announces the start at progress 0 with the media count and target folder qualifier; this
		// dereferences the target folder, so one must already be chosen.
		ctx.setStatus(Localization.getLocalizedString("message.movemediawizard.started",
				new Object[]
				{ String.valueOf(getMedias().size()), getTargetFolder().getQualifier() }), 0, false);

		// Runs the same cached cron job that the setters filled, so the medias and folder chosen
		// in the wizard are the ones moved.
		getMoveMediaCronJob().getJob().perform(getMoveMediaCronJob(), false);
	}

	/**
	 * @param ctx
	 * @see de.hybris.platform.hmc.jalo.Wizard#pollStatus(de.hybris.platform.hmc.jalo.WizardEditorContext)
	 */
	@Override
	public void pollStatus(final WizardEditorContext ctx)
	{
		final MoveMediaCronJob mediaCronJob = getMoveMediaCronJob();
		if (mediaCronJob.isRunning())
		{
			final StringBuilder stringBuilder = new StringBuilder("</br>");
			stringBuilder.append(Localization.getLocalizedString("message.movemediawizard.progress",
					new Object[]
					{ String.valueOf(mediaCronJob.getMovedMediasCountAsPrimitive()), String.valueOf(getMedias().size()),
							getTargetFolder().getQualifier() }) + "\n");

			stringBuilder.append(mediaCronJob.getLogText());

			String status = stringBuilder.toString();
			// Newlines in the progress line and the appended job log text become HTML breaks for
			// the status display.
			status = status.replace("\n", "<br>");
			// Percent uses integer arithmetic over the selected medias, and an empty selection
			// gives 0 rather than a division by zero; for example 3 moved of 8 gives 300 / 8 = 37.
			ctx.setStatus(
					status,
					getMedias().size() == 0 ? 0
							: (mediaCronJob.getMovedMediasCountAsPrimitive() * 100) / getMedias().size(), false);
		}
		else
		{
			// Once the job has stopped, processing ends and the summary tab compares the moved
			// count with the selected count for the folder.
			endProcessing(ctx);
			ctx.showSummaryTab(Localization.getLocalizedString("message.movemediawizard.finished", new Object[]
			{ String.valueOf(mediaCronJob.getMovedMediasCountAsPrimitive()), String.valueOf(getMedias().size()),
					getTargetFolder().getQualifier() }));
		}

		super.pollStatus(ctx);
	}
}
