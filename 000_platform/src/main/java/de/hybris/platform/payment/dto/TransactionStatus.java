package de.hybris.platform.payment.dto;

/**
 * The outcome of a payment transaction entry, as its <code>transactionStatus</code> holds it.
 */
public enum TransactionStatus
{
	ACCEPTED, REVIEW, REJECTED
}
