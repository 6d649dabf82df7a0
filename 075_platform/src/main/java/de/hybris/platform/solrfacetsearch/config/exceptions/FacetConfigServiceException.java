package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a facet search configuration cannot be found or read.
 */
public class FacetConfigServiceException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FacetConfigServiceException(final String message)
	{
		super(message);
	}

	public FacetConfigServiceException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
