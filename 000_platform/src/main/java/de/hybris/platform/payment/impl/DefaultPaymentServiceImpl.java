/*
 * Carries out the payment operations by writing payment transaction entries through the model
 * service. Authorizations go to the card gateway first, with either the card number or the
 * subscription id. recordAuthorization then saves the reply as a new transaction with one
 * AUTHORIZATION entry, accepted or rejected as the reply says. Cancelling writes a CANCEL entry
 * copied from the authorization without asking the gateway. Attaching a card stores a masked
 * payment info and links it to the transaction, but leaves saving the transaction to the caller.
 * The three collaborators are injected by setters and must all be set.
 */
package de.hybris.platform.payment.impl;

import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.dto.BillingInfo;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.math.BigDecimal;
import java.util.Currency;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;

import com.calvitro.payment.CardPaymentGateway;


/**
 * Records the payment operations as entries of their transactions. Voiding an authorization moves no money, so a
 * cancellation is accepted as it is recorded: a CANCEL entry of the authorization's amount and request. Authorizations
 * and card subscriptions are asked of the payment provider's gateway.
 */
public class DefaultPaymentServiceImpl implements PaymentService
{
	private ModelService modelService;
	private CommonI18NService commonI18NService;
	private CardPaymentGateway cardPaymentGateway;

	@Override
	public PaymentTransactionEntryModel cancel(final PaymentTransactionEntryModel authorization)
	{
		// The authorization must already belong to a transaction. The cancel entry joins that same
		// transaction, which is refreshed after the save so that it reflects the new entry.
		final PaymentTransactionModel transaction = authorization.getPaymentTransaction();
		final PaymentTransactionEntryModel cancel = getModelService().create(PaymentTransactionEntryModel.class);
		cancel.setType(PaymentTransactionType.CANCEL);
		cancel.setPaymentTransaction(transaction);
		cancel.setAmount(authorization.getAmount());
		cancel.setCurrency(authorization.getCurrency());
		cancel.setRequestId(authorization.getRequestId());
		// Entry codes are the parent code plus the type code, so authorization "T1-AUTHORIZATION"
		// gives "T1-AUTHORIZATION-CANCEL".
		cancel.setCode(authorization.getCode() + "-" + PaymentTransactionType.CANCEL.getCode());
		// Copying the request id ties the cancellation to the authorization's request; the status
		// is stored as the enum's name, "ACCEPTED".
		cancel.setTransactionStatus(TransactionStatus.ACCEPTED.name());
		getModelService().save(cancel);
		getModelService().refresh(transaction);
		return cancel;
	}

	@Override
	public PaymentTransactionEntryModel authorize(final String merchantTransactionCode, final BigDecimal amount,
			final Currency currency, final AddressModel deliveryAddress, final AddressModel paymentAddress, final CardInfo card)
	{
		// The gateway is called before anything is created, so a gateway exception leaves no
		// transaction behind. The provider passed on is null.
		final CardPaymentGateway.Reply reply = getCardPaymentGateway().authorize(merchantTransactionCode, amount, currency,
				card.getCardNumber());
		return recordAuthorization(merchantTransactionCode, amount, currency, null, reply);
	}

	@Override
	public PaymentTransactionEntryModel authorize(final String merchantTransactionCode, final BigDecimal amount,
			final Currency currency, final AddressModel deliveryAddress, final String subscriptionId, final String cv2,
			final String paymentProvider)
	{
		// The subscription id takes the place of the card number in the gateway call, and the
		// given provider name is stored on the transaction.
		final CardPaymentGateway.Reply reply = getCardPaymentGateway().authorize(merchantTransactionCode, amount, currency,
				subscriptionId);
		return recordAuthorization(merchantTransactionCode, amount, currency, paymentProvider, reply);
	}

