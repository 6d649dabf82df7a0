package de.hybris.platform.solrfacetsearch.search;

/**
 * Thrown when a facet search cannot be run.
 */
public class FacetSearchException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FacetSearchException(final String message)
	{
		super(message);
	}

	public FacetSearchException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
