package de.hybris.platform.payment.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PaymentTransaction.
 */
public class PaymentTransaction extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
