package de.hybris.platform.hmc.webchips.event;

import de.hybris.platform.jalo.Item;


/**
 * The creation of an item in the console.
 */
public class ItemCreationEvent
{
	private final Item item;

	public ItemCreationEvent(final Item item)
	{
		this.item = item;
	}

	/**
	 * @return the item created
	 */
	public Item getItem()
	{
		return item;
	}
}
