/*
 * Validates carts before payment and before checkout, and authorises card payments against a cart,
 * on top of the inherited checkout service. Each validation entry point rejects a null cart at
 * once. It then runs a chain of addMessageFor... helpers that append message keys to one shared
 * list, and throws a single ValidationException carrying every collected message if the list is
 * non-empty. Checkout validation adds payment address and authorised-total checks to the
 * payment-creation set. The two authorisePayment overloads check their inputs and end in the
 * inherited preAuth, with either a newly created payment info or an existing one.
 */
package de.hybris.platform.subscriptioncockpits.norbera.services.checkout.impl;

import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.services.checkout.impl.DefaultCsCheckoutService;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Subscription CS Checkout Service
 */
public class DefaultSubscriptionCsCheckoutService extends DefaultCsCheckoutService
{
	@Override
	protected void validateCartForCreatePayments(final CartModel cart) throws ValidationException
	{
		// Messages from all checks are gathered here so the caller gets every problem in one
		// exception rather than only the first.
		final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
		// A null cart is rejected on its own before the helpers run, since each of them
		// dereferences the cart.
		if (cart == null)
		{
			errorMessages.add(new ResourceMessage("placeOrder.validation.invalidCart"));
			throw new ValidationException(errorMessages);
		}

		addMessageForNoCartEntries(cart, errorMessages);
		addMessageForNegativeTotal(cart, errorMessages);
		addMessageForNoPaymentShippingAddress(cart, errorMessages);
		addMessageForNoDeliveryMode(cart, errorMessages);

		if (!errorMessages.isEmpty())
		{
			throw new ValidationException(errorMessages);
		}
	}

	protected void addMessageForNoCartEntries(final CartModel cart, final List<ResourceMessage> messages)
	{
		if (cart.getEntries().isEmpty())
		{
			messages.add(new ResourceMessage("placeOrder.validation.noItems"));
		}
	}

	protected void addMessageForNegativeTotal(final CartModel cart, final List<ResourceMessage> messages)
	{
		// The total is checked only when there are entries, so an empty cart reports noItems but
		// not invalidTotal as well; a total of exactly zero passes.
		if (CollectionUtils.isNotEmpty(cart.getEntries()) && SafeUnbox.toDouble(cart.getTotalPrice()) < 0)
		{
			messages.add(new ResourceMessage("placeOrder.validation.invalidTotal"));
		}
	}

	protected void addMessageForNoPaymentShippingAddress(final CartModel cart, final List<ResourceMessage> messages)
	{
		// Uses the inherited payment delivery address lookup, unlike the checkout variant below,
		// which reads the cart's delivery address directly; both report the same noShippingAddress
		// key.
		if (isDeliveryAddressRequired())
		{
			if (getPaymentDeliveryAddress(cart) == null)
			{
				messages.add(new ResourceMessage("placeOrder.validation.noShippingAddress"));
			}
		}
	}

	protected void addMessageForNoDeliveryMode(final CartModel cart, final List<ResourceMessage> messages)
	{
		// Skipped entirely when the inherited setting says no delivery mode is required.
		if (isDeliveryModeRequired())
		{
			if (cart.getDeliveryMode() == null)
			{
				messages.add(new ResourceMessage("placeOrder.validation.noDeliveryMode"));
			}
		}
	}

	/**
	 * Stricter counterpart used at checkout: the same null, entry and total checks, plus the
	 * payment address and authorisation coverage.
	 */
	@Override
	protected void validateCartForCheckout(final CartModel orderModel) throws ValidationException
	{
		final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
		if (orderModel == null)
		{
			errorMessages.add(new ResourceMessage("placeOrder.validation.invalidCart"));
			throw new ValidationException(errorMessages);
		}

		addMessageForNoCartEntries(orderModel, errorMessages);
		addMessageForNegativeTotal(orderModel, errorMessages);
		addMessageForNoDeliveryAddress(orderModel, errorMessages);
		addMessageForNoDeliveryMode(orderModel, errorMessages);
		addMessageForNoPaymentAddress(orderModel, errorMessages);
		addMessageForUnauthorizedTotal(orderModel, errorMessages);

		if (!errorMessages.isEmpty())
		{
			throw new ValidationException(errorMessages);
		}
	}

	protected void addMessageForNoDeliveryAddress(final CartModel order, final List<ResourceMessage> messages)
	{
		if (isDeliveryAddressRequired())
		{
			if (order.getDeliveryAddress() == null)
			{
				messages.add(new ResourceMessage("placeOrder.validation.noShippingAddress"));
			}
		}
	}

	protected void addMessageForNoPaymentAddress(final CartModel order, final List<ResourceMessage> messages)
	{
		if (isPaymentAddressRequired())
		{
			if (order.getPaymentAddress() == null)
			{
				messages.add(new ResourceMessage("placeOrder.validation.noPaymentAddress"));
			}
		}
	}

