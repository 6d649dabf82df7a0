/*
 * Base for cart-based operand value providers: holds an injected CartService that subclasses read
 * directly to reach the session cart.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.order.CartService;

public class AbstractCartOperandValueProvider extends
		CurrencyAwareOperandValueProvider
{

	protected CartService cartService;

	/**
	 * @param cartService
	 *           the cartService to set
	 */
	public void setCartService(final CartService cartService)
	{
		this.cartService = cartService;
	}

}
