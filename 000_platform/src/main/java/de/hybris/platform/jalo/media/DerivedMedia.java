package de.hybris.platform.jalo.media;

/**
 * The jalo item of the type DerivedMedia; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class DerivedMedia extends AbstractMedia
{
	// no members of its own
}
