package de.hybris.platform.jalo.c2l;

/**
 * The jalo item of the type Region; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Region extends C2LItem
{
	// no members of its own
}
