package de.hybris.platform.payment;

import de.hybris.platform.payment.model.PaymentTransactionEntryModel;


/**
 * Reads the outcome of a payment transaction entry.
 */
public interface TransactionInfoService
{
	/**
	 * @return whether the provider accepted the entry's request
	 */
	boolean isSuccessful(PaymentTransactionEntryModel entry);

	/**
	 * @return whether the entry still holds: it was accepted and no accepted cancellation of its request followed it
	 *         in its transaction
	 */
	boolean isValid(PaymentTransactionEntryModel entry);
}
