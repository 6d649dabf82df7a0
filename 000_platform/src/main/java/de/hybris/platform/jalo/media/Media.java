package de.hybris.platform.jalo.media;

/**
 * The jalo item of the type Media; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Media extends AbstractMedia
{
	// no members of its own
}
