package de.hybris.platform.cms2.jalo.navigation;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type CMSNavigationEntry.
 */
public class CMSNavigationEntry extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
