/*
 * Checked exception carrying a message and, through the second constructor, the underlying cause.
 */
package de.hybris.platform.zalrora.exception;

public class AssistedServiceFacadeException extends Exception
{

	public AssistedServiceFacadeException(final String message)
	{
		super(message);
	}

	public AssistedServiceFacadeException(final String message, final Throwable e)
	{
		super(message, e);
	}

}
