package de.hybris.platform.payment.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type PaymentTransactionEntry.
 */
public class PaymentTransactionEntry extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
