/*
 * Abstract navigation tree leaf that, when edited, opens an editor window for one cron job.
 * Subclasses supply the job code, the cron job code and a composed type. edit looks up the job,
 * takes the first cron job with the given code and wraps it in a generic item chip built from its
 * editor node. The leaf is active only for users who can read the CronJob type, and it has no
 * display chip of its own.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.cronjob.jalo.CronJobManager;
import de.hybris.platform.cronjob.jalo.Job;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.TreeLeafChip;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.nodes.EditorNode;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Collection;

public abstract class CronJobTreeLeafChip extends TreeLeafChip
{

	public CronJobTreeLeafChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	public String getIcon()
	{
		return "images/icons/t_undefined.gif";
	}

	@Override
	public boolean isActive()
	{
		// Read access is checked on the base CronJob type, not on the type returned by
		// getCronJobComposedType.
		return AccessManager.getInstance().canRead(getJaloSession().getTypeManager().getComposedType(CronJob.class));
	}

	@Override
	public boolean hasDisplayChip()
	{
		return false;
	}

	@Override
	protected Chip getDisplayChip(final Chip treeChip)
	{
		return null;
	}

	@Override
	protected void edit()
	{
		// The type is used here only for the window title.
		final ComposedType type = getCronJobComposedType();
		final Job exportJob = CronJobManager.getInstance().getJob(getJobCode());
		if (exportJob != null)
		{
			final Collection cronJobs = exportJob.getCronJobsByCode(getCronJobCode());
			if (cronJobs != null && !cronJobs.isEmpty())
			{
				// If several cron jobs share the code, the first one the collection's iterator
				// returns is opened.
				final CronJob exportCronJob = (CronJob) cronJobs.iterator().next();

				final Window window = new Window(getDisplayState(), "Editor: " + HMCHelper.getTypeName(type));
				final EditorNode editorNode = StructureLoader.getEditorNode(exportCronJob);
				final GenericItemChip itemChip = editorNode.createGenericItemChip(getDisplayState(), window, exportCronJob);
				window.setMainChip(itemChip);
				final WindowOpenEvent woe = new WindowOpenEvent(window, ConfigConstants.getInstance().WINDOW_EDITOR);
				window.open(woe);
			}
		}
		// The leaf is selected even when the job or the cron job is not found and no window opens.
		setSelected();
	}

	/**
	 * Code of the cron job to open; it is looked up among the cron jobs of the job named by
	 * getJobCode.
	 */
	protected abstract String getCronJobCode();

	protected abstract String getJobCode();

	/**
	 * Composed type whose name appears in the editor window title.
	 */
	protected abstract ComposedType getCronJobComposedType();

}
