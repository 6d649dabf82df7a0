package de.hybris.platform.jalo;

/**
 * Thrown when an item that was removed is used.
 */
public class JaloObjectNoLongerValidException extends JaloSystemException
{
	private static final long serialVersionUID = 1L;

	public JaloObjectNoLongerValidException(final String message, final int errorCode)
	{
		super(message, errorCode);
	}
}
