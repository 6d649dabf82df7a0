/*
 * Defines card payment for an order: which card schemes are accepted, which saved cards a user
 * already has, checking card, billing and amount data, and authorising an amount on a card, where
 * authorising can fail with either a validation or a payment error.
 */
package de.hybris.platform.cscockpit.services.payment;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;

import java.util.List;

public interface CsCardPaymentService
{

	List<CreditCardType> getSupportedCardSchemes(AbstractOrderModel order);

	List<CreditCardPaymentInfoModel> getPreviousCreditCardPaymentInfos(UserModel user);

	PaymentTransactionEntryModel authoriseCardPayment(AbstractOrderModel order, CardInfo cardInfo, double amount)
			throws PaymentException, ValidationException;

	void validate(AbstractOrderModel order, CardInfo cardInfo, double amount) throws ValidationException;

}
