package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.List;
import java.util.Map;


/**
 * A row of a result list: one item, which the user may select.
 */
public class GenericItemListEntryChip extends AbstractChip
{
	private final Item item;
	private final ComposedType listType;
	private boolean selected;

	public GenericItemListEntryChip(final DisplayState displayState, final GenericItemSearchListChip parent, final Item item)
	{
		super(displayState, parent);
		this.item = item;
		this.listType = parent.getItemType();
	}

	/**
	 * Creates a row of a list within an item's editor.
	 */
	public GenericItemListEntryChip(final DisplayState displayState, final GenericItemListChip parent, final Item item)
	{
		super(displayState, parent);
		this.item = item;
		this.listType = parent.getItemType();
	}

	/**
	 * Selects the rows whose items' PKs the page posted as <code>selected</code>, and no others, where the page showed
	 * the rows (posted <code>shown</code>).
	 */
	static void takeSelection(final List<GenericItemListEntryChip> entries, final Map<String, List<String>> events)
	{
		if (events.containsKey("shown"))
		{
			final List<String> selected = events.get("selected") == null ? List.of() : events.get("selected");
			for (final GenericItemListEntryChip entry : entries)
			{
				entry.setSelected(selected.contains(entry.getItem().getPK().toString()));
			}
		}
	}

	public Item getItem()
	{
		return item;
	}

	/**
	 * @return the item's text as its list names it
	 */
	public String getItemAsString()
	{
		return StructureLoader.getDefaultReferenceNode(listType).getItemAsString(getDisplayState(), item);
	}

	/**
	 * @return whether the row's item still exists
	 */
	public boolean containsValidValue()
	{
		return item.isAlive();
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}
}
