package de.hybris.platform.cms2.jalo.site;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CMSSite.
 */
public class CMSSite extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
