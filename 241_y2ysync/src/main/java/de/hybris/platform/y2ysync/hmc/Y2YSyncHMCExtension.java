/*
 * Plugs into the HMC extension hooks while contributing nothing to the interface: each tree-node,
 * menu-slot, section, editor-tab and toolbar hook returns an empty list, getLocalizeResourceBundle
 * returns null for every locale, and the only configured value is the resource path constant
 * handed back by getResourcePath.
 */
package de.hybris.platform.y2ysync.hmc;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.AbstractExplorerMenuTreeNodeChip;
import de.hybris.platform.hmc.EditorTabChip;
import de.hybris.platform.hmc.extension.HMCExtension;
import de.hybris.platform.hmc.extension.MenuEntrySlotEntry;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class Y2YSyncHMCExtension extends HMCExtension
{
	/** Logger to report problems. */
	private static final Logger LOG = Logger.getLogger(Y2YSyncHMCExtension.class.getName());
	/** Resource path to locate properties file for base naming. */
	public static final String RESOURCE_PATH = "de.hybris.y2ysync.hmc.locales";

	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(DisplayState displayState, Chip parent)
	{
		// Collections.EMPTY_LIST is a single shared immutable list, so a caller that tries to add
		// to the result gets an UnsupportedOperationException instead of changing any state.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(DisplayState displayState, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ClipChip> getSectionChips(DisplayState displayState, ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<EditorTabChip> getEditorTabChips(DisplayState displayState, AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}


	@Override
	public List<ToolbarActionChip> getToolbarActionChips(DisplayState displayState, Chip parent)
	{
		return Collections.EMPTY_LIST;
	}


	@Override
	public ResourceBundle getLocalizeResourceBundle(Locale locale)
	{
		// No bundle is loaded here for any locale, even though RESOURCE_PATH names a base name for
		// one.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}
}
