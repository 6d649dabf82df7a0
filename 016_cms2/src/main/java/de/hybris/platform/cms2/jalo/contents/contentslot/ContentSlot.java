package de.hybris.platform.cms2.jalo.contents.contentslot;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type ContentSlot.
 */
public class ContentSlot extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
