/*
 * Runs checkout for the cart held by the basket controller: it places orders, splits cart entries,
 * sets named delivery dates and authorises card payments through the checkout and card payment
 * services. Nearly every operation starts from getCartModel, which unwraps the basket controller's
 * cart and yields null when it is not a CartModel. Order placement and entry splitting run inside
 * an impersonation context built from the cart's order, user and currency. Basket events caught by
 * the acceptor registered in setBasketController are sent on as checkout events on "csCtx".
 * Form-based payments become a PaymentOption by copying form values onto bean setters through
 * introspection.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.core.enums.CreditCardType;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.services.checkout.CsCheckoutService;
import de.hybris.platform.cscockpit.services.payment.CsCardPaymentService;
import de.hybris.platform.norbera.strategies.NamedDeliveryDateStrategy;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CardPaymentController;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.events.BasketEvent;
import de.hybris.platform.cscockpit.widgets.events.CheckoutEvent;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.order.InvalidCartException;
import de.hybris.platform.payment.dto.BillingInfo;
import de.hybris.platform.payment.dto.CardInfo;
import de.hybris.platform.payment.model.PaymentTransactionEntryModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ObjectUtils;

public class DefaultCheckoutController extends AbstractCallContextDependantController implements CheckoutController, CardPaymentController
{
	private static final Logger LOG = Logger.getLogger(DefaultCheckoutController.class);

	/**
	 * Source of the current cart and currency; it is assigned only through setBasketController,
	 * which also subscribes to its events.
	 */
	private BasketController basketController;
	private NamedDeliveryDateStrategy namedDeliveryDateStrategy;

	private CommerceCartService commerceCartService;

	private CsCheckoutService csCheckoutService;
	private CsCardPaymentService csCardPaymentService;
	private CommonI18NService commonI18NService;
	private ImpersonationService impersonationService;

	protected CsCardPaymentService getCsCardPaymentService()
	{
		return csCardPaymentService;
	}

	@Required
	public void setCsCardPaymentService(final CsCardPaymentService csCardPaymentService)
	{
		this.csCardPaymentService = csCardPaymentService;
	}

	protected CsCheckoutService getCsCheckoutService()
	{
		return csCheckoutService;
	}

	@Required
	public void setCsCheckoutService(final CsCheckoutService csCheckoutService)
	{
		this.csCheckoutService = csCheckoutService;
	}

	protected NamedDeliveryDateStrategy getNamedDeliveryDateStrategy()
	{
		return namedDeliveryDateStrategy;
	}

	@Required
	public void setNamedDeliveryDateStrategy(final NamedDeliveryDateStrategy namedDeliveryDateStrategy)
	{
		this.namedDeliveryDateStrategy = namedDeliveryDateStrategy;
	}

	public CommerceCartService getCommerceCartService()
	{
		return commerceCartService;
	}

	public void setCommerceCartService(final CommerceCartService commerceCartService)
	{
		this.commerceCartService = commerceCartService;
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

	protected ImpersonationService getImpersonationService()
	{
		return impersonationService;
	}

	@Required
	public void setImpersonationService(final ImpersonationService impersonationService)
	{
		this.impersonationService = impersonationService;
	}

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		// Wraps the arguments in a CheckoutEvent and hands it to the inherited two-argument
		// dispatchEvent on the "csCtx" channel.
		this.dispatchEvent("csCtx", new CheckoutEvent(source, context, data));
	}

	@Override
	public BasketController getBasketController()
	{
		return basketController;
	}

	public void setBasketController(final BasketController basketController)
	{
		// Besides storing the controller, this registers an acceptor on it, so each call adds one
		// more acceptor, and a null argument throws NullPointerException at the registration.
		this.basketController = basketController;
		// Held so the anonymous acceptor can pass this controller as the event source, since
		// inside the inner class "this" is the acceptor.
		final DefaultCheckoutController thisDefaultCheckoutController = this;

		basketController.addCockpitEventAcceptor("csCtx", new CockpitEventAcceptor()
		{
			@Override
			public void onCockpitEvent(final CockpitEvent event)
			{
				if (event instanceof BasketEvent)
				{
					// Only BasketEvents are forwarded; the basket event's context is kept and the
					// data map is null.
					dispatchEvent(((BasketEvent) event).getContext(), thisDefaultCheckoutController, null);
				}
			}
		});
	}

	@Override
	public CustomerController getCustomerController()
	{
		// The call context controller is cast to CustomerController, so another controller type
		// there throws ClassCastException.
		return (CustomerController) getCallContextController();
	}

	@Override
	public TypedObject placeOrder() throws ValidationException
	{
		// Returns null when there is no CartModel or checkout yields no order; otherwise the order
		// is wrapped for the cockpit.
		final CartModel cartModel = getCartModel();
		if (cartModel != null)
		{
			final ImpersonationContext context = createImpersonationContext(cartModel);
			// The executor declares ValidationException, so a validation failure from doCheckout
			// leaves placeOrder unchanged.
			final OrderModel order = getImpersonationService().executeInContext(context,
					new ImpersonationService.Executor<OrderModel, ValidationException>()
					{
						@Override
						public OrderModel execute() throws ValidationException
						{
							return getCsCheckoutService().doCheckout(cartModel);
						}
					});
			if (order != null)
			{
				return getCockpitTypeService().wrapItem(order);
			}
		}
		return null;
	}

	protected ImpersonationContext createImpersonationContext(final CartModel cartModel)
	{
		// Copies order, user and currency from the given cart; cartModel must be non-null.
		final ImpersonationContext context = new ImpersonationContext();
		context.setOrder(cartModel);
		context.setUser(cartModel.getUser());
		context.setCurrency(cartModel.getCurrency());
		return context;
	}

	protected CartModel getCartModel()
	{
		// Null when the basket has no cart or wraps something other than a CartModel; callers such
		// as getSuggestedAmountForPaymentOption pass that null straight on to the services.
		final TypedObject cart = getBasketController().getCart();
		if (cart != null && cart.getObject() instanceof CartModel)
		{
			return (CartModel) cart.getObject();
		}
		return null;
	}

	@Override
	public boolean splitCartEntry(final TypedObject cartEntry) throws InvalidCartException
	{
		// Only entries whose quantity is above 1 are split: quantity 3 reaches the cart service,
		// while quantity 1 or a null quantity returns false without calling it.
		if (cartEntry != null && cartEntry.getObject() instanceof CartEntryModel)
		{
			final CartEntryModel cartEntryModel = (CartEntryModel) cartEntry.getObject();
			if (cartEntryModel.getQuantity() != null && SafeUnbox.toLong(cartEntryModel.getQuantity()) > 1)
			{
				final ImpersonationContext context = createImpersonationContext(cartEntryModel.getOrder());
				return getImpersonationService().executeInContext(context,
						new ImpersonationService.Executor<Boolean, ImpersonationService.Nothing>()
				{
					@Override
					public Boolean execute()
					{
						try
						{
							// The cart is read again from the basket controller and the entry is
							// identified by its entry number. A positive new entry number means
							// success; a CommerceCartModificationException is logged at info and
							// reported as false, so no checked exception leaves the executor.
							final long newCartEntryNumber = getCommerceCartService().split(getCartModel(),
									cartEntryModel.getEntryNumber().longValue());
							return newCartEntryNumber > 0;
						}
						catch (final CommerceCartModificationException e)
						{
							LOG.info(e.getMessage(), e);
							return Boolean.FALSE;
						}
					}
				}).booleanValue();
			}
		}
		return false;
	}

	@Override
	public Date getFirstAvailableNamedDeliveryDate(final TypedObject cartEntry)
	{
		// Precondition: cartEntry is non-null and wraps an AbstractOrderEntryModel, as it is cast
		// without a check.
		final AbstractOrderEntryModel cartEntryModel = (AbstractOrderEntryModel) cartEntry.getObject();
		return getNamedDeliveryDateStrategy().getFirstAvailableDeliveryDate(cartEntryModel);
	}

	@Override
	public boolean setNamedDeliveryDate(final TypedObject cartEntry, final Date date)
	{
		// Saves only when the date really changes, compared null-safely: setting null on an entry
		// with no date, or repeating the same date, returns false and writes nothing.
		boolean changed = false;
		if (cartEntry != null && cartEntry.getObject() instanceof AbstractOrderEntryModel)
		{
			final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) cartEntry.getObject();
			if (!ObjectUtils.nullSafeEquals(entry.getNamedDeliveryDate(), date))
			{
				entry.setNamedDeliveryDate(date);
				getModelService().save(entry);
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public boolean needPaymentOption()
	{
		// True only for a strictly positive unauthorised total, e.g. 12.50 gives true while 0.0
		// gives false.
		if (this.getSuggestedAmountForPaymentOption() > 0)
		{
			return true;
		}
		return false;
	}

	@Override
	public double getSuggestedAmountForPaymentOption()
	{
		return getCsCheckoutService().getUnauthorizedTotal(getCartModel());
	}

	@Override
	public List<TypedObject> getValidPaymentTransactions()
	{
		// The service result is wrapped and cast without a check to a list of TypedObject.
		return (List<TypedObject>) getCockpitTypeService().wrapItems(
				getCsCheckoutService().getValidPaymentTransactions(getCartModel()));
	}

	@Override
	public void canCreatePayments() throws ValidationException
	{
		// Reports only by exception: it returns normally when the checkout service accepts the
		// cart and throws ValidationException otherwise.
		getCsCheckoutService().canCreatePayments(getCartModel());
	}

	@Override
	public List<TypedObject> getTokenisedCreditCards()
	{
		return getCustomerController().getTokenisedCreditCards();
	}

	@Override
	public List<TypedObject> getPreviousPaymentInfos()
	{
		// Returns null, not an empty list, when there is no cart or the cart has no user.
		final CartModel cart = getCartModel();
		if (cart != null)
		{
			final UserModel user = cart.getUser();
			if (user != null)
			{
				return (List<TypedObject>) getCockpitTypeService().wrapItems(
						getCsCardPaymentService().getPreviousCreditCardPaymentInfos(user));
			}
		}
		return null;
	}

	@Override
	public TypedObject getCurrency()
	{
		return getBasketController().getCartCurrency();
	}

	@Override
	public TypedObject getDefaultPaymentAddress()
	{
		// Null when there is no cart or the cart has no payment address.
		final CartModel cart = getCartModel();
		if (cart != null)
		{
			final AddressModel paymentAddress = cart.getPaymentAddress();
			if (paymentAddress != null)
			{
				return getCockpitTypeService().wrapItem(paymentAddress);
			}
		}
		return null;
	}

	@Override
	public List<CreditCardType> getAvailableCartTypes()
	{
		return getCsCardPaymentService().getSupportedCardSchemes(getCartModel());
	}

	@Override
	public boolean processPayment(final ObjectValueContainer paymentOptionValueContainer) throws PaymentException,
			ValidationException
	{
		// Builds card info and amount from the form values and then authorises them against the
		// current cart; true only when authorisation yields a transaction entry. A population
		// failure surfaces as IllegalStateException.
		final PaymentOption paymentOption = createPaymentOptionFrom(paymentOptionValueContainer);
		final PaymentTransactionEntryModel paymentEntry = getCsCheckoutService().authorisePayment(getCartModel(),
				paymentOption.getCardInfo(), paymentOption.getAmount());
		if (paymentEntry != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean processPayment(final TypedObject tokenisedCreditCard, final BigDecimal amount, final String cv2)
			throws PaymentException, ValidationException
	{
		// The tokenised card must wrap a CreditCardPaymentInfoModel; it is authorised with the
		// given amount and cv2 instead of raw card data.
		final CreditCardPaymentInfoModel storeCard = (CreditCardPaymentInfoModel) tokenisedCreditCard.getObject();
		final PaymentTransactionEntryModel paymentEntry = getCsCheckoutService().authorisePayment(getCartModel(), storeCard,
				amount, cv2);
		if (paymentEntry != null)
		{
			return true;
		}
		return false;
	}


	protected PaymentOption createPaymentOptionFrom(final ObjectValueContainer paymentOptionValueContainer)
	{
		// Creation and population are separate protected steps, and the populated option must
		// already hold a CardInfo with a BillingInfo.
		final PaymentOption paymentOption = createPaymentOption();
		populatePaymentOption(paymentOptionValueContainer, paymentOption);
		return paymentOption;
	}

	protected PaymentOption createPaymentOption()
	{
		final CardInfo cardInfo = new CardInfo();
		// BillingInfo is created up front so the third pushProperties target is never null.
		cardInfo.setBillingInfo(new BillingInfo());
		return new PaymentOption(cardInfo);
	}

	protected void populatePaymentOption(final ObjectValueContainer cardInfoValueContainer, final PaymentOption paymentOption)
	{
		// Flattens the form into a map from attribute qualifier to value; every descriptor must be
		// a BasicPropertyDescriptor, as it is cast without a check.
		final Map<String, Object> values = new HashMap<String, Object>();
		final Set<ObjectValueContainer.ObjectValueHolder> allValues = cardInfoValueContainer.getAllValues();
		for (final ObjectValueContainer.ObjectValueHolder ovh : allValues)
		{
			final PropertyDescriptor propertyDescriptor = ovh.getPropertyDescriptor();
			Object currentValue = ovh.getCurrentValue();
			final String attributeQualifier = ((BasicPropertyDescriptor) propertyDescriptor).getAttributeQualifier();
			// With a composed type reference helper, the TypedObject value is replaced by its
			// code, so a referenced item reaches the bean setters as a code, not a cockpit object.
			if (((BasicPropertyDescriptor) propertyDescriptor).getComposedTypeReferenceHelper() != null)
			{
				currentValue = ((BasicPropertyDescriptor) propertyDescriptor).getComposedTypeReferenceHelper().getCode(
						(TypedObject) currentValue);
			}
			// If two holders share a qualifier, whichever the set iteration reaches last wins.
			values.put(attributeQualifier, currentValue);
		}
		try
		{
			// The same map goes to all three targets, in this order. A key that matches a property
			// on more than one target is written to each of them. Any failure is logged and rethrown.
			// Properties set before the failure stay set and the rest keep their defaults. For
			// example, amount stays 0.0.
			pushProperties(values, paymentOption);
			pushProperties(values, paymentOption.getCardInfo());
			pushProperties(values, paymentOption.getCardInfo().getBillingInfo());
		}
		catch (final Exception e)
		{
			LOG.error("Failed to populatePaymentOption", e);
			throw new IllegalStateException("Failed to populatePaymentOption", e);
		}
	}

	/**
	 * Copies every non-null value whose key matches a writable bean property of the target onto it.
	 */
	protected void pushProperties(final Map<String, Object> values, final Object targetInstance)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// getBeanInfo includes inherited properties and the read-only "class" property, which is
		// skipped by name. Values go through the setter, so a type mismatch fails: key "amount"
		// with Double 25.0 unboxes into setAmount, while the String "25" makes invoke throw
		// IllegalArgumentException.
		for (final java.beans.PropertyDescriptor p : Introspector.getBeanInfo(targetInstance.getClass()).getPropertyDescriptors())
		{
			final String pdName = p.getName();
			// Null values are skipped, so the target keeps its default, e.g. amount stays 0.0 when
			// the form left it empty.
			if (p.getWriteMethod() != null && !"class".equals(pdName) && values.containsKey(pdName) && values.get(pdName) != null)
			{
				p.getWriteMethod().invoke(targetInstance, values.get(pdName));
			}
		}
	}

	/**
	 * Pairs a CardInfo with an amount for authorisation. cardInfo has a getter but no setter, so a
	 * "cardInfo" key is never written and only amount is filled from the map.
	 */
	protected static class PaymentOption
	{
		private final CardInfo cardInfo;
		/**
		 * Stays 0.0 until a non-null "amount" value is pushed.
		 */
		private double amount;

		public PaymentOption(final CardInfo cardInfo)
		{
			this.cardInfo = cardInfo;
		}

		public CardInfo getCardInfo()
		{
			return cardInfo;
		}

		public double getAmount()
		{
			return amount;
		}

		public void setAmount(final double amount)
		{
			this.amount = amount;
		}
	}
}
