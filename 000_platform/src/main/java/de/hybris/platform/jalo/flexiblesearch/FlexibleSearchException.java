package de.hybris.platform.jalo.flexiblesearch;

import de.hybris.platform.jalo.JaloSystemException;


/**
 * A flexible search query can't be translated or run.
 */
public class FlexibleSearchException extends JaloSystemException
{
	public FlexibleSearchException(final String message)
	{
		super(message);
	}

	public FlexibleSearchException(final Throwable cause, final String message)
	{
		super(cause, message, 0);
	}
}
