package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.util.Utilities;


/**
 * Helpers over the chip tree of a screen.
 */
public final class GenericHelper
{
	private GenericHelper()
	{
		// static access only
	}

	/**
	 * @return the item's text as a reference to it shows it (see {@link StructureLoader#getDefaultReferenceNode}),
	 *         escaped for HTML; empty for no item
	 */
	public static String toStringForReference(final DisplayState displayState, final Item item)
	{
		return item == null ? ""
				: Utilities.escapeHTML(StructureLoader.getDefaultReferenceNode(item.getComposedType()).getItemAsString(displayState,
						item));
	}

	/**
	 * @return the editor chip that holds the chip (the chip itself or its nearest such parent), null if there is none
	 */
	public static GenericItemChip getItemChip(final Chip chip)
	{
		return (GenericItemChip) findParentChip(chip, GenericItemChip.class);
	}

	/**
	 * @return the chip of the class that holds the chip (the chip itself or its nearest such parent), null if there is
	 *         none
	 */
	public static Chip findParentChip(final Chip chip, final Class<?> chipClass)
	{
		for (Chip current = chip; current != null; current = current.getParent())
		{
			if (chipClass.isInstance(current))
			{
				return current;
			}
		}
		return null;
	}
}
