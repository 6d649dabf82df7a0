package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;


/**
 * How the console names an item where it refers to it (in lists and fields).
 */
public final class DefaultReferenceNode
{
	private DefaultReferenceNode()
	{
		// static access only
	}

	/**
	 * @return the item's text ({@link Item#toString()}), with its type's code before it in brackets if asked for; an
	 *         empty text for no item
	 */
	public static String toString(final DisplayState displayState, final Item item, final boolean withType)
	{
		if (item == null)
		{
			return "";
		}
		return withType ? "[" + item.getComposedType().getCode() + "] " + item : item.toString();
	}
}
