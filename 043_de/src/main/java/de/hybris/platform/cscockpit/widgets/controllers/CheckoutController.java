package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.order.InvalidCartException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Back-linked with BasketController through getBasketController and getCheckoutController.
 */
public interface CheckoutController extends WidgetController
{
	/**
	 * Flushes the current cart adding all necessary relations to it (e.g. customer, norbera user, norbera ticket, currency,
	 * ...). Saves the cart and converts it to an order.
	 * 
	 * @return the order freshly created
	 * @throws ValidationException
	 *            when problems with validation of the cart occur
	 */
	public TypedObject placeOrder() throws ValidationException;

	/**
	 * Gets the basket controller that is supposed to manage the cart operated on to create the order.
	 * 
	 * @return the basket controller responsible for cart creation
	 */
	public BasketController getBasketController();

	/**
	 * The only method here that can throw InvalidCartException.
	 */
	public boolean splitCartEntry(TypedObject cartEntry) throws InvalidCartException;

	public Date getFirstAvailableNamedDeliveryDate(TypedObject deliveryMode);

	public boolean setNamedDeliveryDate(TypedObject cartEntry, Date date);

	/**
	 * Returns a double, while processPayment below takes a BigDecimal amount.
	 */
	public double getSuggestedAmountForPaymentOption();

	public boolean needPaymentOption();

	public List<TypedObject> getValidPaymentTransactions();

	/**
	 * Returns nothing; an unmet precondition is reported only by throwing ValidationException.
	 */
	public void canCreatePayments() throws ValidationException;

	public List<TypedObject> getTokenisedCreditCards();

	public boolean processPayment(final TypedObject paymentInfo, final BigDecimal amount, final String reference)
			throws PaymentException, ValidationException;
}