	/**
	 * Saves a new transaction of the code, planned for the amount, with an AUTHORIZATION entry of the provider's answer.
	 */
	protected PaymentTransactionEntryModel recordAuthorization(final String merchantTransactionCode, final BigDecimal amount,
			final Currency currency, final String paymentProvider, final CardPaymentGateway.Reply reply)
	{
		// Each call makes a new transaction, even when one with this merchant code exists already.
		final PaymentTransactionModel transaction = getModelService().create(PaymentTransactionModel.class);
		transaction.setCode(merchantTransactionCode);
		transaction.setRequestId(reply.getRequestId());
		// Maps the Java currency to the platform's currency model by its ISO code, such as EUR.
		transaction.setCurrency(getCommonI18NService().getCurrency(currency.getCurrencyCode()));
		getModelService().setAttributeValue(transaction, PaymentTransactionModel.PLANNEDAMOUNT, amount);
		getModelService().setAttributeValue(transaction, PaymentTransactionModel.PAYMENTPROVIDER, paymentProvider);
		final PaymentTransactionEntryModel entry = getModelService().create(PaymentTransactionEntryModel.class);
		entry.setType(PaymentTransactionType.AUTHORIZATION);
		entry.setPaymentTransaction(transaction);
		entry.setAmount(amount);
		entry.setCurrency(transaction.getCurrency());
		entry.setRequestId(reply.getRequestId());
		entry.setCode(merchantTransactionCode + "-" + PaymentTransactionType.AUTHORIZATION.getCode());
		// Any reply that is not accepted is stored as REJECTED, and REVIEW is never set here. The
		// gateway's reason goes to the status details.
		entry.setTransactionStatus(reply.isAccepted() ? TransactionStatus.ACCEPTED.name() : TransactionStatus.REJECTED.name());
		getModelService().setAttributeValue(entry, PaymentTransactionEntryModel.TRANSACTIONSTATUSDETAILS, reply.getReason());
		// The transaction is saved before its entry, so the entry references a persisted
		// transaction. The transaction is then refreshed so it reflects the new entry.
		getModelService().save(transaction);
		getModelService().save(entry);
		getModelService().refresh(transaction);
		return entry;
	}

	@Override
	public void attachPaymentInfo(final PaymentTransactionModel transaction, final UserModel user, final CardInfo card,
			final BigDecimal amount)
	{
		final CreditCardPaymentInfoModel info = getModelService().create(CreditCardPaymentInfoModel.class);
		// The payment info takes the transaction's code and is marked as not a duplicate.
		info.setCode(transaction.getCode());
		info.setUser(user);
		getModelService().setAttributeValue(info, PaymentInfoModel.DUPLICATE, Boolean.FALSE);
		// Only the masked number is stored, so 4111111111111111 becomes ************1111.
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.NUMBER, mask(card.getCardNumber()));
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.TYPE, card.getCardType());
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.CCOWNER, ownerOf(card));
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDTOMONTH,
				card.getExpirationMonth() == null ? null : String.valueOf(card.getExpirationMonth()));
		getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDTOYEAR,
				card.getExpirationYear() == null ? null : String.valueOf(card.getExpirationYear()));
		// Issue dates are optional and need both parts, so a month without a year stores neither.
		if (card.getIssueMonth() != null && card.getIssueYear() != null)
		{
			getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDFROMMONTH,
					String.valueOf(card.getIssueMonth()));
			getModelService().setAttributeValue(info, CreditCardPaymentInfoModel.VALIDFROMYEAR, String.valueOf(card.getIssueYear()));
		}
		// The info is saved here, but the transaction only has its attributes set. The caller must
		// save the transaction for the link and the planned amount to persist.
		getModelService().save(info);
		getModelService().setAttributeValue(transaction, PaymentTransactionModel.INFO, info);
		getModelService().setAttributeValue(transaction, PaymentTransactionModel.PLANNEDAMOUNT, amount);
	}

	@Override
	public String createSubscription(final String merchantTransactionCode, final Currency currency, final CardInfo card)
	{
		// The card number is the only card detail sent, and the id, or null, comes straight from
		// the gateway.
		return getCardPaymentGateway().createSubscription(merchantTransactionCode, currency, card.getCardNumber());
	}

	/**
	 * @return the number with all but its last four digits replaced by '*'
	 */
	protected String mask(final String number)
	{
		// Short numbers are returned unmasked: "1234" stays "1234", and null stays null.
		if (number == null || number.length() <= 4)
		{
			return number;
		}
		// For "123456" the length is 6, so two stars come before "3456", giving "**3456".
		return StringUtils.repeat("*", number.length() - 4) + number.substring(number.length() - 4);
	}

	/**
	 * @return the card holder's name from the billing details
	 */
	protected String ownerOf(final CardInfo card)
	{
		final BillingInfo billing = card.getBillingInfo();
		if (billing == null)
		{
			return null;
		}
		// Missing parts become empty strings before joining, and trimToNull drops the stray space.
		// A first name "X" alone gives "X", and neither part gives null.
		return StringUtils.trimToNull(StringUtils.defaultString(billing.getFirstName()) + " "
				+ StringUtils.defaultString(billing.getLastName()));
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected CardPaymentGateway getCardPaymentGateway()
	{
		return cardPaymentGateway;
	}

	@Required
	public void setCardPaymentGateway(final CardPaymentGateway cardPaymentGateway)
	{
		this.cardPaymentGateway = cardPaymentGateway;
	}
}
