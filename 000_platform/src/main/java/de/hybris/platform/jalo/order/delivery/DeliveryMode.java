package de.hybris.platform.jalo.order.delivery;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type DeliveryMode; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class DeliveryMode extends GenericItem
{
	// no members of its own
}
