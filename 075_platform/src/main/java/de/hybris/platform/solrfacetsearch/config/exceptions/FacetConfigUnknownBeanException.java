package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a bean that a facet search configuration names does not exist.
 */
public class FacetConfigUnknownBeanException extends FacetConfigServiceException
{
	private static final long serialVersionUID = 1L;

	public FacetConfigUnknownBeanException(final String message)
	{
		super(message);
	}

	public FacetConfigUnknownBeanException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
