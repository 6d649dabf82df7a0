package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.generic.nodes.ItemLayoutNode;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * A list of items of a type within an item's editor (the items of a collection attribute): its rows
 * ({@link GenericItemListEntryChip}), the columns its rows show ({@link ItemLayoutNode}) and the attribute of the
 * listed items that names the edited item.
 */
public class GenericItemListChip extends AbstractChip
{
	private final ComposedType itemType;
	private final List<GenericItemListEntryChip> listEntries = new ArrayList<>();
	private String presetAttributeName;
	private ItemLayoutNode itemLayoutNode;
	private int width;
	private List<MenuEntry> menuEntries;

	/**
	 * @param partOf
	 *           whether the listed items are part of the edited item (the list shows them alike)
	 */
	public GenericItemListChip(final DisplayState displayState, final Chip parent, final ComposedType itemType,
			final boolean partOf)
	{
		super(displayState, parent);
		this.itemType = itemType;
	}

	public ComposedType getItemType()
	{
		return itemType;
	}

	public List<GenericItemListEntryChip> getListEntries()
	{
		return Collections.unmodifiableList(listEntries);
	}

	public void addListEntry(final GenericItemListEntryChip entry)
	{
		listEntries.add(entry);
	}

	/**
	 * Takes all rows off the list.
	 */
	public void clearListEntries()
	{
		for (final GenericItemListEntryChip entry : listEntries)
		{
			entry.dispose();
		}
		listEntries.clear();
	}

	/**
	 * Sets the attribute of the listed items whose value is the edited item (see {@link #save()}).
	 */
	public void setPresetAttributeName(final String presetAttributeName)
	{
		this.presetAttributeName = presetAttributeName;
	}

	/**
	 * @return the columns that the rows show, null for the item's text alone
	 */
	public ItemLayoutNode getItemLayoutNode()
	{
		return itemLayoutNode;
	}

	public void setItemLayoutNode(final ItemLayoutNode itemLayoutNode)
	{
		this.itemLayoutNode = itemLayoutNode;
	}

	/**
	 * @return the width of the list in pixels, 0 for the page's default
	 */
	public int getWidth()
	{
		return width;
	}

	public void setWidth(final int width)
	{
		this.width = width;
	}

	/**
	 * @return the entries of the list's menu, built once (the list's owner may take some off): removing the selected
	 *         rows from the list
	 */
	public List<MenuEntry> getMenuEntries()
	{
		if (menuEntries == null)
		{
			menuEntries = new ArrayList<>();
			menuEntries.add(new MenuEntry(getLocalizedString("list.menu.remove"), "remove", true));
		}
		return menuEntries;
	}

	/**
	 * Takes the rows that the page selects (<code>selected</code>: their items' PKs, with <code>shown</code>) and runs
	 * the menu's event posted: <code>remove</code> takes the selected rows off the list.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		GenericItemListEntryChip.takeSelection(listEntries, events);
		if (isButtonPushed(events, "remove") && hasMenuEvent("remove"))
		{
			for (final GenericItemListEntryChip entry : new ArrayList<>(listEntries))
			{
				if (entry.isSelected())
				{
					listEntries.remove(entry);
					entry.dispose();
				}
			}
		}
	}

	private boolean hasMenuEvent(final String event)
	{
		for (final MenuEntry entry : getMenuEntries())
		{
			if (event.equals(entry.getEvent()))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Stores the list: each listed item gets the edited item (of the nearest {@link ItemChip} above the list) as its
	 * value of the preset attribute; without a preset attribute or an edited item nothing is stored.
	 */
	public void save()
	{
		final Chip chip = GenericHelper.findParentChip(this, ItemChip.class);
		final Item owner = chip == null ? null : ((ItemChip) chip).getItem();
		if (presetAttributeName == null || owner == null)
		{
			return;
		}
		for (final GenericItemListEntryChip entry : listEntries)
		{
			try
			{
				if (!owner.equals(entry.getItem().getAttribute(presetAttributeName)))
				{
					entry.getItem().setAttribute(presetAttributeName, owner);
				}
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot set " + presetAttributeName + " of " + entry.getItem().getPK(), 0);
			}
		}
	}
}
