package de.hybris.platform.servicelayer.internal.jalo.order;

import de.hybris.platform.jalo.order.CartEntry;

/**
 * The jalo item of the type InMemoryCartEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class InMemoryCartEntry extends CartEntry
{
	// no members of its own
}
