package de.hybris.platform.cms2.jalo;

import de.hybris.platform.jalo.type.ComposedType;

/**
 * The jalo item of the type CMSComponentType.
 */
public class CMSComponentType extends ComposedType
{
	private static final long serialVersionUID = 1L;
}
