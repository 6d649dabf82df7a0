package de.hybris.platform.sapmodelhmc;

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
 * WebModule for the hybris HMC. This class is used to configurate the order of GUI Chips for the hybris Management
 * Console. Each extension has to have its own HMCExtension for rendering the GUI and all extra resources.
 */
public class SapmodelHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(SapmodelHMCExtension.class.getName());
	/**
	 * Dotted location reported by getResourcePath; changing it changes where this extension says
	 * its localization files are.
	 */
	public static final String RESOURCE_PATH = "localization.sapmodelhmc-locales";
	
	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(DisplayState displayState, Chip parent)
	{
		// Returns the shared immutable empty list, so no explorer tree nodes are contributed;
		// adding to the result throws UnsupportedOperationException.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(DisplayState displayState, Chip parent)
	{
		// No menu entry slots are contributed; the same immutable empty list applies.
		return Collections.EMPTY_LIST;
	}

	@Override
	public List<ClipChip> getSectionChips(DisplayState displayState, ClipChip parent)
	{
		// Section, editor tab and toolbar hooks likewise contribute nothing.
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

	/**
	 * Extensions can override this method to ease error tracking (in case there are extensions activated that
	 * do not provide localized strings).
	 */
	@Override
	public ResourceBundle getLocalizeResourceBundle(Locale locale)
	{
		// no own bundle is provided
		return null;
	}
	
	/**
	 * returns the resource location/path of this extension's localization files
	 */
	@Override
	public String getResourcePath()
	{
		return RESOURCE_PATH;
	}
	
}
