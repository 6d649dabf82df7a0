package de.hybris.platform.payment;

import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;

import java.math.BigDecimal;
import java.util.Currency;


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

	/**
	 * Asks the payment provider to authorize the amount on the card and records the answer: a new transaction of the
	 * merchant's code with an AUTHORIZATION entry whose status is the provider's decision.
	 *
	 * @return the authorization entry, accepted or not
	 */
	PaymentTransactionEntryModel authorize(String merchantTransactionCode, BigDecimal amount, Currency currency,
			AddressModel deliveryAddress, AddressModel paymentAddress, CardInfo card);

	/**
	 * As {@link #authorize(String, BigDecimal, Currency, AddressModel, AddressModel, CardInfo)}, on a card that the
	 * provider keeps under the subscription id.
	 */
	PaymentTransactionEntryModel authorize(String merchantTransactionCode, BigDecimal amount, Currency currency,
			AddressModel deliveryAddress, String subscriptionId, String cv2, String paymentProvider);

	/**
	 * Records the card as a payment info of the user (its number masked but for the last four digits) and makes it the
	 * transaction's, planned for the amount. The caller saves the transaction.
	 */
	void attachPaymentInfo(PaymentTransactionModel transaction, UserModel user, CardInfo card, BigDecimal amount);

	/**
	 * Asks the payment provider to keep the card as a subscription.
	 *
	 * @param currency
	 *           the currency that the card is to pay in, null if none is known yet
	 * @return the provider's subscription id, null if the provider refuses the card
	 */
	String createSubscription(String merchantTransactionCode, Currency currency, CardInfo card);
}
