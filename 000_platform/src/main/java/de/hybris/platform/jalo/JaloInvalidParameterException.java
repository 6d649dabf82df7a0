/*
 * An unchecked JaloSystemException for invalid parameters; each constructor hands its cause,
 * message and error code up unchanged.
 */
package de.hybris.platform.jalo;

/**
 * A parameter given to the jalo layer is invalid.
 */
public class JaloInvalidParameterException extends JaloSystemException
{
	public JaloInvalidParameterException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}

	public JaloInvalidParameterException(final Throwable cause, final int errorCode)
	{
		// The message is the cause's own, or null when there is no cause.
		super(cause, cause == null ? null : cause.getMessage(), errorCode);
	}

	public JaloInvalidParameterException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
