/*
 * Plugs into the hMC as an extension that adds no UI elements: every chip and menu-entry hook
 * returns an empty list whatever display state or parent it gets. Its only contribution is the
 * base name of its locale resources, returned by getResourcePath, while getLocalizeResourceBundle
 * returns null for every locale.
 */
package de.hybris.platform.customerreview.hmc;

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
 * Customer Review specific resources
 */
public class FensaBexExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(FensaBexExtension.class.getName());

	/**
	 * Public and static, so it can be read without an instance; getResourcePath returns this same
	 * value unchanged.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.customerreview.hmc.locales";

	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final de.hybris.platform.hmc.webchips.DisplayState displayState,
			final Chip parent)
	{
		// Collections.emptyList returns a shared immutable list, so a caller that tries to add
		// entries gets UnsupportedOperationException; the other list hooks below behave the same
		// way.
		return Collections.<AbstractExplorerMenuTreeNodeChip> emptyList();  // NOPMD
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final de.hybris.platform.hmc.webchips.DisplayState displayState,
			final Chip parent)
	{
		return Collections.<MenuEntrySlotEntry> emptyList();  // NOPMD
	}

	@Override
	public List<ClipChip> getSectionChips(final de.hybris.platform.hmc.webchips.DisplayState displayState, final ClipChip parent)
	{
		return Collections.<ClipChip> emptyList();  // NOPMD
	}

	@Override
	public List<EditorTabChip> getEditorTabChips(final de.hybris.platform.hmc.webchips.DisplayState displayState,
			final AbstractEditorMenuChip parent)
	{
		return Collections.<EditorTabChip> emptyList();  // NOPMD
	}

	@Override
	public List<ToolbarActionChip> getToolbarActionChips(final de.hybris.platform.hmc.webchips.DisplayState displayState,
			final Chip parent)
	{
		return Collections.<ToolbarActionChip> emptyList();  // NOPMD
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// No bundle is built for any locale, including null, so any caller using this result must
		// handle null.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

}
