package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloBusinessException;

/**
 * A failure of the type system, such as an attribute that can't be read or written.
 */
public class JaloTypeException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public JaloTypeException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}
}
