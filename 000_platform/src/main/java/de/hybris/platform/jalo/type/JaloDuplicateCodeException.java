package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * Thrown when a type of the code to create exists already.
 */
public class JaloDuplicateCodeException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public JaloDuplicateCodeException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}
}
