/*
 * Registers the commons extension with the HMC. It adds no chips, menu entries or toolbar actions:
 * each list hook returns the shared immutable empty list. No bundle is supplied besides the base
 * name of its locale files. It also joins the save cycle: before a save it returns a result of its
 * own, and after a save it passes on the result it was given.
 */
package de.hybris.platform.commons.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class CommonsHMCExtension extends HMCExtension
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(CommonsHMCExtension.class.getName());

	public static final String RESOURCE_PATH = "de.hybris.platform.commons.hmc.locales";


	/**
	 * Returning Collections.EMPTY_LIST means callers get an immutable list; adding to it throws
	 * UnsupportedOperationException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List getTreeNodeChips(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getMenuEntrySlotEntries(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getSectionChips(final DisplayState state, ClipChip clip)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getEditorTabChips(final DisplayState state, AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getToolbarActionChips(final DisplayState state, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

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

	/**
	 * Builds a new result from the same fixed arguments on every call, without reading the item or
	 * either attribute map.
	 */
	@Override
	public ActionResult beforeSave(final Item item, final DisplayState ds, final Map editedAttributesValues,
			final Map attributesValues)
	{
		return new ActionResult(0, false);
	}

	/**
	 * Hands back the incoming result unchanged, so this extension never alters the outcome of a
	 * save.
	 */
	@Override
	public ActionResult afterSave(final Item item, final DisplayState displayState, final Map attributesValues,
			final ActionResult actionResult)
	{
		return actionResult;
	}
}
