package de.hybris.platform.persistence;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The persistence layer holds no item for a code, qualifier or PK.
 */
public class EJBItemNotFoundException extends JaloBusinessException
{
	public EJBItemNotFoundException(final Throwable cause, final String message, final int errorCode)
	{
		super(cause, message, errorCode);
	}
}
