package de.hybris.platform.cms2.jalo.pages;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type AbstractPage.
 */
public class AbstractPage extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
