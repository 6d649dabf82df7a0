package com.calvitro.cockpitng.dataaccess.facades.object.exceptions;

/**
 * An object of a type could not be created.
 */
public class ObjectCreationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ObjectCreationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
