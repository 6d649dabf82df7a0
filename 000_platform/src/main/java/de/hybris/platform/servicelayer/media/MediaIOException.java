package de.hybris.platform.servicelayer.media;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * The data of a media could not be read or written.
 */
public class MediaIOException extends SystemException
{
	public MediaIOException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
