package de.hybris.platform.persistence.type;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The type has an attribute of that qualifier already.
 */
public class EJBDuplicateQualifierException extends JaloBusinessException
{
	public EJBDuplicateQualifierException(final String message)
	{
		super(message);
	}
}
