package de.hybris.platform.jalo;

/**
 * A closed session was used.
 */
public class SessionClosedException extends JaloSystemException
{
	private static final long serialVersionUID = 1L;

	public SessionClosedException(final String message)
	{
		super(message, 0);
	}
}
