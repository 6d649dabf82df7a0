/*
 * Plugs lucenesearch into the HMC. It adds no tree nodes, menu entries, sections or editor tabs,
 * adds one toolbar action on toolbar chips, and schedules index updates after items are saved or
 * created. Localization comes from RESOURCE_PATH, not from a ResourceBundle returned here.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.ToolbarChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.lucenesearch.jalo.UpdateIndexJob;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class LucenesearchHMCExtension extends HMCExtension
{

	private static final Logger LOG = Logger.getLogger(LucenesearchHMCExtension.class.getName());


	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parentChip)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parentChip)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parentChip)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parentChip)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parentChip)
	{
		// Only a ToolbarChip parent gets the action, and the parent is then cast to
		// AbstractToolbarChip, so it must also be one.
		if (parentChip instanceof ToolbarChip)
		{
			final LucenesearchToolbarActionChip toolbarActionChip = new LucenesearchToolbarActionChip(displayState,
					(AbstractToolbarChip) parentChip);
			toolbarActionChip.setSize(30);
			toolbarActionChip.setAlignment(2);
			return Arrays.asList(new Object[]
			{ toolbarActionChip });
		}
		else
		{
			return Collections.EMPTY_LIST;
		}
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return LucenesearchHMCExtension.RESOURCE_PATH;
	}

	public static final String RESOURCE_PATH = "de.hybris.platform.lucenesearch.hmc.locales";

	@Override
	public ActionResult afterSave(final Item item, final DisplayState displayState, final Map values,
			final ActionResult actionResult)
	{
		final String msg;
		// An update for the saved item is scheduled only when the value map is non-empty; an empty
		// map schedules nothing.
		if (!values.isEmpty())
		{
			msg = "indexes have been updated";
			UpdateIndexJob.scheduleUpdate(Collections.singleton(item), false);
		}
		else
		{
			msg = "no indexed had to be updated";
		}
		// The outcome is only logged, at debug level, and the incoming result is returned
		// unchanged.
		if (LOG.isDebugEnabled())
		{
			LOG.debug(msg);
		}
		return actionResult;
	}

	@Override
	public ActionResult afterCreate(final Item item, final DisplayState displayState, final Map initialValues, final Map values,
			final ActionResult actionResult)
	{
		final String msg;
		if (!values.isEmpty())
		{
			msg = "indexes have been updated";
			UpdateIndexJob.scheduleUpdate(Collections.singleton(item), false);
		}
		else
		{
			msg = "no indexed had to be updated";
		}
		// Unlike afterSave, this replaces the incoming result with a new one carrying the message.
		return new ActionResult(0, msg, true);
	}

}
