/*
 * Unchecked counterpart of IndexerException that does not inherit from it, so catch clauses for
 * IndexerException, such as those of the indexer cron jobs, do not catch it.
 */
package de.hybris.platform.solrfacetsearch.indexer.exceptions;

/**
 * Unchecked failure of an indexer operation.
 */
public class IndexerRuntimeException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public IndexerRuntimeException(final String message)
	{
		super(message);
	}

	public IndexerRuntimeException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public IndexerRuntimeException(final Throwable cause)
	{
		super(cause);
	}
}
