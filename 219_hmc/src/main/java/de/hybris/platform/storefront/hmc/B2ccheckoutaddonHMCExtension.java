/*
 * Plugs into the HMC extension hooks but contributes nothing: each chip, menu-entry and section
 * hook returns an empty immutable list, and the per-locale bundle lookup returns null. Only the
 * resource path carries a value, the locales package name held in RESOURCE_PATH.
 */
package de.hybris.platform.storefront.hmc;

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

public class B2ccheckoutaddonHMCExtension extends HMCExtension
{
	/**
	 * Use this logger or remove it.
	 */
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(B2ccheckoutaddonHMCExtension.class.getName());
	/**
	 * Package-style path handed out by getResourcePath; static so it can be read without an
	 * instance.
	 */
	public final static String RESOURCE_PATH = "de.hybris.platform.storefront.hmc.locales";

	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState state, final Chip parent)
	{
		// Collections.emptyList is immutable, so a caller that tries to add to the result gets
		// UnsupportedOperationException.
		return Collections.emptyList();
	}

	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState state, final Chip parent)
	{
		return Collections.emptyList();
	}

	public List<ClipChip> getSectionChips(final DisplayState state, final ClipChip parent)
	{
		return Collections.emptyList();
	}

	public List<EditorTabChip> getEditorTabChips(final DisplayState state, final AbstractEditorMenuChip parent)
	{
		return Collections.emptyList();
	}

	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState state, final Chip parent)
	{
		return Collections.emptyList();
	}

	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// Null for every locale, including null, so callers must cope with no bundle.
		return null;
	}

	public String getResourcePath()
	{
		// Same constant on every call, independent of any state or locale.
		return RESOURCE_PATH;
	}
}
