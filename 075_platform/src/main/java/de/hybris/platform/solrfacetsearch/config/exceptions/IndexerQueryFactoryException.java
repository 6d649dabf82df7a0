package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when the indexer query of an indexed type cannot be created.
 */
public class IndexerQueryFactoryException extends Exception
{
	private static final long serialVersionUID = 1L;

	public IndexerQueryFactoryException(final String message)
	{
		super(message);
	}

	public IndexerQueryFactoryException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
