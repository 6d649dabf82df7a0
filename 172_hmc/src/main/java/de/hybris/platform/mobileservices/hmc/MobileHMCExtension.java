/*
 * Registers an HMC extension that adds no UI elements: every method returning a list of tree
 * nodes, menu entries, section chips, editor tabs or toolbar actions returns an empty immutable
 * list. For localization, the class builds no bundle of its own. getLocalizeResourceBundle returns
 * null, and getResourcePath supplies the locales base name instead.
 */
package de.hybris.platform.mobileservices.hmc;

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

public class MobileHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(MobileHMCExtension.class.getName());
	/**
	 * Base name of the locale resources, returned unchanged by getResourcePath.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.mobileservices.hmc.locales";

	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(DisplayState displayState, Chip parent)
	{
		// Collections.emptyList is shared and immutable, so a caller that tries to add to it gets
		// an UnsupportedOperationException.
		return Collections.emptyList();
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(DisplayState displayState, Chip parent)
	{
		return Collections.emptyList();
	}

	@Override
	public List<ClipChip> getSectionChips(DisplayState displayState, ClipChip parent)
	{
		return Collections.emptyList();
	}

	@Override
	public List<EditorTabChip> getEditorTabChips(DisplayState displayState, AbstractEditorMenuChip parent)
	{
		return Collections.emptyList();
	}

	@Override
	public List<ToolbarActionChip> getToolbarActionChips(DisplayState displayState, Chip parent)
	{
		return Collections.emptyList();
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(Locale locale)
	{
		// The locale argument is ignored and no bundle is loaded here; RESOURCE_PATH is the only
		// localization source this class names.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return MobileHMCExtension.RESOURCE_PATH;
	}
}
