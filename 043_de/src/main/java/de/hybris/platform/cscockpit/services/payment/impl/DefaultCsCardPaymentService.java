/*
 * Validates a card payment for an order and then pre-authorises it through the payment service.
 * authoriseCardPayment checks its arguments, reduces the card number in the caller's CardInfo to
 * digits, rounds the amount to the order currency's digits and passes it through validate.
 * validate gathers card, billing and amount errors into one ValidationException. Only after that
 * does preAuth request the authorisation, link the transaction to the order, attach the card as
 * payment info for the order's user and save both. The class also lists a user's saved cards with
 * matching ones merged, and takes supported schemes from the card validator.
 */
package de.hybris.platform.cscockpit.services.payment.impl;

import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.services.payment.CsCardPaymentService;
import de.hybris.platform.cscockpit.services.payment.strategy.CsOrderUnauthorizedTotalStrategy;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.payment.AdapterException;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.commands.result.CardValidationError;
import de.hybris.platform.payment.commands.result.CardValidationResult;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.methods.CardValidator;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.payment.strategy.TransactionCodeGenerator;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCsCardPaymentService extends AbstractBusinessService implements CsCardPaymentService
{
	private static final Logger LOG = Logger.getLogger(DefaultCsCardPaymentService.class);
	/**
	 * This billing country also needs a state. It is compared ignoring case, so US and us both
	 * match.
	 */
	private static final String COUNTY_CODE_US = "us";

	private TransactionCodeGenerator transactionCodeGenerator;
	private PaymentService paymentService;
	private TransactionInfoService transactionInfoService;
	private CsOrderUnauthorizedTotalStrategy csOrderUnauthorizedTotalStrategy;
	private CardValidator cardValidator;
	private CommonI18NService commonI18NService;

	protected TransactionCodeGenerator getTransactionCodeGenerator()
	{
		return transactionCodeGenerator;
	}

	@Required
	public void setTransactionCodeGenerator(final TransactionCodeGenerator transactionCodeGenerator)
	{
		this.transactionCodeGenerator = transactionCodeGenerator;
	}

	protected PaymentService getPaymentService()
	{
		return paymentService;
	}

	@Required
	public void setPaymentService(final PaymentService paymentService)
	{
		this.paymentService = paymentService;
	}

	protected TransactionInfoService getTransactionInfoService()
	{
		return transactionInfoService;
	}

	@Required
	public void setTransactionInfoService(final TransactionInfoService transactionInfoService)
	{
		this.transactionInfoService = transactionInfoService;
	}

	protected CsOrderUnauthorizedTotalStrategy getCsOrderUnauthorizedTotalStrategy()
	{
		return csOrderUnauthorizedTotalStrategy;
	}

	@Required
	public void setCsOrderUnauthorizedTotalStrategy(final CsOrderUnauthorizedTotalStrategy csOrderUnauthorizedTotalStrategy)
	{
		this.csOrderUnauthorizedTotalStrategy = csOrderUnauthorizedTotalStrategy;
	}

	protected CardValidator getCardValidator()
	{
		return cardValidator;
	}

	@Required
	public void setCardValidator(final CardValidator cardValidator)
	{
		this.cardValidator = cardValidator;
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

	@Override
	public List<CreditCardType> getSupportedCardSchemes(final AbstractOrderModel order)
	{
		// The order is not consulted; schemes come only from the injected card validator.
		return getCardValidator().getSupportedCardSchemes();
	}

	@Override
	public List<CreditCardPaymentInfoModel> getPreviousCreditCardPaymentInfos(final UserModel user)
	{
		// The TreeMap sorts the result by key and also merges cards whose keys are equal. For
		// equal keys, the info met later in the user's payment infos replaces the earlier one.
		final Map<String, CreditCardPaymentInfoModel> sortedMap = new TreeMap<String, CreditCardPaymentInfoModel>();
		final Collection<PaymentInfoModel> paymentInfos = user.getPaymentInfos();
		for (final PaymentInfoModel paymentInfo : paymentInfos)
		{
			// Infos flagged as duplicates are skipped, and so are infos that are not card infos.
			if (!SafeUnbox.toBoolean(paymentInfo.getDuplicate()))
			{
				if (paymentInfo instanceof CreditCardPaymentInfoModel)
				{
					final CreditCardPaymentInfoModel cardPaymentInfoModel = (CreditCardPaymentInfoModel) paymentInfo;
					sortedMap.put(generatePaymentInfoKey(cardPaymentInfoModel), cardPaymentInfoModel);
				}
			}
		}
		return new ArrayList<CreditCardPaymentInfoModel>(sortedMap.values());
	}

	protected String generatePaymentInfoKey(final CreditCardPaymentInfoModel paymentInfo)
	{
		// Joins number, type, owner, then any non-empty valid-to year, valid-to month, valid-from
		// year and valid-from month, each followed by a comma. A null number, type or owner is
		// appended as the text null. Lowercasing the result gives cards whose fields differ only
		// in letter case, such as owners ABC and abc, the same key.
		final StringBuilder buffer = new StringBuilder();
		buffer.append(paymentInfo.getNumber()).append(",");
		buffer.append(paymentInfo.getType()).append(",");
		buffer.append(paymentInfo.getCcOwner()).append(",");
		final String toYear = paymentInfo.getValidToYear();
		// Empty or null date parts are left out entirely instead of leaving an empty slot between
		// commas.
		if ((toYear != null) && (toYear.length() > 0))
		{
			buffer.append(toYear).append(",");
		}
		final String toMonth = paymentInfo.getValidToMonth();
		if ((toMonth != null) && (toMonth.length() > 0))
		{
			buffer.append(toMonth).append(",");
		}

		final String fromYear = paymentInfo.getValidFromYear();
		if ((fromYear != null) && (fromYear.length() > 0))
		{
			buffer.append(fromYear).append(",");
		}
		final String fromMonth = paymentInfo.getValidFromMonth();
		if ((fromMonth != null) && (fromMonth.length() > 0))
		{
			buffer.append(fromMonth).append(",");
		}
		return buffer.toString().toLowerCase();
	}

	@Override
	public PaymentTransactionEntryModel authoriseCardPayment(final AbstractOrderModel order, final CardInfo cardInfo,
			final double amount) throws PaymentException, ValidationException
	{
		// The currency and its digits are required because the amount is rounded with them below,
		// and preAuth reads the currency's ISO code.
		ServicesUtil.validateParameterNotNullStandardMessage("order", order);
		ServicesUtil.validateParameterNotNull(order.getCurrency(), "order.getCurrency() can not be null");
		ServicesUtil.validateParameterNotNull(order.getCurrency().getDigits(), "order.getCurrency().getDigits() can not be null");
		ServicesUtil.validateParameterNotNullStandardMessage("cardInfo", cardInfo);

		// Rewrites the caller's CardInfo in place, keeping only digits, so 1234 5678-9012 becomes
		// 123456789012. A null number stays null for the validator to report.
		if (cardInfo.getCardNumber() != null)
		{
			cardInfo.setCardNumber(cleanupCardNumber(cardInfo.getCardNumber()));
		}

		// Rounding happens before validation, so the amount checks and the authorisation see the
		// same value.
		final double roundedAmount = getCommonI18NService().roundCurrency(amount, order.getCurrency().getDigits());
		validate(order, cardInfo, roundedAmount);
		// This point is reached only when validate threw nothing.
		return preAuth(order, cardInfo, roundedAmount);
	}

	protected String cleanupCardNumber(final String cardNumber)
	{
		// 16 is only the initial capacity; longer numbers still grow the builder.
		final StringBuilder result = new StringBuilder(16);

		for (int i = 0; i < cardNumber.length(); i++)
		{
			final char theChar = cardNumber.charAt(i);
			if (Character.isDigit(theChar))
			{
				result.append(theChar);
			}
		}
		return result.toString();
	}

	@Override
	public void validate(final AbstractOrderModel order, final CardInfo cardInfo, final double amount) throws ValidationException
	{
		// Each check runs whatever earlier checks found, and all of them add to one list. The
		// caller therefore gets every problem at once, in card, billing, amount order, and the
		// exception is thrown only when the list is non-empty.
		final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();

		validateCardInfo(order, cardInfo, errorMessages);
		validateBillingInfo(order, cardInfo, errorMessages);
		validateAmount(order, amount, errorMessages);

		if (!errorMessages.isEmpty())
		{
			throw new ValidationException(errorMessages);
		}
	}

	protected void validateCardInfo(final AbstractOrderModel order, final CardInfo cardInfo,
			final List<ResourceMessage> errorMessages)
	{
		final CardValidationResult cardValidationResult = getCardValidator().checkCard(cardInfo);
		if (!cardValidationResult.isSuccess())
		{
			for (final CardValidationError cardValidationError : cardValidationResult.getValidationErrors())
			{
				// Each error maps to a message key by its name, so INVALID_NUMBER becomes
				// paymentOption.validation.card.INVALID_NUMBER.
				errorMessages.add(new ResourceMessage("paymentOption.validation.card." + cardValidationError.name()));
			}
		}
	}

	protected void validateBillingInfo(final AbstractOrderModel order, final CardInfo cardInfo,
			final List<ResourceMessage> errorMessages)
	{
		// Requires the card's billing info to be set, since it is read here without a null check.
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getFirstName()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noFirstName"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getLastName()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noLastName"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getStreet1()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noStreet1"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getCity()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noCity"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getCountry()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noCountry"));
		}
		// A state is required only for US billing addresses; for any other country, including a
		// blank one, it is optional.
		if (COUNTY_CODE_US.equalsIgnoreCase(cardInfo.getBillingInfo().getCountry())
				&& StringUtils.isBlank(cardInfo.getBillingInfo().getState()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noState"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getPostalCode()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noPostalCode"));
		}
		if (StringUtils.isBlank(cardInfo.getBillingInfo().getEmail()))
		{
			errorMessages.add(new ResourceMessage("paymentOption.billingInfo.validation.noEmail"));
		}
	}

	protected void validateAmount(final AbstractOrderModel order, final double amount, final List<ResourceMessage> errorMessages)
	{
		// 0.01 is the smallest accepted amount. Because authoriseCardPayment has already rounded
		// the amount, anything that rounds below 0.01 is rejected.
		if (amount < 0.01) // NOSONAR
		{
			errorMessages.add(new ResourceMessage("PaymentOption.amount.validation.tooSmall"));
		}
		// The upper limit is the strategy's still unauthorised total for the order, so an amount
		// equal to that total passes.
		if (amount > getCsOrderUnauthorizedTotalStrategy().getUnauthorizedTotal(order))
		{
			errorMessages.add(new ResourceMessage("PaymentOption.amount.validation.tooMuch"));
		}
	}

	protected String generatePreAuthTransactionCode(final AbstractOrderModel order)
	{
		// The transaction code is derived from the order code by the injected generator.
		return getTransactionCodeGenerator().generateCode(order.getCode());
	}

	protected PaymentTransactionEntryModel preAuth(final AbstractOrderModel order, final CardInfo cardInfo, final double amount)
			throws PaymentException
	{
		// Currency.getInstance throws IllegalArgumentException when the order's ISO code is not a
		// known currency.
		final Currency currency = Currency.getInstance(order.getCurrency().getIsocode());
		final AddressModel deliveryAddress = getPaymentDeliveryAddress(order);
		final AddressModel paymentAddress = order.getPaymentAddress();
		final BigDecimal amountToAuth = BigDecimal.valueOf(amount);
		// Only positive amounts are sent for authorisation; zero or less returns null with no
		// transaction. On the authoriseCardPayment path, validation already rejects amounts under
		// 0.01, so this branch is not reached there.
		if (amountToAuth.compareTo(BigDecimal.ZERO) > 0)
		{
			final String transactionCode = generatePreAuthTransactionCode(order);
			PaymentTransactionEntryModel paymentTransactionEntryModel;
			try
			{
				paymentTransactionEntryModel = getPaymentService().authorize(transactionCode, amountToAuth, currency, deliveryAddress,
						paymentAddress, cardInfo);
				if (paymentTransactionEntryModel == null)
				{
					LOG.error("Call to paymentService.authorize returned null");
					throw new PaymentException("Failed to authorise. Returned null.");
				}
			}
			catch (final AdapterException adapterException) // NOSONAR
			{
				// Adapter failures are wrapped without logging, while any other exception is
				// logged and then wrapped, so an exception from authorize reaches the caller as a
				// PaymentException.
				throw new PaymentException("Failed to authorise", adapterException);
			}
			catch (final Exception exception) // NOSONAR
			{
				LOG.error("Call to paymentService.authorize threw unexpected exception", exception);
				throw new PaymentException("Failed to authorise. Unexpected exception", exception);
			}

			// The transaction is linked to the order and the card recorded for the order's user
			// before saving. Saving comes before the status check, so a declined authorisation is
			// still stored with the order when the PaymentException below is thrown.
			final PaymentTransactionModel paymentTransactionModel = paymentTransactionEntryModel.getPaymentTransaction();
			paymentTransactionModel.setOrder(order);
			getPaymentService().attachPaymentInfo(paymentTransactionModel, order.getUser(), cardInfo, amountToAuth);
			getModelService().saveAll(paymentTransactionModel, order);

			// Success is judged by the transaction info service. On failure, the message carries
			// the status, the status details and the amount.
			if (!getTransactionInfoService().isSuccessful(paymentTransactionEntryModel))
			{
				throw new PaymentException("Failed to authorise. Status [" + paymentTransactionEntryModel.getTransactionStatus()
						+ "] details [" + paymentTransactionEntryModel.getTransactionStatusDetails() + "] amount ["
						+ SafeUnbox.toDouble(amountToAuth) + "]");
			}
			return paymentTransactionEntryModel;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Returns the order's delivery address, or null when it has none, and authorize is called with
	 * it either way.
	 */
	protected AddressModel getPaymentDeliveryAddress(final AbstractOrderModel order)
	{
		if (order.getDeliveryAddress() != null)
		{
			return order.getDeliveryAddress();
		}
		return null;
	}
}
