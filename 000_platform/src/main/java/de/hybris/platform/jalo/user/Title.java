package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type Title; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Title extends GenericItem
{
	// no members of its own
}
