package de.hybris.platform.impex.jalo;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * An ImpEx script could not be read or imported.
 */
public class ImpExException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public ImpExException(final String message)
	{
		super(message);
	}

	public ImpExException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
