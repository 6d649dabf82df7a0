/*
 * Wraps an unexpected failure inside the persistence layer as a YEJBException, built from a cause
 * alone or from a message and a cause.
 */
package de.hybris.platform.persistence;

import de.hybris.platform.util.jeeapi.YEJBException;


/**
 * An unexpected failure inside the persistence layer.
 */
public class EJBInternalException extends YEJBException
{
	public EJBInternalException(final Throwable cause)
	{
		super(cause);
	}

	public EJBInternalException(final Throwable cause, final String message, final int errorCode)
	{
		super(message, cause);
	}
}
