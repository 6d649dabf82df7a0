package de.hybris.platform.cms2.jalo.restrictions;

import de.hybris.platform.cms2.jalo.contents.CMSItem;

/**
 * The jalo item of the type AbstractRestriction.
 */
public class AbstractRestriction extends CMSItem
{
	private static final long serialVersionUID = 1L;
}
