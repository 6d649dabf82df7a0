package de.hybris.platform.jalo.order.payment;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the types PaymentInfo, AdvancePaymentInfo, CreditCardPaymentInfo, DebitPaymentInfo and
 * InvoicePaymentInfo; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class PaymentInfo extends GenericItem
{
	// no members of its own
}
