package de.hybris.platform.jalo.security;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Principal; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Principal extends GenericItem
{
	// no members of its own
}
