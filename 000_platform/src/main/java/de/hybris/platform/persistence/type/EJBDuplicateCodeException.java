package de.hybris.platform.persistence.type;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * A type of that code exists already.
 */
public class EJBDuplicateCodeException extends JaloBusinessException
{
	public EJBDuplicateCodeException(final String message)
	{
		super(message);
	}
}
