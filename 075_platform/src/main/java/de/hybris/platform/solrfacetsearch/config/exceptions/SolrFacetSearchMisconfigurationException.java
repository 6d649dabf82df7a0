package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a facet search configuration names an indexed type or property that does not fit.
 */
public class SolrFacetSearchMisconfigurationException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public SolrFacetSearchMisconfigurationException(final String message)
	{
		super(message);
	}

	public SolrFacetSearchMisconfigurationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