	protected void addMessageForUnauthorizedTotal(final CartModel order, final List<ResourceMessage> messages)
	{
		// Any positive unauthorised remainder triggers needPaymentOption; zero or a negative value
		// passes.
		if (getUnauthorizedTotal(order) > 0)
		{
			messages.add(new ResourceMessage("placeOrder.validation.needPaymentOption"));
		}
	}

	/**
	 * Authorise a payment for this shopping cart. Creates a subscription payment info for the given card and
	 * pre-authorises the amount against it.
	 *
	 * @param cart
	 *           cart for the order
	 * @param newCard
	 *           information about the card used for payment
	 * @param amount
	 *           amount to authorise
	 * @return payment to refer to when capturing, or null if no payment info could be created
	 * @throws PaymentException
	 *            if the authorisation fails
	 * @throws ValidationException
	 *            if the validation of data fails
	 */
	@Override
	public PaymentTransactionEntryModel authorisePayment(final CartModel cart, final CardInfo newCard, final double amount)
			throws PaymentException, ValidationException
	{
		// The cart, its currency and the currency's digit count must all be present because the
		// digits drive the rounding below; each failing check throws before any payment work
		// starts.
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNull(cart.getCurrency(), "cart.getCurrency() can not be null");
		ServicesUtil.validateParameterNotNull(cart.getCurrency().getDigits(), "cart.getCurrency().getDigits() can not be null");
		ServicesUtil.validateParameterNotNullStandardMessage("cardInfo", newCard);

		// The card number is normalised in place on the caller's CardInfo before validation, so
		// later steps see the cleaned value; a null number is left as it is.
		if (newCard.getCardNumber() != null)
		{
			newCard.setCardNumber(cleanupCardNumber(newCard.getCardNumber()));
		}

		// The amount is rounded to the currency's digits first, and every later step uses the
		// rounded figure: with 2 digits, 12.3456 becomes 12.35, and that is what is validated and
		// authorised.
		final double roundedAmount = getCommonI18NService().roundCurrency(amount, cart.getCurrency().getDigits().intValue());
		final BigDecimal amountToAuth = BigDecimal.valueOf(roundedAmount);
		// Zero is allowed; only a negative rounded amount is rejected, with an
		// IllegalArgumentException rather than a ValidationException.
		if (amountToAuth.compareTo(BigDecimal.ZERO) < 0)
		{
			throw new IllegalArgumentException("amount must not be less than zero");
		}
		// Card and amount checks run before createSubscription, so validation happens ahead of
		// creating any payment info.
		getCsCardPaymentService().validate(cart, newCard, roundedAmount);

		final CreditCardPaymentInfoModel creditCardPaymentInfoModel = createSubscription(cart, newCard);

		// When no payment info comes back the method returns null without attempting
		// authorisation; otherwise the CV2 from the card data goes to preAuth.
		if (creditCardPaymentInfoModel != null)
		{
			return preAuth(cart, creditCardPaymentInfoModel, amountToAuth, newCard.getCv2Number());
		}
		return null;
	}


	/**
	 * Authorise a payment for this shopping cart.
	 *
	 * @param cart
	 *           cart for the order
	 * @param existingPaymentInfo
	 *           old details of the card to reference
	 * @param amount
	 *           amount to authorise
	 * @param valNumber
	 *           security (aka CV2) number for the card
	 * @return payment to refer to when capturing
	 * @throws PaymentException
	 *            if the authorisation fails
	 * @throws ValidationException
	 *            if the validation of data fails
	 */
	@Override
	public PaymentTransactionEntryModel authorisePayment(final CartModel cart, final CreditCardPaymentInfoModel existingPaymentInfo,
			final BigDecimal amount, final String valNumber) throws PaymentException, ValidationException
	{
		// Same guards as the card-data variant, plus a non-null amount; the currency is still
		// checked even though this overload does no rounding and passes the amount through
		// unchanged.
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNull(cart.getCurrency(), "cart.getCurrency() can not be null");
		ServicesUtil.validateParameterNotNull(cart.getCurrency().getDigits(), "cart.getCurrency().getDigits() can not be null");
		ServicesUtil.validateParameterNotNullStandardMessage("storeCard", existingPaymentInfo);
		ServicesUtil.validateParameterNotNullStandardMessage("amount", amount);

		if (amount.compareTo(BigDecimal.ZERO) < 0)
		{
			throw new IllegalArgumentException("amount must not be less than zero");
		}

		// The security number is required here because there is no new card data to take it from;
		// null, empty or whitespace-only values all fail.
		if (StringUtils.isBlank(valNumber))
		{
			throw new IllegalArgumentException("cv2 number must not be blank");
		}

		return preAuth(cart, existingPaymentInfo, amount, valNumber);
	}
}
