package de.hybris.platform.warehousing.process;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * An event can't be sent to the business process of an item (it has none).
 */
public class BusinessProcessException extends SystemException
{
	private static final long serialVersionUID = 1L;

	public BusinessProcessException(final String message)
	{
		super(message);
	}
}
