/*
 * HMC extension that adds no tree nodes, menu entries, sections, editor tabs or toolbar chips, and
 * takes part only in saving items. beforeSave checks a cron job's changed database and file log
 * levels with the job's checkLogLevel against a configured threshold property. A level that fails
 * is rejected with code 1 and a localized message naming the chosen level and the configured
 * threshold. Items that are not cron jobs, and cron jobs that pass both checks, go on to the
 * superclass handling.
 */
package de.hybris.platform.cronjob.hmc;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * HMC extension of the cronjob extension; validates the configured log levels of a cron job before saving.
 */
public class CronJobHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(CronJobHMCExtension.class.getName());

	public final static String RESOURCE_PATH = "de.hybris.platform.cronjob.hmc.locales";


	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * No bundle is supplied here; the extension names its resources through getResourcePath.
	 */
	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	@Override
	public ActionResult beforeSave(final Item item, final DisplayState displayState, final Map changedValues,
			final Map dynamicValues)
	{
		// check for allowed log levels
		if (item instanceof CronJob)
		{
			final CronJob cronJob = (CronJob) item;

			// Only a level that is present in the changes and not null is validated, so an
			// unchanged or cleared level skips the check.
			if (changedValues.containsKey("logLevelDatabase") && changedValues.get("logLevelDatabase") != null) //$NON-NLS-1$ //$NON-NLS-2$
			{
				final EnumerationValue selected = (EnumerationValue) changedValues.get("logLevelDatabase"); //$NON-NLS-1$
				// The property name and default passed here match the Config.getString call below,
				// so the message shows the same threshold that was tested. For the database log
				// this is WARN unless configured otherwise.
				if (!cronJob.checkLogLevel(selected, "cronjob.logtodb.threshold", "WARN"))
				{
					final String configured = Config.getString("cronjob.logtodb.threshold", "WARN");
					final String result = Localization.getLocalizedString("cronjob.cannotsave.dblevel", new Object[] //$NON-NLS-1$
					{ selected.getCode(), configured });
					// Returning here means a rejected database level stops the save before the
					// file level is examined.
					return new ActionResult(1, result, false);
				}
			}

			if (changedValues.containsKey("logLevelFile") && changedValues.get("logLevelFile") != null) //$NON-NLS-1$ //$NON-NLS-2$
			{
				final EnumerationValue selected = (EnumerationValue) changedValues.get("logLevelFile"); //$NON-NLS-1$
				// File logging has its own threshold property, and its default is INFO rather than
				// WARN.
				if (!cronJob.checkLogLevel(selected, "cronjob.logtofile.threshold", "INFO"))
				{
					final String configured = Config.getString("cronjob.logtofile.threshold",
							"INFO");
					final String result = Localization.getLocalizedString("cronjob.cannotsave.filelevel", new Object[] //$NON-NLS-1$
					{ selected.getCode(), configured });
					return new ActionResult(1, result, false);
				}
			}
		}
		// Reached by items that are not cron jobs and by cron jobs that pass both log level
		// checks.
		return super.beforeSave(item, displayState, changedValues, dynamicValues);
	}
}
