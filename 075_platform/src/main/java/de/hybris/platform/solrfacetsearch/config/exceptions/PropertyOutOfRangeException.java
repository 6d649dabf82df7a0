package de.hybris.platform.solrfacetsearch.config.exceptions;

/**
 * Thrown when the value of an indexed property falls in none of its value ranges.
 */
public class PropertyOutOfRangeException extends FieldValueProviderException
{
	private static final long serialVersionUID = 1L;

	public PropertyOutOfRangeException(final String message)
	{
		super(message);
	}
}
