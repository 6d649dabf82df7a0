package de.hybris.platform.order;

import de.hybris.platform.core.model.order.CartModel;


/**
 * Creates carts.
 */
public interface CartFactory
{
	/**
	 * @return a new, saved cart of the session's user in the session's currency
	 */
	CartModel createCart();
}
