package de.hybris.platform.paymentstandard.jalo;

import de.hybris.platform.jalo.order.payment.PaymentMode;

/**
 * The jalo item of the type StandardPaymentMode.
 */
public class StandardPaymentMode extends PaymentMode
{
	private static final long serialVersionUID = 1L;
}
