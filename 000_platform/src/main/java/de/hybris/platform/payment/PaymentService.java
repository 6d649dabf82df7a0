package de.hybris.platform.payment;

import de.hybris.platform.payment.model.PaymentTransactionEntryModel;


/**
 * The operations on the payment transactions of orders.
 */
public interface PaymentService
{
	/**
	 * Cancels (voids) the authorization of the entry.
	 *
	 * @return the entry that records the cancellation
	 */
	PaymentTransactionEntryModel cancel(PaymentTransactionEntryModel authorization);
}
