package de.hybris.platform.jalo.order;

/**
 * The jalo item of the type CartEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class CartEntry extends AbstractOrderEntry
{
	// no members of its own
}
