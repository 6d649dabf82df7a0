package de.hybris.platform.hmc;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * A chip that shows one item of a type (an editor).
 */
public interface ItemChip
{
	/**
	 * @return the item shown, null while it is not created yet
	 */
	Item getItem();

	ComposedType getItemType();

	/**
	 * Reads the shown values anew from the item.
	 */
	void reload();
}
