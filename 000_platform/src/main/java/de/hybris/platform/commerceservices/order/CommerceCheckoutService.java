package de.hybris.platform.commerceservices.order;

import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;

import java.math.BigDecimal;


/**
 * The checkout steps of a cart: where and how it is delivered, how it is paid, and the order placed from it.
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

	/**
	 * Sets the cart's payment info.
	 *
	 * @return whether the payment info is set
	 */
	boolean setPaymentInfo(CartModel cart, PaymentInfoModel paymentInfo);

	/**
	 * Asks the payment provider to authorize the amount on the cart's card (its payment info, a card the provider keeps
	 * as a subscription); the transaction becomes the cart's.
	 *
	 * @return the authorization entry, accepted or not; null if the cart has no card with a subscription id
	 */
	PaymentTransactionEntryModel authorizePayment(CartModel cart, String securityCode, String paymentProvider,
			BigDecimal amount);

	/**
	 * @return the name of the payment provider that payments are made with
	 */
	String getPaymentProvider();

	/**
	 * Places the order of the cart, made through the sales application; the cart's payment transactions become the
	 * order's. The cart stays.
	 *
	 * @throws InvalidCartException
	 *            if the cart has no entries or can't be calculated
	 */
	OrderModel placeOrder(CartModel cart, SalesApplication salesApplication) throws InvalidCartException;
}
