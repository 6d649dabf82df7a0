package de.hybris.platform.hmc.generic.nodes;

import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.LocalizableAttributeChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;


/**
 * Creates the chips that an editor structure's nodes stand for.
 */
public final class NodeHelper
{
	private NodeHelper()
	{
		// static access only
	}

	/**
	 * @return a new field of the type's attribute below the parent, as an item's editor shows it (a localized attribute
	 *         edited in the display state's language)
	 */
	public static AttributeChip createDefaultAttributeChip(final DisplayState displayState, final Chip parent,
			final String qualifier, final ComposedType type)
	{
		final AttributeDescriptor descriptor = type.getAttributeDescriptor(qualifier);
		return descriptor.isLocalized() ? new LocalizableAttributeChip(displayState, parent, descriptor)
				: new AttributeChip(displayState, parent, descriptor);
	}
}
