package de.hybris.platform.jalo.security;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type UserRight; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class UserRight extends GenericItem
{
	// no members of its own
}
