package de.hybris.platform.oauth2.jwt.exceptions;

/**
 * A JSON web token could not be built.
 */
public class JwtException extends Exception
{
	private static final long serialVersionUID = 1L;

	public JwtException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
