/*
 * Registers the media conversion extension with the HMC but contributes no tree nodes, menu
 * entries, sections, editor tabs or toolbar actions, because every chip list it returns is empty.
 * Its static service helper is how the action classes in this package get the model, conversion
 * and metadata services from the application context.
 */
package de.hybris.platform.mediaconversion.hmc;

import de.hybris.platform.core.Registry;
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

public class MediaConversionHMCExtension extends HMCExtension
{
	/**
	 * Looks up the Spring bean by both name and type on every call. A missing bean, or a bean of
	 * another type, therefore fails when an action first uses it, not when the extension is
	 * loaded.
	 */
	static <T> T service(final String name, final Class<T> clazz)
	{
		return Registry.getApplicationContext().getBean(name, clazz);
	}

	public final static String RESOURCE_PATH = "de.hybris.platform.mediaconversion.hmc.locales";

	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.emptyList();
	}

	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState displayState, final Chip parent)
	{
		return Collections.emptyList();
	}

	public List<ClipChip> getSectionChips(final DisplayState displayState, final ClipChip parent)
	{
		return Collections.emptyList();
	}

	public List<EditorTabChip> getEditorTabChips(final DisplayState displayState, final AbstractEditorMenuChip parent)
	{
		return Collections.emptyList();
	}

	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState displayState, final Chip parent)
	{
		return Collections.emptyList();
	}

	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// No bundle is returned here; the only localization setting this class gives is
		// RESOURCE_PATH.
		return null;
	}

	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}

}
