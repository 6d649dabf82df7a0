/*
 * Declares what a card payment widget needs: stored payment infos, currency, default payment
 * address and card types to fill the form, then a single processPayment call that takes the
 * entered values and reports the outcome as a boolean or fails with a payment or validation
 * exception.
 */
package de.hybris.platform.cscockpit.widgets.controllers;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;

import java.util.List;

public interface CardPaymentController extends WidgetController
{
	public List<TypedObject> getPreviousPaymentInfos();

	public double getSuggestedAmountForPaymentOption();

	public TypedObject getCurrency();

	public TypedObject getDefaultPaymentAddress();

	public List<CreditCardType> getAvailableCartTypes();

	public boolean processPayment(ObjectValueContainer paymentDetails) throws PaymentException, ValidationException;

	public CustomerController getCustomerController();


}
