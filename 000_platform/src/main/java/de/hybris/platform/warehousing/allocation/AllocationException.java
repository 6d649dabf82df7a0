package de.hybris.platform.warehousing.allocation;

import de.hybris.platform.servicelayer.exceptions.SystemException;


/**
 * Entries can't be allocated or reallocated as asked.
 */
public class AllocationException extends SystemException
{
	private static final long serialVersionUID = 1L;

	public AllocationException(final String message)
	{
		super(message);
	}
}
