package de.hybris.bootstrap.xml;

/**
 * Reading an XML or CSV source was aborted at an error.
 */
public class ParseAbortException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ParseAbortException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
