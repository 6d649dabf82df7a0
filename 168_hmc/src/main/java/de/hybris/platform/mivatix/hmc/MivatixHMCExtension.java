package de.hybris.platform.mivatix.hmc;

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
 * Every GUI hook returns an empty list, so the extension contributes no HMC elements and only
 * supplies its resource path.
 */
public class MivatixHMCExtension extends HMCExtension
{
	private static final Logger LOG = Logger.getLogger(MivatixHMCExtension.class.getName());

	/** Path to localized messages of this extension. */
	public static final String RESOURCE_PATH = "de.hybris.platform.mivatix.hmc.locales";


	///////////////////////////////////////////////////////////////////////////////////////////
	/// Override following methods if you would like to change default GUI of HMC
	///////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Gets a List of TreeNode. This list will be placed under the Explorer Tree of the HMC.
	 *
	 * @param state
	 *           contains additional information (e.g. window id)
	 * @param tree
	 *           You can use this instance for example to navigate the model
	 * @return Collection containing all roots of the extension.
	 */
	@Override
	public List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(final DisplayState state, final Chip tree)
	{
		// Collections.EMPTY_LIST is a raw, shared, immutable list, so returning it as a typed list
		// is an unchecked conversion, and any caller that tries to add to the result gets an
		// UnsupportedOperationException. An empty list adds no roots to the Explorer Tree.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Gets a List of MenuEntrySlotEntry. This list will be placed under the "Extras" menu in the HMC.
	 *
	 * @param state
	 *           contains additional information (e.g. window id)
	 * @param slot
	 *           You can use this instance for further information e.g. the {@link MenuEntrySlotEntry#getMenuEntrySlotCode}
	 * @return List - aList implementation.
	 */
	@Override
	public List<MenuEntrySlotEntry> getMenuEntrySlotEntries(final DisplayState state, final Chip slot)
	{
		// Same shared immutable empty list, so nothing is added to the "Extras" menu.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Gets a List of section chips
	 *
	 * @param state
	 *           contains additional information (e.g. window id)
	 * @param tabChip
	 *           You can use this instance for further information e.g. the {@link ClipChip} the type the section belongs
	 *           to.
	 * @return List a list implementation
	 */
	@Override
	public List<ClipChip> getSectionChips(final DisplayState state, final ClipChip tabChip)
	{
		// Same shared immutable empty list, so no sections are added to the tab.
		return Collections.EMPTY_LIST;

	}

	/**
	 * Gets a List of EditorTabChip
	 *
	 * @param state
	 *           contains additional information (e.g. window id)
	 * @param editorChip
	 *           You can use this instance for further information e.g. the editor the item to edit belongs to.
	 * @return List a list implementation
	 */
	@Override
	public List<EditorTabChip> getEditorTabChips(final DisplayState state, final AbstractEditorMenuChip editorChip)
	{
		// Same shared immutable empty list, so no editor tabs are added.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Gets a List of ToolbarActionChip
	 *
	 * @param state
	 *           contains additional information (e.g. window name)
	 * @param toolbarChip
	 *           You can use this instance for further information e.g. the item it belongs to
	 * @return List the list implementation with the actions
	 */
	@Override
	public List<ToolbarActionChip> getToolbarActionChips(final DisplayState state, final Chip toolbarChip)
	{
		// Same shared immutable empty list, so no toolbar actions are added.
		return Collections.EMPTY_LIST;
	}

	/**
	 * if you are using normal property ressource bundles you have to overwrite {@link #getLocalizeResourceBundle} instead
	 *
	 * @return Returns the resource path to the localize files of this extension.
	 */
	@Override
	public String getResourcePath()
	{
		// This path is the extension's only source of localized messages, because
		// getLocalizeResourceBundle always returns null.
		return RESOURCE_PATH;
	}

	/**
	 * Gets the resource bundle for localized messages; none is provided here, the resource path is used instead.
	 *
	 * @param locale
	 *           Your user locale
	 * @return always null
	 */
	@Override
	public ResourceBundle getLocalizeResourceBundle(final Locale locale)
	{
		//overwrite if you use normal property resource bundles.
		return null;
	}

}
