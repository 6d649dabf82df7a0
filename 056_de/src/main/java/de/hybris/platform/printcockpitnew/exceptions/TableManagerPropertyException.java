/*
 * Checked exception carrying only a message; DefaultCatalogNavigationService throws it when the
 * configured maximum is not positive.
 */
package de.hybris.platform.printcockpitnew.exceptions;

public class TableManagerPropertyException extends Exception
{
	public TableManagerPropertyException(final String message)
	{
		super(message);
	}
}
