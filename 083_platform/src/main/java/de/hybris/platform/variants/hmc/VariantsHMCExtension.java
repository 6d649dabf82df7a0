/*
 * Registers the variants extension with the hmc while contributing nothing to its navigation or
 * editors. The tree node, menu slot, section, editor tab and toolbar action methods each return
 * the immutable empty list, and no resource bundle object is supplied. The only thing it provides
 * is the resource path for localized texts.
 */
package de.hybris.platform.variants.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class VariantsHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(VariantsHMCExtension.class.getName());

	/**
	 * Package-style resource path handed out by getResourcePath.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.variants.hmc.locales";

	/**
	 * @see de.hybris.platform.hmc.navigation.RootNode#getTreeNodeChips(de.hybris.platform.hmc.webchips.DisplayState,
	 *      de.hybris.platform.hmc.webchips.Chip)
	 */
	public List getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		// Collections.EMPTY_LIST is shared and immutable, so callers cannot add to the returned
		// list.
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.DisplayState.Listener#getLocalizeResourceBundle(java.util.Locale)
	 */
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// No bundle object is supplied for any locale; the only localization hook this class fills
		// is getResourcePath.
		return null;
	}

	/**
	 * @see de.hybris.platform.hmc.webchips.DisplayState.Listener#getResourcePath()
	 */
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

	/**
	 * @see de.hybris.platform.hmc.navigation.RootNode#getMenuEntrySlotEntries(de.hybris.platform.hmc.webchips.DisplayState,
	 *      de.hybris.platform.hmc.webchips.Chip)
	 */
	public List getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see de.hybris.platform.hmc.navigation.NavigationNode#getSectionChips(de.hybris.platform.hmc.webchips.DisplayState)
	 */
	public List getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see de.hybris.platform.hmc.generic.GenericEditorNode#getEditorTabChips(de.hybris.platform.hmc.webchips.DisplayState)
	 */
	public List getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * @see de.hybris.platform.hmc.generic.GenericEditorNode#getToolbarActionChips(de.hybris.platform.hmc.webchips.DisplayState)
	 */
	public List getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}
}
