package de.hybris.platform.servicelayer.dto.converter;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * A source could not be converted into its target, or a target not be populated from its source.
 */
public class ConversionException extends SystemException
{
	public ConversionException(final String message)
	{
		super(message);
	}

	public ConversionException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
