package de.hybris.platform.payment.strategy;

/**
 * Makes the merchant's code of a new payment transaction.
 */
public interface TransactionCodeGenerator
{
	/**
	 * @return a code that begins with the base (an order's code) and differs from every code made before
	 */
	String generateCode(String base);
}
