package de.hybris.platform.solrfacetsearch.indexer.exceptions;

/**
 * Thrown when the synonyms or stop words of a configuration cannot be sent to the Solr server.
 */
public class IndexUpdateException extends IndexerException
{
	private static final long serialVersionUID = 1L;

	public IndexUpdateException(final String message)
	{
		super(message);
	}

	public IndexUpdateException(final Throwable cause)
	{
		super(cause);
	}
}
