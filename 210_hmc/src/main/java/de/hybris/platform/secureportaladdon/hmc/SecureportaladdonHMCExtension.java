/*
 * Plugs into the HMC extension hooks without contributing anything: each chip getter returns the
 * shared empty list, the localized bundle getter returns null, and only getResourcePath yields a
 * value, the package-style name held in RESOURCE_PATH.
 */
package de.hybris.platform.secureportaladdon.hmc;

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

public class SecureportaladdonHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger( SecureportaladdonHMCExtension.class.getName() );
	/**
	 * Dotted package-style base name, handed back unchanged by getResourcePath.
	 */
	public static final String RESOURCE_PATH = "de.hybris.platform.secureportaladdon.hmc.locales";

	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips( DisplayState displayState,
			Chip dl4chip )
	{
		// Collections.EMPTY_LIST is immutable and shared, so a caller that tries to add chips to
		// the returned list gets an UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}

	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(DisplayState displayState, Chip dl4chip)
	{
		return Collections.EMPTY_LIST;
	}

	public List<ClipChip> getSectionChips(DisplayState displayState, ClipChip dl4chip)
	{
		return Collections.EMPTY_LIST;
	}
	
	public List<EditorTabChip> getEditorTabChips(DisplayState displayState, AbstractEditorMenuChip dl4chip)
	{
		return Collections.EMPTY_LIST;
	}

	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState displayState, final Chip dl4Chip)
	{
		return Collections.EMPTY_LIST;
	}
	
	public ResourceBundle getLocalizeResourceBundle( Locale locale )
	{
		// No bundle is built for any locale; callers always receive null.
		return null;
	}

	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}
	
}
