package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * A chip that shows the items of a type (an organizer, say): the chips below it search and list that type.
 */
public interface TypedChip extends Chip
{
	ComposedType getType();
}
