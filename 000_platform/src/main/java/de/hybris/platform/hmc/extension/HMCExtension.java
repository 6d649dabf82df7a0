package de.hybris.platform.hmc.extension;

import de.hybris.platform.hmc.AbstractEditorMenuChip;
import de.hybris.platform.hmc.AbstractExplorerMenuTreeNodeChip;
import de.hybris.platform.hmc.EditorTabChip;
import de.hybris.platform.hmc.generic.ClipChip;
import de.hybris.platform.hmc.generic.ToolbarActionChip;
import de.hybris.platform.hmc.generic.nodes.EditorNode;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;


/**
 * What an extension adds to the console: nodes of the explorer tree, menu entries, editor sections, tabs and toolbar
 * chips, the bundle of its texts, and hooks around the creation and saving of items (a hook's result of
 * {@link ActionResult#ERROR} stops the creation or saving and shows its message). The console finds an extension from
 * its structure (<code>hmc/*-hmc.xml</code> on the class path).
 */
public abstract class HMCExtension
{
	public abstract List<AbstractExplorerMenuTreeNodeChip> getTreeNodeChips(DisplayState displayState, Chip parent);

	public abstract List<MenuEntrySlotEntry> getMenuEntrySlotEntries(DisplayState displayState, Chip parent);

	public abstract List<ClipChip> getSectionChips(DisplayState displayState, ClipChip parent);

	public abstract List<EditorTabChip> getEditorTabChips(DisplayState displayState, AbstractEditorMenuChip parent);

	public abstract List<ToolbarActionChip> getToolbarActionChips(DisplayState displayState, Chip parent);

	/**
	 * @return the extension's bundle for the locale, null if it has none beside that of {@link #getResourcePath()}
	 */
	public abstract ResourceBundle getLocalizeResourceBundle(Locale locale);

	/**
	 * @return the base name of the extension's text bundle
	 */
	public abstract String getResourcePath();

	/**
	 * Adjusts the structure of the editor of an item of the type (the item is null while a new one is created) before
	 * the editor lays out its fields.
	 *
	 * @return the structure to lay out: the one given, unless the extension changes it
	 */
	public EditorNode adjustEditorConfiguration(final EditorNode defaultNode, final ComposedType type, final Item forItem)
	{
		return defaultNode;
	}

	/**
	 * Runs before an item of the type is created from the values given.
	 */
	public ActionResult beforeCreate(final ComposedType itemType, final DisplayState displayState, final Map initialValues)
	{
		return new ActionResult(ActionResult.SUCCESS, false);
	}

	/**
	 * Runs after the item was created.
	 */
	public ActionResult afterCreate(final Item item, final DisplayState displayState, final Map initialValues,
			final Map values, final ActionResult actionResult)
	{
		return actionResult;
	}

	/**
	 * Runs before the changed values (by qualifier) are stored; the initial values are those the editor showed.
	 */
	public ActionResult beforeSave(final Item item, final DisplayState displayState, final Map currentValues,
			final Map initialValues)
	{
		return new ActionResult(ActionResult.SUCCESS, false);
	}

	/**
	 * Runs after the values were stored.
	 */
	public ActionResult afterSave(final Item item, final DisplayState displayState, final Map values,
			final ActionResult actionResult)
	{
		return actionResult;
	}
}
