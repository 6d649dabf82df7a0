package de.hybris.platform.cms2.jalo.contents.components;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type AbstractCMSComponent.
 */
public class AbstractCMSComponent extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
