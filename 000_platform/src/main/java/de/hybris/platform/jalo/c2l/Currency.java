package de.hybris.platform.jalo.c2l;

/**
 * The jalo item of the type Currency; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Currency extends C2LItem
{
	// no members of its own
}
