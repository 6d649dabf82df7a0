package de.hybris.platform.commerceservices.customer;

/**
 * A customer that can't be registered because a user of the same UID exists.
 */
public class DuplicateUidException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DuplicateUidException(final String message)
	{
		super(message);
	}
}
