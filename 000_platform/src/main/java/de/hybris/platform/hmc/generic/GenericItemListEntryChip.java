package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;


/**
 * A row of a result list: one item, which the user may select.
 */
public class GenericItemListEntryChip extends AbstractChip
{
	private final Item item;
	private boolean selected;

	public GenericItemListEntryChip(final DisplayState displayState, final GenericItemSearchListChip parent, final Item item)
	{
		super(displayState, parent);
		this.item = item;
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
		return StructureLoader.getDefaultReferenceNode(((GenericItemSearchListChip) getParent()).getItemType())
				.getItemAsString(getDisplayState(), item);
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
