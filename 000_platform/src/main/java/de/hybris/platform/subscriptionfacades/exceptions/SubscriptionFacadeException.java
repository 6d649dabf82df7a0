package de.hybris.platform.subscriptionfacades.exceptions;

/**
 * A subscription that the subscription facade can't read or change.
 */
public class SubscriptionFacadeException extends Exception
{
	private static final long serialVersionUID = 1L;

	public SubscriptionFacadeException(final String message)
	{
		super(message);
	}
}
