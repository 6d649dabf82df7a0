package com.calvitro.cockpitng.dataaccess.facades.object.exceptions;

/**
 * An object could not be saved.
 */
public class ObjectSavingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ObjectSavingException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
