/*
 * Registers the cockpit extension with the HMC while contributing no tree nodes, menu entries,
 * sections, editor tabs or toolbar actions. Each of these hooks returns the shared immutable empty
 * list, whatever state or parent chip is passed in. No resource bundle is built here; the
 * extension only reports the package-style base name of its locale files.
 */
package de.hybris.platform.cockpit.hmc;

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

public class CockpitHMCExtension extends HMCExtension
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(CockpitHMCExtension.class.getName());

	/**
	 * Base name handed out by getResourcePath.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.cockpit.hmc.locales";

	/**
	 * The raw EMPTY_LIST is returned as a typed list, which is why the unchecked warning is
	 * suppressed on each list hook.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState state, final Chip richTextEditor)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState state, final Chip richTextEditor)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ClipChip> getSectionChips(final DisplayState state, final ClipChip item)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<EditorTabChip> getEditorTabChips(final DisplayState state, final AbstractEditorMenuChip richTextEditor)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState state, final Chip richTextEditor)
	{
		return Collections.EMPTY_LIST;
	}

	/**
	 * Returns null for every locale, leaving localization to the resource path below.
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
}
