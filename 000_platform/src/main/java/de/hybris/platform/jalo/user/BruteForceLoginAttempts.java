package de.hybris.platform.jalo.user;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type BruteForceLoginAttempts; its attributes are read and written by qualifier through
 * {@link de.hybris.platform.jalo.Item}.
 */
public class BruteForceLoginAttempts extends GenericItem
{
	// no members of its own
}
