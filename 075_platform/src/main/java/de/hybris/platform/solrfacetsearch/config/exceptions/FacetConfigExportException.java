package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a part of a facet search configuration (its stop words, its synonyms) cannot be sent to its Solr servers.
 */
public class FacetConfigExportException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FacetConfigExportException(final String message)
	{
		super(message);
	}

	public FacetConfigExportException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
