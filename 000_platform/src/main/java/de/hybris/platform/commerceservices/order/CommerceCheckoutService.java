package de.hybris.platform.commerceservices.order;

import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;


/**
 * The checkout steps of a cart: where and how it is delivered.
 */
public interface CommerceCheckoutService
{
	/**
	 * Sets the cart's delivery address (null clears it) and calculates the cart again.
	 *
	 * @return whether the address is set
	 */
	boolean setDeliveryAddress(CartModel cart, AddressModel address);

	/**
	 * Sets the cart's delivery mode and calculates the cart again.
	 *
	 * @return whether the mode is set (an inactive mode isn't)
	 */
	boolean setDeliveryMode(CartModel cart, DeliveryModeModel deliveryMode);

	/**
	 * Clears the cart's delivery mode if it may no longer be chosen (it was deactivated).
	 */
	void validateDeliveryMode(CartModel cart);
}
