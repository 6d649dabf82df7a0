/*
 * Import/export HMC extension that adds nothing of its own to the HMC UI. Every chip hook returns
 * the shared empty list, getLocalizeResourceBundle returns null, and the save hooks neither
 * inspect nor alter anything. Only getResourcePath supplies data: the constant below.
 */
package de.hybris.platform.impex.hmc;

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

/**
 * HMC Extension that covers the import/export framework.
 */
public class ImpExHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(ImpExHMCExtension.class.getName());

	/**
	 * Base name of this extension's localized resources, handed to the framework through
	 * getResourcePath; renaming it changes which properties files that path names.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.impex.hmc.locales";

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getTreeNodeChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		// Collections.EMPTY_LIST is the shared immutable empty list, so a caller that tries to add
		// chips to it gets an UnsupportedOperationException; the same holds for the other chip
		// hooks below.
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getMenuEntrySlotEntries(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getSectionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.generic.ClipChip)
	 */
	@Override
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getEditorTabChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.AbstractEditorMenuChip)
	 */
	@Override
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getToolbarActionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getResourcePath()
	 */
	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#getLocalizeResourceBundle(java.util.Locale)
	 */
	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// No bundle is supplied for any locale, including a null locale; the resource path above
		// is the only localization data this extension offers.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#beforeSave(de.hybris.platform.jalo.Item,
	 * de.hybris.platform.hmc.webchips.DisplayState, java.util.Map, java.util.Map)
	 */
	@Override
	public ActionResult beforeSave(final Item item, final DisplayState displayState, final Map currentValues,
			final Map initialValues)
	{
		// Returns status code 0 with the flag false and no message for every item, whatever the
		// value maps hold; neither map is read.
		return new ActionResult(0, false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see de.hybris.platform.hmc.extension.HMCExtension#afterSave(de.hybris.platform.jalo.Item,
	 * de.hybris.platform.hmc.webchips.DisplayState, java.util.Map, de.hybris.platform.hmc.util.action.ActionResult)
	 */
	@Override
	public ActionResult afterSave(final Item item, final DisplayState displayState, final Map values, final ActionResult actionResult)
	{
		// The incoming result is passed through unchanged, so whatever outcome the save produced
		// reaches the caller exactly as it arrived.
		return actionResult;
	}


}
