package de.hybris.platform.jalo.order;

/**
 * The jalo item of the type OrderEntry; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class OrderEntry extends AbstractOrderEntry
{
	// no members of its own
}
