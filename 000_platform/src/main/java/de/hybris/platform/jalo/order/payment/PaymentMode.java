package de.hybris.platform.jalo.order.payment;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PaymentMode; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class PaymentMode extends GenericItem
{
	// no members of its own
}
