package de.hybris.platform.persistence;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * A parameter handed to the persistence layer is invalid.
 */
public class EJBInvalidParameterException extends JaloBusinessException
{
	public EJBInvalidParameterException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
