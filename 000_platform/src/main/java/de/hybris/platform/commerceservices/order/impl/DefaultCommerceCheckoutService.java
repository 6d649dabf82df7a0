/*
 * Runs the checkout steps on a cart: choosing delivery address and mode, attaching payment info,
 * authorizing the card, and turning the cart into an order. Each change that affects the total
 * follows the same sequence: clear the calculated flag, save the cart, then recalculate through
 * the commerce cart service. An authorization links its payment transaction to the cart.
 * placeOrder later moves every transaction the cart holds onto the new order, so authorizations
 * made before it carry over.
 */
package de.hybris.platform.commerceservices.order.impl;

import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.commerceservices.order.CommerceCheckoutService;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.order.payment.PaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.order.OrderService;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.payment.PaymentService;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.payment.model.PaymentTransactionModel;
import de.hybris.platform.payment.strategy.TransactionCodeGenerator;
import de.hybris.platform.processengine.BusinessProcessService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Sets a cart's delivery address and mode and calculates it again through the commerce cart service; a delivery mode
 * whose <code>active</code> flag is false can't be chosen. Payments are authorized through the payment service on the
 * cart's card, and orders are placed through the order service; a placed order starts the business process that its
 * store's <code>submitOrderProcessCode</code> names (none if it names none).
 */
public class DefaultCommerceCheckoutService extends AbstractBusinessService implements CommerceCheckoutService
{
	private CommerceCartService commerceCartService;
	private OrderService orderService;
	private PaymentService paymentService;
	private TransactionCodeGenerator transactionCodeGenerator;
	/**
	 * Handed out by getPaymentProvider; authorizePayment uses its own paymentProvider parameter,
	 * which shadows this field.
	 */
	private String paymentProvider;
	private BusinessProcessService businessProcessService;

