package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.type.AttributeDescriptor;

/**
 * The jalo item of the type VariantAttributeDescriptor.
 */
public class VariantAttributeDescriptor extends AttributeDescriptor
{
	private static final long serialVersionUID = 1L;
}
