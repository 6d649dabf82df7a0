package de.hybris.platform.servicelayer.internal.jalo.order;

import de.hybris.platform.jalo.order.Cart;

/**
 * The jalo item of the type InMemoryCart; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class InMemoryCart extends Cart
{
	// no members of its own
}
