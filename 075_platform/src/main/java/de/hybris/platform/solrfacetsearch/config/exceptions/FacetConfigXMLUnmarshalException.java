package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when the XML of a facet search configuration cannot be read.
 */
public class FacetConfigXMLUnmarshalException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public FacetConfigXMLUnmarshalException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
