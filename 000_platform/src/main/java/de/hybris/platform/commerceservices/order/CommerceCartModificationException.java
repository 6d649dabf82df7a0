package de.hybris.platform.commerceservices.order;

/**
 * A cart can't be changed as asked: a quantity, product, entry or bundle that the change names doesn't fit the cart.
 */
public class CommerceCartModificationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public CommerceCartModificationException(final String message)
	{
		super(message);
	}

	public CommerceCartModificationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
