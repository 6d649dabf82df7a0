package de.hybris.platform.deeplink.jalo.rules;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type DeeplinkUrl.
 */
public class DeeplinkUrl extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
