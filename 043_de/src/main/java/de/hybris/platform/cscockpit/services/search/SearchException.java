/*
 * Checked exception a search service throws when a search can't run; it carries a message, a
 * cause, or both.
 */
package de.hybris.platform.cscockpit.services.search;

/**
 * A search that could not run.
 */
public class SearchException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SearchException(final String message)
	{
		super(message);
	}

	public SearchException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public SearchException(final Throwable cause)
	{
		super(cause);
	}
}
