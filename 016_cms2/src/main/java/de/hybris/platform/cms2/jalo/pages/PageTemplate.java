package de.hybris.platform.cms2.jalo.pages;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type PageTemplate.
 */
public class PageTemplate extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
