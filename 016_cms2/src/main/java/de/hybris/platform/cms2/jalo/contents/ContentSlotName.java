package de.hybris.platform.cms2.jalo.contents;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type ContentSlotName.
 */
public class ContentSlotName extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
