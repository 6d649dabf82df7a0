package de.hybris.platform.cms2.jalo.navigation;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type CMSNavigationNode.
 */
public class CMSNavigationNode extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
