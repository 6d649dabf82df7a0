package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a parameter provider cannot give the parameters of an indexer query.
 */
public class ParameterProviderException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ParameterProviderException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
