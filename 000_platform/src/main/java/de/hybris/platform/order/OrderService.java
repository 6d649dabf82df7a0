package de.hybris.platform.order;

import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;


/**
 * Places orders.
 */
public interface OrderService
{
	/**
	 * Calculates the cart and creates an order of its entries, prices and totals, with the addresses and payment info
	 * given (the cart's where they are null); the cart stays as it is.
	 *
	 * @throws InvalidCartException
	 *            if the cart has no entries or can't be calculated
	 */
	OrderModel placeOrder(CartModel cart, AddressModel deliveryAddress, AddressModel paymentAddress, PaymentInfoModel paymentInfo)
			throws InvalidCartException;
}
