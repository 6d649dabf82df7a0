/*
 * Signals that an item could not be created, carrying a message and optionally an error code and a
 * cause, each passed unchanged to JaloBusinessException.
 */
package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * An item could not be created.
 */
public class JaloGenericCreationException extends JaloBusinessException
{
	public JaloGenericCreationException(final String message)
	{
		super(message);
	}

	public JaloGenericCreationException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	/**
	 * The cause comes first here, matching the argument order of the superclass constructor it
	 * calls.
	 */
	public JaloGenericCreationException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
