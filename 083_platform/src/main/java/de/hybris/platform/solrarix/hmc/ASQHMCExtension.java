/*
 * Registers the advanced saved query extension with the hmc without adding any menu entries,
 * explorer tree nodes, sections, editor tabs or toolbar actions, because every chip getter returns
 * the shared empty list. The only thing it supplies is the class-path name of its locale
 * resources, given through getResourcePath; getLocalizeResourceBundle builds no bundle.
 */
package de.hybris.platform.solrarix.hmc;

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

/**
 * Class to enable extension advanced saved query to hmc.
 */
public class ASQHMCExtension extends HMCExtension
{

	/**
	 * LOG.
	 */
	private static final Logger LOG = Logger.getLogger(ASQHMCExtension.class.getName());

	/**
	 * Name of class-path with resources.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.solrarix.hmc.locales";

	/**
	 * Collections.EMPTY_LIST is the shared immutable empty list, so a caller that tries to add
	 * chips to a returned list gets an UnsupportedOperationException rather than extending this
	 * extension.
	 */
	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ClipChip> getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<EditorTabChip> getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale loc)
	{
		// Callers get null here, so RESOURCE_PATH is the only way this extension names its
		// localized texts.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

}
