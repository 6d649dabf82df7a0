/*
 * Checked exception carrying only a message; thrown when the uncategorized-product total exceeds
 * the configured maximum.
 */
package de.hybris.platform.printcockpitnew.exceptions;

public class UncategorizedProductsException extends Exception
{
	public UncategorizedProductsException(final String message)
	{
		super(message);
	}
}
