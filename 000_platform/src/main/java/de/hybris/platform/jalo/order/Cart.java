package de.hybris.platform.jalo.order;

/**
 * The jalo item of the type Cart; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class Cart extends AbstractOrder
{
	// no members of its own
}
