package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * How the console names an item where it refers to it (in lists and fields).
 */
public final class DefaultReferenceNode
{
	private final ComposedType type;

	DefaultReferenceNode(final ComposedType type)
	{
		this.type = type;
	}

	/**
	 * @return the item's text as a list of the node's type shows it (see {@link #toString(DisplayState, Item, boolean)}),
	 *         its type's code before it if the item is of a sub type
	 */
	public String getItemAsString(final DisplayState displayState, final Item item)
	{
		return toString(displayState, item, item != null && !type.equals(item.getComposedType()));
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
