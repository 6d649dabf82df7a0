package de.hybris.platform.cms2.jalo.contents;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CMSItem.
 */
public class CMSItem extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
