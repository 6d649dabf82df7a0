/*
 * Checked base exception of the indexer; the exporter, index update and undefined query exceptions
 * extend it, and the indexer cron jobs catch it to end with ERROR.
 */
package de.hybris.platform.solrfacetsearch.indexer.exceptions;

/**
 * Thrown when an indexer operation fails.
 */
public class IndexerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public IndexerException(final String message)
	{
		super(message);
	}

	public IndexerException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public IndexerException(final Throwable cause)
	{
		super(cause);
	}
}
