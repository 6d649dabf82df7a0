package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.MapType;


/**
 * A condition row of a type's search on a localized attribute: it compares the attribute's value in the session's
 * language (the value type of the attribute's map of languages), as the flexible search reads a localized attribute.
 */
public class GenericLocalizableConditionChip extends GenericConditionChip
{
	public GenericLocalizableConditionChip(final DisplayState displayState, final Chip parent,
			final AttributeDescriptor attributeDescriptor)
	{
		super(displayState, parent, attributeDescriptor, ((MapType) attributeDescriptor.getAttributeType()).getReturnType());
	}
}
