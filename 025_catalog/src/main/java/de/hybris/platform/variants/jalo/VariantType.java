package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.type.ComposedType;

/**
 * The jalo item of the type VariantType.
 */
public class VariantType extends ComposedType
{
	private static final long serialVersionUID = 1L;
}
