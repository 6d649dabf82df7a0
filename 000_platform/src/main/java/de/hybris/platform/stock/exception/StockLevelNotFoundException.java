package de.hybris.platform.stock.exception;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * A product has no stock level where it was looked for.
 */
public class StockLevelNotFoundException extends SystemException
{
	private static final long serialVersionUID = 1L;

	public StockLevelNotFoundException(final String message)
	{
		super(message);
	}
}
