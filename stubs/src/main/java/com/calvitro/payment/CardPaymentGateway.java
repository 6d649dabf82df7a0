/*
 * Stand-in for the outside card payment provider (the gateway that authorizes card payments and keeps cards as
 * subscription tokens), which no registry serves. As a billing stand-in it declines: every authorization is answered
 * with a rejection under a request id of its own, and no card is taken as a subscription.
 */
package com.calvitro.payment;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.concurrent.atomic.AtomicLong;


/**
 * The payment provider's answers to card requests.
 */
public class CardPaymentGateway
{
	/** The reason given with each declined request. */
	public static final String DECLINED = "declined by the payment provider";

	private final AtomicLong requests = new AtomicLong();

	/**
	 * Asks the provider to authorize the amount on a card (its number, or a subscription id the provider gave).
	 *
	 * @return the provider's answer; it is a rejection
	 */
	public Reply authorize(final String merchantTransactionCode, final BigDecimal amount, final Currency currency,
			final String card)
	{
		return new Reply(merchantTransactionCode + "-" + requests.incrementAndGet(), false, DECLINED);
	}

	/**
	 * Asks the provider to keep the card as a subscription.
	 *
	 * @return the subscription id, null as the provider refuses
	 */
	public String createSubscription(final String merchantTransactionCode, final Currency currency, final String cardNumber)
	{
		requests.incrementAndGet();
		return null;
	}

	/**
	 * The provider's answer to one request.
	 */
	public static class Reply
	{
		private final String requestId;
		private final boolean accepted;
		private final String reason;

		public Reply(final String requestId, final boolean accepted, final String reason)
		{
			this.requestId = requestId;
			this.accepted = accepted;
			this.reason = reason;
		}

		public String getRequestId()
		{
			return requestId;
		}

		public boolean isAccepted()
		{
			return accepted;
		}

		public String getReason()
		{
			return reason;
		}
	}
}
