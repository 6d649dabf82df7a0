/*
 * Checked exception whose three constructors each pass the message, an optional error code and an
 * optional cause straight to JaloBusinessException, adding no state of their own.
 */
package de.hybris.platform.jalo.security;

import de.hybris.platform.jalo.JaloBusinessException;

/**
 * The session's user may not do this.
 */
public class JaloSecurityException extends JaloBusinessException
{
	public JaloSecurityException(final String message)
	{
		super(message);
	}

	public JaloSecurityException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	/**
	 * The cause comes first here, in the same order as the parent constructor that receives it.
	 */
	public JaloSecurityException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
