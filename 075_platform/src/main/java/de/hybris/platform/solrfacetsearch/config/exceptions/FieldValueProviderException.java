package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when a field value provider cannot give the values of an indexed property.
 */
public class FieldValueProviderException extends Exception
{
	private static final long serialVersionUID = 1L;

	public FieldValueProviderException(final String message)
	{
		super(message);
	}

	public FieldValueProviderException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
