/*
 * Implements call-center checkout and card payment authorisation over the commerce checkout,
 * customer account and card payment services. doCheckout first validates the cart, collecting
 * every problem into one ValidationException. It then places the order with
 * SalesApplication.CALLCENTER and removes the cart only when an order comes back. For a new card,
 * authorisation cleans the number and rounds the amount to the currency's digits, then validates,
 * creates a payment subscription and pre-authorises. A stored card skips those steps and goes
 * straight to pre-authorisation. The three boolean flags decide which address and delivery-mode
 * checks the validations apply.
 */
package de.hybris.platform.cscockpit.services.checkout.impl;

import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.delivery.DeliveryService;
import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.commerceservices.order.CommerceCheckoutService;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.services.checkout.CsCheckoutService;
import de.hybris.platform.cscockpit.services.payment.CsCardPaymentService;
import de.hybris.platform.cscockpit.services.payment.strategy.CsOrderUnauthorizedTotalStrategy;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.orderprocessing.OrderFulfillmentProcessService;
import de.hybris.platform.payment.TransactionInfoService;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.dto.TransactionStatus;
import de.hybris.platform.payment.enums.PaymentTransactionType;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link CsCheckoutService}.
 */
public class DefaultCsCheckoutService extends AbstractBusinessService implements CsCheckoutService {
    private static final Logger LOG = Logger.getLogger(DefaultCsCheckoutService.class);

    private OrderService orderService;
    private KeyGenerator orderCodeGenerator;
    private OrderFulfillmentProcessService orderFulfillmentProcessService;
    private TransactionInfoService transactionInfoService;
    private CsOrderUnauthorizedTotalStrategy csOrderUnauthorizedTotalStrategy;
    private DeliveryService deliveryService;
    private CommonI18NService commonI18NService;
    private CommerceCheckoutService commerceCheckoutService;
    private CustomerAccountService customerAccountService;
    private CsCardPaymentService csCardPaymentService;
    /**
     * When true, both checkout validation and payment-creation validation report a cart with no
     * delivery address.
     */
    private boolean deliveryAddressRequired;
    /**
     * Configures whether or not a delivery mode needs to be set on the cart for checkout and payment creation
     * validation.
     */
    private boolean deliveryModeRequired;
    /**
     * Only checkout validation consults this flag; payment-creation validation never checks the
     * payment address.
     */
    private boolean paymentAddressRequired;

    protected OrderService getOrderService() {
        return orderService;
    }

    @Required
    public void setOrderService(final OrderService orderService) {
        this.orderService = orderService;
    }

    protected KeyGenerator getOrderCodeGenerator() {
        return orderCodeGenerator;
    }

    @Required
    public void setOrderCodeGenerator(final KeyGenerator orderCodeGenerator) {
        this.orderCodeGenerator = orderCodeGenerator;
    }

    protected CsOrderUnauthorizedTotalStrategy getCsOrderUnauthorizedTotalStrategy() {
        return csOrderUnauthorizedTotalStrategy;
    }

    @Required
    public void setCsOrderUnauthorizedTotalStrategy(final CsOrderUnauthorizedTotalStrategy csOrderUnauthorizedTotalStrategy) {
        this.csOrderUnauthorizedTotalStrategy = csOrderUnauthorizedTotalStrategy;
    }

    protected boolean isDeliveryAddressRequired() {
        return deliveryAddressRequired;
    }

    @Required
    public void setDeliveryAddressRequired(final boolean deliveryAddressRequired) {
        this.deliveryAddressRequired = deliveryAddressRequired;
    }

    protected boolean isDeliveryModeRequired() {
        return deliveryModeRequired;
    }

    @Required
    public void setDeliveryModeRequired(final boolean deliveryModeRequired) {
        this.deliveryModeRequired = deliveryModeRequired;
    }

    protected boolean isPaymentAddressRequired() {
        return paymentAddressRequired;
    }

    @Required
    public void setPaymentAddressRequired(final boolean paymentAddressRequired) {
        this.paymentAddressRequired = paymentAddressRequired;
    }

    protected OrderFulfillmentProcessService getOrderFulfillmentProcessService() {
        return orderFulfillmentProcessService;
    }

