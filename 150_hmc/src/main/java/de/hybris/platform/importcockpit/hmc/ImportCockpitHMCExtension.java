/*
 * Registers an HMC extension for the import cockpit that adds nothing to the HMC screens. Each of
 * the five chip and menu-entry hooks returns an empty list, and no localized resource bundle is
 * returned for any locale. The only value it supplies is the locale resource path. The methods
 * share no state and can be called in any order.
 */
package de.hybris.platform.importcockpit.hmc;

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
 * HMC Extension for the import cockpit.
 */
public class ImportCockpitHMCExtension extends HMCExtension
{

	private static final Logger LOG = Logger.getLogger(ImportCockpitHMCExtension.class);

	/**
	 * Dotted base name of the locale resources. It is public so other code can refer to it, and
	 * getResourcePath hands it out unchanged.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.importcockpit.hmc.locales";




	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.extension.HMCExtension#getTreeNodeChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState drawState, final Chip linkComponent)
	{
		// This is the shared immutable empty list from Collections, so a caller that tries to add
		// chips to it gets an UnsupportedOperationException. The other list hooks return the same
		// list.
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.extension.HMCExtension#getMenuEntrySlotEntries(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState drawState, final Chip slottedLinkComponent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.extension.HMCExtension#getSectionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.generic.ClipChip)
	 */
	@Override
	public List<ClipChip> getSectionChips(final DisplayState drawState, final ClipChip section)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.extension.HMCExtension#getEditorTabChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.AbstractEditorMenuChip)
	 */
	@Override
	public List<EditorTabChip> getEditorTabChips(final DisplayState drawState, final AbstractEditorMenuChip slottedLinkComponent)
	{
		return Collections.EMPTY_LIST;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.hmc.extension.HMCExtension#getToolbarActionChips(de.hybris.platform.hmc.webchips.DisplayState,
	 * de.hybris.platform.hmc.webchips.Chip)
	 */
	@Override
	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState drawState, final Chip section)
	{
		return Collections.EMPTY_LIST;
	}

	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		// The locale argument is ignored, and null comes back whatever it is, including a null
		// locale.
		return null;
	}

	@Override
	public String getResourcePath()
	{
		// The method takes no arguments and returns the constant, so every call yields the same
		// path.
		return RESOURCE_PATH;
	}

}
