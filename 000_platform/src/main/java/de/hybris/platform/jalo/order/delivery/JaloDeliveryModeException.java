package de.hybris.platform.jalo.order.delivery;

import de.hybris.platform.jalo.JaloBusinessException;


/**
 * The cost of a delivery mode can't be found for an order.
 */
public class JaloDeliveryModeException extends JaloBusinessException
{
	private static final long serialVersionUID = 1L;

	public JaloDeliveryModeException(final String message)
	{
		super(message);
	}
}
