package de.hybris.platform.solrfacetsearch.indexer.exceptions;

/**
 * Thrown when the documents cannot be exported to the Solr server.
 */
public class ExporterException extends IndexerException
{
	private static final long serialVersionUID = 1L;

	public ExporterException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
