package de.hybris.platform.cms2.jalo;

import de.hybris.platform.jalo.type.ComposedType;

/**
 * The jalo item of the type CMSPageType.
 */
public class CMSPageType extends ComposedType
{
	private static final long serialVersionUID = 1L;
}
