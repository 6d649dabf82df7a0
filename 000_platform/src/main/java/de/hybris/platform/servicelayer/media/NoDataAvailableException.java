package de.hybris.platform.servicelayer.media;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * A media has no data stored.
 */
public class NoDataAvailableException extends SystemException
{
	public NoDataAvailableException(final String message)
	{
		super(message);
	}
}
