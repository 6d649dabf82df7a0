package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.browsers.WidgetBrowserModel;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.model.cart.CartLineItem;

import java.util.List;

/**
 * Widget controller for the current cart. It and CheckoutController each return the other, so code
 * holding either one can reach both.
 */
public interface BasketController extends WidgetController
{
	public void addToCart(TypedObject product, long quantity);

	public void setQuantity(TypedObject cartEntry, long quantity);

	public List<TypedObject> getEntries();

	public List<CartLineItem> getPromotionalCartLineItems();

	public List<TypedObject> getPotentialOrderPromotions();

	public List<TypedObject> getAppliedOrderPromotions();

	public TypedObject getCart();

	/**
	 * Every amount in CartSummary is a String, so any arithmetic on totals needs parsing first.
	 */
	public CartSummary getCartSummary();

	/**
	 * Returns null if a cart doesn't have currency set yet. Cart currency might only exist once the first products has been
	 * added.
	 * 
	 * @return
	 */
	public TypedObject getCartCurrency();

	/**
	 * Sets the value of the 'currency' attribute on the current cart.
	 * 
	 * @param currency
	 * 
	 * @return true if the value was saved
	 */
	public boolean setCartCurrency(TypedObject currency);

	public void cleanupAnonymousCart();

	public boolean transferAnonymousCartToCustomer(String cartCode, TypedObject user);

	/**
	 * The only method here with a checked exception; a cart that cannot proceed is reported
	 * through ValidationException.
	 */
	public void triggerCheckout() throws ValidationException;

	public interface CartSummary
	{
		boolean isNet();

		public String getSubtotal();


		public String getTotalDiscounts();

		public String getTotalTax();

		public String getTotalPrice();
	}

	public void setDeliveryAddress(TypedObject address);

	public void setPaymentAddress(TypedObject address);

	public boolean setCartEntryDeliveryMode(TypedObject cartEntry, TypedObject deliveryMode);

	public boolean setCartEntryDeliveryAddress(TypedObject cartEntry, TypedObject address);

	/**
	 * Unlike the entry-level setters, this takes the cart as an argument.
	 */
	public boolean setCartDeliveryMode(TypedObject cart, TypedObject deliveryMode);

	public TypedObject getDefaultDeliveryMode();

	public List<TypedObject> getAvailableDeliveryModes();

	public List<TypedObject> getAvailableDeliveryAddresses();

	public void clearCart();

	boolean activateAnonymousCartByCode(String code);

	public WidgetBrowserModel getCheckoutBrowser();

	public CheckoutController getCheckoutController();
}