	@Override
	public boolean setDeliveryAddress(final CartModel cart, final AddressModel address)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		cart.setDeliveryAddress(address);
		// The flag is cleared and the cart saved before calculateCart runs, so the cart is stored
		// as uncalculated with its new address when the recalculation starts.
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		getCommerceCartService().calculateCart(cart);
		// A null address is still stored, which clears the delivery address, and the cart is still
		// recalculated; only the return value tells the caller no address is set.
		return address != null;
	}

	@Override
	public boolean setDeliveryMode(final CartModel cart, final DeliveryModeModel deliveryMode)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("deliveryMode", deliveryMode);
		// An inactive mode leaves the cart untouched: nothing is set, saved or recalculated.
		if (!isActive(deliveryMode))
		{
			return false;
		}
		cart.setDeliveryMode(deliveryMode);
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		getCommerceCartService().calculateCart(cart);
		return true;
	}

	@Override
	public void validateDeliveryMode(final CartModel cart)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		final DeliveryModeModel deliveryMode = cart.getDeliveryMode();
		// A cart with no delivery mode, or with an active one, is left alone; only an inactive
		// mode is removed, after which the cart is recalculated without it.
		if (deliveryMode != null && !isActive(deliveryMode))
		{
			cart.setDeliveryMode(null);
			cart.setCalculated(Boolean.FALSE);
			getModelService().save(cart);
			getCommerceCartService().calculateCart(cart);
		}
	}

	@Override
	public boolean setPaymentInfo(final CartModel cart, final PaymentInfoModel paymentInfo)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("paymentInfo", paymentInfo);
		// The cart is neither marked uncalculated nor recalculated here, and the method returns
		// true whenever the two checks pass.
		cart.setPaymentInfo(paymentInfo);
		getModelService().save(cart);
		return true;
	}

	@Override
	public PaymentTransactionEntryModel authorizePayment(final CartModel cart, final String securityCode,
			final String paymentProvider, final BigDecimal amount)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("amount", amount);
		final PaymentInfoModel info = cart.getPaymentInfo();
		// A null info fails the instanceof test, so a cart with no payment info, non-card info or
		// a card without a subscription id returns null before the payment service is called.
		if (!(info instanceof CreditCardPaymentInfoModel)
				|| StringUtils.isBlank(((CreditCardPaymentInfoModel) info).getSubscriptionId()))
		{
			return null;
		}
		final String code = getTransactionCodeGenerator().generateCode(cart.getCode());
		// Currency.getInstance throws IllegalArgumentException for an ISO code it does not know.
		final PaymentTransactionEntryModel entry = getPaymentService().authorize(code, amount,
				Currency.getInstance(cart.getCurrency().getIsocode()), cart.getDeliveryAddress(),
				((CreditCardPaymentInfoModel) info).getSubscriptionId(), securityCode, paymentProvider);
		final PaymentTransactionModel transaction = entry.getPaymentTransaction();
		// Linking the transaction to the cart is what lets placeOrder find it among the cart's
		// payment transactions and move it to the order.
		transaction.setOrder(cart);
		getModelService().setAttributeValue(transaction, PaymentTransactionModel.INFO, info);
		getModelService().save(transaction);
		// Refreshed so the cart's payment transactions show the one just saved.
		getModelService().refresh(cart);
		return entry;
	}

	@Override
	public String getPaymentProvider()
	{
		return paymentProvider;
	}

	@Override
	public OrderModel placeOrder(final CartModel cart, final SalesApplication salesApplication) throws InvalidCartException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		final OrderModel order = getOrderService().placeOrder(cart, cart.getDeliveryAddress(), cart.getPaymentAddress(),
				cart.getPaymentInfo());
		getModelService().setAttributeValue(order, OrderModel.SALESAPPLICATION, salesApplication);
		getModelService().save(order);
		// Iterates over a copy, so the loop does not walk the cart's own collection while each
		// transaction's order is changed away from the cart.
		for (final PaymentTransactionModel transaction : new ArrayList<PaymentTransactionModel>(cart.getPaymentTransactions()))
		{
			transaction.setOrder(order);
			getModelService().save(transaction);
		}
		// A null store or a null process code means no process is created.
		final String processName = order.getStore() == null ? null : order.getStore().getSubmitOrderProcessCode();
		if (processName != null)
		{
			final OrderProcessModel process = getBusinessProcessService().createProcess(
					processName + "-" + order.getCode() + "-" + System.currentTimeMillis(), processName);
			process.setOrder(order);
			// Saved with its order set before the process is started.
			getModelService().save(process);
			getBusinessProcessService().startProcess(process);
		}
		getModelService().refresh(order);
		getModelService().refresh(cart);
		return order;
	}

	protected boolean isActive(final DeliveryModeModel deliveryMode)
	{
		// An unset (null) active value counts as active; only an explicit FALSE makes a mode
		// inactive.
		return !Boolean.FALSE.equals(getModelService().getAttributeValue(deliveryMode, DeliveryModeModel.ACTIVE));
	}

	protected CommerceCartService getCommerceCartService()
	{
		return commerceCartService;
	}

	@Required
	public void setCommerceCartService(final CommerceCartService commerceCartService)
	{
		this.commerceCartService = commerceCartService;
	}

	protected OrderService getOrderService()
	{
		return orderService;
	}

	@Required
	public void setOrderService(final OrderService orderService)
	{
		this.orderService = orderService;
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

	protected TransactionCodeGenerator getTransactionCodeGenerator()
	{
		return transactionCodeGenerator;
	}

	@Required
	public void setTransactionCodeGenerator(final TransactionCodeGenerator transactionCodeGenerator)
	{
		this.transactionCodeGenerator = transactionCodeGenerator;
	}

	@Required
	public void setPaymentProvider(final String paymentProvider)
	{
		this.paymentProvider = paymentProvider;
	}

	protected BusinessProcessService getBusinessProcessService()
	{
		return businessProcessService;
	}

	@Required
	public void setBusinessProcessService(final BusinessProcessService businessProcessService)
	{
		this.businessProcessService = businessProcessService;
	}
}
