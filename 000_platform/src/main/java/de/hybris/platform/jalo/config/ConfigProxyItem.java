package de.hybris.platform.jalo.config;

import de.hybris.platform.jalo.Item;

/**
 * The jalo item of the type ConfigProxyItem; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class ConfigProxyItem extends Item
{
	// no members of its own
}