    public void setOrderFulfillmentProcessService(final OrderFulfillmentProcessService orderFulfillmentProcessService) {
        this.orderFulfillmentProcessService = orderFulfillmentProcessService;
    }

    protected TransactionInfoService getTransactionInfoService() {
        return transactionInfoService;
    }

    @Required
    public void setTransactionInfoService(final TransactionInfoService transactionInfoService) {
        this.transactionInfoService = transactionInfoService;
    }

    protected DeliveryService getDeliveryService() {
        return deliveryService;
    }

    @Required
    public void setDeliveryService(final DeliveryService deliveryService) {
        this.deliveryService = deliveryService;
    }

    protected CommonI18NService getCommonI18NService() {
        return commonI18NService;
    }

    @Required
    public void setCommonI18NService(final CommonI18NService commonI18NService) {
        this.commonI18NService = commonI18NService;
    }

    protected CommerceCheckoutService getCommerceCheckoutService() {
        return commerceCheckoutService;
    }

    @Required
    public void setCommerceCheckoutService(final CommerceCheckoutService commerceCheckoutService) {
        this.commerceCheckoutService = commerceCheckoutService;
    }

    protected CustomerAccountService getCustomerAccountService() {
        return customerAccountService;
    }

    @Required
    public void setCustomerAccountService(final CustomerAccountService customerAccountService) {
        this.customerAccountService = customerAccountService;
    }

    protected CsCardPaymentService getCsCardPaymentService() {
        return csCardPaymentService;
    }

    @Required
    public void setCsCardPaymentService(final CsCardPaymentService csCardPaymentService) {
        this.csCardPaymentService = csCardPaymentService;
    }

    @Override
    public OrderModel doCheckout(final CartModel cart) throws ValidationException {
        validateCartForCheckout(cart);
        OrderModel order = null;
        try {
            // An InvalidCartException is logged rather than rethrown, so order stays null and the
            // caller receives null instead of an exception.
            order = getCommerceCheckoutService().placeOrder(cart, SalesApplication.CALLCENTER);
        } catch (final InvalidCartException e) {
            LOG.info(e);
            LOG.warn(new StringBuilder("Cart [").append(cart).append("] is invalid and cannot be used to place an order")
                    .toString());
        }

        // The cart is removed only after an order exists, so a failed placement leaves the cart
        // intact for another attempt.
        if (order != null) {
            getModelService().remove(cart);

        }
        return order;
    }

