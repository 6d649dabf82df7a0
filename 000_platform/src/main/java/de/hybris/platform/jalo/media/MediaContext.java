package de.hybris.platform.jalo.media;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type MediaContext; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class MediaContext extends GenericItem
{
	// no members of its own
}
