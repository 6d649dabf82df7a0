package de.hybris.platform.commerceservices.strategies;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.core.model.order.CartModel;

import java.util.List;


/**
 * Checks a cart's entries before checkout and corrects what can't be bought.
 */
public interface CartValidationStrategy
{
	/**
	 * Checks every entry of the cart, lowering or removing those that can't be bought as they are.
	 *
	 * @return what became of each entry
	 */
	List<CommerceCartModification> validateCart(CartModel cartModel);
}