    /**
     * Collects every failing check before throwing, so one exception can carry several messages.
     * For example, a cart with no entries and no delivery mode, with deliveryModeRequired set,
     * yields both noItems and noDeliveryMode. The total is checked only when entries exist,
     * because of the else-if. A null cart yields just invalidCart.
     */
    protected void validateCartForCheckout(final CartModel cart) throws ValidationException {
        final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
        if (cart == null) {
            errorMessages.add(new ResourceMessage("placeOrder.validation.invalidCart"));
        } else {
            if (cart.getEntries().isEmpty()) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noItems"));
            } else if (SafeUnbox.toDouble(cart.getTotalPrice()) <= 0) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.invalidTotal"));
            }
            if (isDeliveryAddressRequired() && cart.getDeliveryAddress() == null) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noShippingAddress"));
            }
            if (isDeliveryModeRequired() && cart.getDeliveryMode() == null) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noDeliveryMode"));
            }
            if (isPaymentAddressRequired() && cart.getPaymentAddress() == null) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noPaymentAddress"));
            }
            // Any strategy result above zero fails checkout. Even 0.01 left unauthorised adds
            // needPaymentOption, so payments must be authorised before doCheckout is called.
            if (getUnauthorizedTotal(cart) > 0) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.needPaymentOption"));
            }
        }

        if (!errorMessages.isEmpty()) {
            throw new ValidationException(errorMessages);
        }
    }

    @Override
    public double getUnauthorizedTotal(final CartModel cart) {
        return getCsOrderUnauthorizedTotalStrategy().getUnauthorizedTotal(cart);
    }

    @Override
    public List<PaymentTransactionModel> getValidPaymentTransactions(final CartModel cart) {
        final List<PaymentTransactionModel> paymentTransactionModels = new ArrayList<PaymentTransactionModel>();
        if (cart != null) {
            for (final PaymentTransactionModel pt : cart.getPaymentTransactions()) {
                for (final PaymentTransactionEntryModel pte : pt.getEntries()) {
                    if (PaymentTransactionType.AUTHORIZATION == pte.getType() && getTransactionInfoService().isSuccessful(pte)
                            && getTransactionInfoService().isValid(pte)) {
                        paymentTransactionModels.add(pt);
                        break;
                    }
                }
            }
        }

        return paymentTransactionModels;
    }

    @Override
    public List<DeliveryModeModel> getAllDeliveryModes(final CartModel cart) {
        // Copies the supported modes into a new ArrayList, so callers get a list they can change
        // without touching the delivery service's collection.
        return new ArrayList<DeliveryModeModel>(getDeliveryService().getSupportedDeliveryModesForOrder(cart));
    }

    @Override
    public void canCreatePayments(final CartModel cartModel) throws ValidationException {
        // Applies lighter checks than checkout: no payment address check and no unauthorised-total
        // check. This is because payments are created before the total is covered.
        validateCartForCreatePayments(cartModel);
    }

    @Override
    public PaymentTransactionEntryModel authorisePayment(final CartModel cart, final CardInfo cardInfo, final double amount)
            throws PaymentException, ValidationException {
        // Currency and its digits are checked up front because the rounding below needs the digit
        // count.
        ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
        ServicesUtil.validateParameterNotNull(cart.getCurrency(), "cart.getCurrency() can not be null");
        ServicesUtil.validateParameterNotNull(cart.getCurrency().getDigits(), "cart.getCurrency().getDigits() can not be null");
        ServicesUtil.validateParameterNotNullStandardMessage("cardInfo", cardInfo);

        // Keeps only digit characters, so "12 34-56" becomes "123456"; a null number is left as
        // is.
        if (cardInfo.getCardNumber() != null) {
            cardInfo.setCardNumber(cleanupCardNumber(cardInfo.getCardNumber()));
        }

        // Rounding happens before the zero check. So 19.999 with 2 digits becomes 20.0, while
        // 0.001 with 2 digits rounds to zero and is rejected with IllegalArgumentException.
        final double roundedAmount = getCommonI18NService().roundCurrency(amount, cart.getCurrency().getDigits());
        final BigDecimal amountToAuth = BigDecimal.valueOf(roundedAmount);
        if (amountToAuth.compareTo(BigDecimal.ZERO) <= 0) {
            throw new IllegalArgumentException("amount must not be zero");
        }

        // Card validation runs on the rounded amount before any subscription is created, so a card
        // that fails validation produces no subscription.
        getCsCardPaymentService().validate(cart, cardInfo, roundedAmount);

        // createSubscription throws PaymentException instead of returning null, so the null branch
        // below is reached only if the method is overridden. A null result can also come from
        // preAuth when the subscription id is blank.
        final CreditCardPaymentInfoModel creditCardPaymentInfoModel = createSubscription(cart, cardInfo);

        if (creditCardPaymentInfoModel != null) {
            return preAuth(cart, creditCardPaymentInfoModel, amountToAuth, cardInfo.getCv2Number());
        }
        return null;
    }

    /**
     * The stored-card path does no rounding and no card validation, so the BigDecimal amount is
     * used exactly as given. Unlike the new-card path, it demands a non-blank cv2.
     */
    @Override
    public PaymentTransactionEntryModel authorisePayment(final CartModel cart, final CreditCardPaymentInfoModel storeCard,
            final BigDecimal amount, final String cv2) throws PaymentException, ValidationException {
        ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
        ServicesUtil.validateParameterNotNull(cart.getCurrency(), "cart.getCurrency() can not be null");
        ServicesUtil.validateParameterNotNull(cart.getCurrency().getDigits(), "cart.getCurrency().getDigits() can not be null");
        ServicesUtil.validateParameterNotNullStandardMessage("storeCard", storeCard);
        ServicesUtil.validateParameterNotNullStandardMessage("amount", amount);

        if (amount.compareTo(BigDecimal.ZERO) <= 0) {
            throw new IllegalArgumentException("amount must not be zero");
        }
        if (StringUtils.isBlank(cv2)) {
            throw new IllegalArgumentException("cv2 number must not be blank");
        }

        return preAuth(cart, storeCard, amount, cv2);
    }

    /**
     * Returns the cart's delivery address or null; payment-creation validation uses this method in
     * place of reading the cart directly.
     */
    protected AddressModel getPaymentDeliveryAddress(CartModel cart) {
        if (cart.getDeliveryAddress() != null) {
            return cart.getDeliveryAddress();
        }
        return null;
    }

    protected void validateCartForCreatePayments(final CartModel cart) throws ValidationException {
        final List<ResourceMessage> errorMessages = new ArrayList<ResourceMessage>();
        if (cart == null) {
            errorMessages.add(new ResourceMessage("placeOrder.validation.invalidCart"));
        } else {
            if (cart.getEntries().isEmpty()) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noItems"));
            } else if (SafeUnbox.toDouble(cart.getTotalPrice()) <= 0) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.invalidTotal"));
            }
            if (isDeliveryAddressRequired() && getPaymentDeliveryAddress(cart) == null) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noShippingAddress"));
            }
            if (isDeliveryModeRequired() && cart.getDeliveryMode() == null) {
                errorMessages.add(new ResourceMessage("placeOrder.validation.noDeliveryMode"));
            }
        }

        if (!errorMessages.isEmpty()) {
            throw new ValidationException(errorMessages);
        }
    }

    /**
     * Requires the cart's user to be a CustomerModel because of the cast. A null subscription
     * becomes a PaymentException, and a successful one is set as the cart's payment info at once.
     */
    protected CreditCardPaymentInfoModel createSubscription(final CartModel cart, final CardInfo cardInfo) throws PaymentException {
        final CreditCardPaymentInfoModel ccPaymentInfoModel = getCustomerAccountService().createPaymentSubscription(
                (CustomerModel) cart.getUser(), cardInfo, cardInfo.getBillingInfo(), null, getPaymentProvider(), true);
        if (ccPaymentInfoModel != null) {
            getCommerceCheckoutService().setPaymentInfo(cart, ccPaymentInfoModel);
        } else {
            throw new PaymentException("Failed to create subscription");
        }
        return ccPaymentInfoModel;
    }

    /**
     * Returns null, without contacting the provider, when the payment info is null or has a blank
     * subscription id. Payment info is set on the cart again here because the stored-card path
     * arrives without createSubscription having set it. Any entry whose status string is not
     * ACCEPTED, or a null entry, raises PaymentException.
     */
    protected PaymentTransactionEntryModel preAuth(final CartModel cart,
            final CreditCardPaymentInfoModel creditCardPaymentInfoModel, final BigDecimal amountToAuth, final String cv2Number)
            throws PaymentException {
        if (creditCardPaymentInfoModel != null && StringUtils.isNotBlank(creditCardPaymentInfoModel.getSubscriptionId())) {
            getCommerceCheckoutService().setPaymentInfo(cart, creditCardPaymentInfoModel);

            final PaymentTransactionEntryModel paymentTransactionEntryModel = getCommerceCheckoutService().authorizePayment(
                    cart, cv2Number, getPaymentProvider(), amountToAuth);

            if (paymentTransactionEntryModel == null
                    || !TransactionStatus.ACCEPTED.name().equals(paymentTransactionEntryModel.getTransactionStatus())) {
                throw new PaymentException("Failed to authorise");
            }
            return paymentTransactionEntryModel;
        }
        return null;
    }

    protected String cleanupCardNumber(final String cardNumber) {
        final StringBuilder result = new StringBuilder(16);
        final int len = cardNumber.length();
        for (int i = 0; i < len; i++) {
            final char theChar = cardNumber.charAt(i);
            if (Character.isDigit(theChar)) {
                result.append(theChar);
            }
        }
        return result.toString();
    }

    /**
     * Both subscription creation and authorisation ask for the provider here, so they always use
     * the provider the commerce checkout service reports.
     */
    protected String getPaymentProvider() {
        return getCommerceCheckoutService().getPaymentProvider();
    }

}
