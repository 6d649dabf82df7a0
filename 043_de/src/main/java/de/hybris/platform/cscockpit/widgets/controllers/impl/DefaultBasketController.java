/*
 * Manages the cart for the current customer-service call and exposes it to cockpit widgets as
 * TypedObject wrappers and line items. Nearly every public method starts from getCartModel, which
 * goes through getCart to find the cart for the current or anonymous customer via the basket
 * strategy, creating one when none exists. Changes that affect pricing end in
 * calculateCartInContext, which recalculates the cart inside an impersonation context built from
 * the cart's own user, currency and order. triggerCheckout recalculates, validates, fills in
 * missing delivery address, delivery mode and payment address, then opens the checkout browser.
 * The checkout browser and checkout controller are fetched lazily through lookup methods that a
 * subclass or the container must override.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.browsers.WidgetBrowserModel;
import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.delivery.DeliveryService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.commerceservices.order.CommerceCheckoutService;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cscockpit.exceptions.ResourceMessage;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.model.cart.CartLineItem;
import de.hybris.platform.norbera.model.promotions.wrappers.WrappedPromotionResultModel;
import de.hybris.platform.cscockpit.services.checkout.CsCheckoutService;
import de.hybris.platform.cscockpit.services.promotions.CsPromotionService;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.cscockpit.utils.TypeUtils;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.CheckoutController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.BasketStrategy;
import de.hybris.platform.cscockpit.widgets.events.BasketEvent;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.FormatFactory;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.user.UserService;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ObjectUtils;

public class DefaultBasketController
        extends AbstractCallContextDependantController
        implements BasketController
{
    private static final Logger LOG = Logger.getLogger(DefaultBasketController.class);

    private CsCheckoutService csCheckoutService;
    private CommerceCartService commerceCartService;
    private CustomerAccountService customerAccountService;
    private CsPromotionService csPromotionService;
    private BasketStrategy basketStrategy;
    private FormatFactory formatFactory;
    private CommonI18NService commonI18NService;
    private SessionService sessionService;
    private UserService userService;
    private DeliveryService deliveryService;
    private CommerceCheckoutService commerceCheckoutService;
    private ImpersonationService impersonationService;

    /**
     * Cached checkout browser; it stays null until getCheckoutBrowser first runs and is then
     * reused for the lifetime of this controller.
     */
    private WidgetBrowserModel checkoutBrowser;
    /**
     * Widget code that triggerCheckout focuses inside the checkout browser once the browser is
     * open.
     */
    private String checkoutBrowserDefaultWidgetCode;
    private WidgetHelper widgetHelper;


    protected WidgetHelper getWidgetHelper()
    {
        return widgetHelper;
    }

    @Required
    public void setWidgetHelper(final WidgetHelper widgetHelper) {
        this.widgetHelper = widgetHelper;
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

    protected String getCheckoutBrowserDefaultWidgetCode()
    {
        return checkoutBrowserDefaultWidgetCode;
    }

    @Required
    public void setCheckoutBrowserDefaultWidgetCode(final String checkoutBrowserDefaultWidgetCode)
    {
        this.checkoutBrowserDefaultWidgetCode = checkoutBrowserDefaultWidgetCode;
    }

    protected CsPromotionService getCsPromotionService()
    {
        return csPromotionService;
    }

    @Required
    public void setCsPromotionService(final CsPromotionService csPromotionService) {
        this.csPromotionService = csPromotionService;
    }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "DMI_UNSUPPORTED_METHOD", justification = "because I know better")
    public WidgetBrowserModel getCheckoutBrowser()
    {
        // Lazy lookup: the first call asks lookupCheckoutBrowser and stores the result, so later
        // calls return the same instance without another lookup.
        if (checkoutBrowser == null)
        {
            checkoutBrowser = lookupCheckoutBrowser();
        }
        return checkoutBrowser;
    }

    /**
     * Must be replaced by a subclass override or a container lookup-method; if it is not, the
     * first getCheckoutBrowser call throws UnsupportedOperationException.
     */
    protected WidgetBrowserModel lookupCheckoutBrowser()
    {
        throw new UnsupportedOperationException("please override DefaultBasketController.lookupCheckoutBrowser() or use <lookup-method>");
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


    protected CustomerAccountService getCustomerAccountService()
    {
        return customerAccountService;
    }

    @Required
    public void setCustomerAccountService(final CustomerAccountService customerAccountService)
    {
        this.customerAccountService = customerAccountService;
    }


    protected BasketStrategy getBasketStrategy()
    {
        return basketStrategy;
    }

    @Required
    public void setBasketStrategy(final BasketStrategy basketStrategy)
    {
        this.basketStrategy = basketStrategy;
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


    protected SessionService getSessionService()
    {
        return sessionService;
    }

    @Required
    public void setSessionService(final SessionService sessionService)
    {
        this.sessionService = sessionService;
    }


    protected UserService getUserService()
    {
        return userService;
    }

    @Required
    public void setUserService(final UserService userService)
    {
        this.userService = userService;
    }


    protected FormatFactory getFormatFactory()
    {
        return formatFactory;
    }

    @Required
    public void setFormatFactory(final FormatFactory formatFactory)
    {
        this.formatFactory = formatFactory;
    }


    protected DeliveryService getDeliveryService()
    {
        return deliveryService;
    }

    @Required
    public void setDeliveryService(final DeliveryService deliveryService)
    {
        this.deliveryService = deliveryService;
    }


    protected CommerceCheckoutService getCommerceCheckoutService()
    {
        return commerceCheckoutService;
    }

    @Required
    public void setCommerceCheckoutService(final CommerceCheckoutService commerceCheckoutService)
    {
        this.commerceCheckoutService = commerceCheckoutService;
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


    /**
     * Cached checkout controller, filled on first access by getCheckoutController in the same way
     * as the checkout browser.
     */
    private CheckoutController checkoutController;

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "DMI_UNSUPPORTED_METHOD", justification = "because I know better")
    public CheckoutController getCheckoutController()
    {
        // First access delegates to lookupCheckoutController and caches the result; later calls
        // skip the lookup.
        if (checkoutController == null)
        {
            checkoutController = lookupCheckoutController();
        }
        return checkoutController;
    }

    /**
     * Same contract as lookupCheckoutBrowser: it has to be overridden or supplied as a
     * lookup-method, otherwise the first getCheckoutController call throws.
     */
    protected CheckoutController lookupCheckoutController()
    {
        throw new UnsupportedOperationException("please override DefaultBasketController.lookupCheckoutController() or use <lookup-method>");
    }


    @Override
    public void dispatchEvent(final String context, final Object source, final Map<String, Object> data) {
        // Wraps the source, context and data into a BasketEvent and sends it on the "csCtx"
        // channel through the inherited two-argument dispatchEvent.
        dispatchEvent("csCtx", new BasketEvent(source, context, data));
    }

    @Override
    public void addToCart(final TypedObject product, final long quantity)
            throws IllegalArgumentException
    {
        // The cart is resolved before the impersonation context is built, because that context
        // takes its user and currency from this cart; getCartModel can create a cart if none
        // exists yet.
        final CartModel cart = getCartModel();
        final ProductModel productModel = TypeUtils.unwrapItem(product, ProductModel.class);
        // set Impersonation
        final ImpersonationContext context = createImpersonationContext(cart);
        // The add runs inside the impersonation context, so the commerce service acts as the
        // cart's user and in the cart's currency rather than as the logged-in agent.
        getImpersonationService().executeInContext(context, new ImpersonationService.Executor<Object, ImpersonationService.Nothing>()
        {
            @Override
            public Object execute()
            {
                final CommerceCartService ccs = getCommerceCartService();
                try
                {
                    ccs.addToCart(cart, productModel, quantity, null, false);
                }
                catch (final CommerceCartModificationException e)
                {
                    // A CommerceCartModificationException is logged and not rethrown, so addToCart
                    // returns normally whether or not the product was added.
                    LOG.error(new StringBuilder("Exception calculating cart [").append(cart).append("]").toString(), e);
                }
                return null;
            }
        });
    }


    @Override
    public List<TypedObject> getEntries()
    {
        // Stays null when no cart is found; the return statement then turns null into an empty
        // list.
        List<TypedObject> entries = null;
        final CartModel cart = getCartModel();
        if (cart == null)
        {
            LOG.error("No session cart available.");
        }
        else
        {
            final List<AbstractOrderEntryModel> cartEntries = cart.getEntries();
            entries = getCockpitTypeService().wrapItems(cartEntries);
        }
        // Callers receive either an empty list or a read-only view, so widgets cannot change the
        // cart's entry list through the result.
        return entries == null ? Collections.<TypedObject> emptyList() : Collections.unmodifiableList(entries);
    }

    @Override
    public List<CartLineItem> getPromotionalCartLineItems()
    {
        List<CartLineItem> entries = null;
        final CartModel cart = getCartModel();
        if (cart == null)
        {
            LOG.error("No session cart available.");
        }
        else if (!getCsPromotionService().isPromotionServiceAvailable())
        {
            entries = new ArrayList<>();
            for (final AbstractOrderEntryModel orderEntryModel : cart.getEntries())
            {
                entries.add(new CartLineItem(orderEntryModel));
            }
        }
        else
        {
            entries = getCsPromotionService().getOrderCombinedPromotionsAndEntries(cart);
        }
        // Same null-to-empty and read-only wrapping as getEntries.
        return entries == null ? Collections.<CartLineItem> emptyList() : Collections.unmodifiableList(entries);
    }

    @Override
    public List<TypedObject> getPotentialOrderPromotions()
    {
        List<TypedObject> results = null;
        final CartModel cart = getCartModel();
        if (cart == null)
        {
            LOG.error("No session cart available.");
        }
        else
        {
            // Promotion results that could still apply to this cart, converted to TypedObjects for
            // display.
            final List<WrappedPromotionResultModel> promotionResults = getCsPromotionService().getPotentialOrderPromotionResults(
                    cart);
            results = getCsPromotionService().wrapInTypedObjects(promotionResults);
        }
        return results == null ? Collections.<TypedObject> emptyList() : Collections.unmodifiableList(results);
    }

    @Override
    public List<TypedObject> getAppliedOrderPromotions()
    {
        List<TypedObject> results = null;
        final CartModel cart = getCartModel();
        if (cart == null)
        {
            LOG.error("No session cart available.");
        }
        else
        {
            // Applied promotion results for the cart, queried with the flags true and false and
            // wrapped like the potential ones.
            final List<WrappedPromotionResultModel> promotionResults = getCsPromotionService().getAppliedPromotionResults(cart,
                    true, false);
            results = getCsPromotionService().wrapInTypedObjects(promotionResults);
        }
        return results == null ? Collections.<TypedObject> emptyList() : Collections.unmodifiableList(results);
    }

    @Override
    public TypedObject getCart()
    {

        // With no customer on the call, the anonymous customer stands in, so a cart is always
        // looked up for some customer.
        TypedObject customer = getCallContextController().getCurrentCustomer();
        if (customer == null)
        {
            customer = getCallContextController().getAnonymousCustomer();
        }
        TypedObject cart;
        // Anonymous customers keep their cart under the cart code held in the call context, while
        // named customers use their default cart; in both branches a missing cart is created, so
        // this returns null only if the strategy's create call does.
        if (getCallContextController().isAnonymousCustomer(customer))
        {
            final String cartCode = getCallContextController().getAnonymousCartCode();
            cart = getBasketStrategy().getCart(customer, cartCode);
            if (cart == null)
            {
                cart = getBasketStrategy().createCart(customer, cartCode);
            }
        }
        else
        {
            cart = getBasketStrategy().getDefaultCart(customer);
            if (cart == null)
            {
                cart = getBasketStrategy().createCart(customer);
            }
        }
        return cart;
    }


    @Override
    public void cleanupAnonymousCart()
    {

        // Only the anonymous cart whose code is held in the call context is touched; it is cleared
        // through the strategy, not deleted, and nothing happens if it cannot be found.
        final TypedObject anonymousCustomer = getCallContextController().getAnonymousCustomer();
        final String cartCode = getCallContextController().getAnonymousCartCode();
        final TypedObject cart = getBasketStrategy().getCart(anonymousCustomer, cartCode);
        if (cart != null)
        {
            getBasketStrategy().clearCart(cart);
        }
    }


    @Override
    public boolean transferAnonymousCartToCustomer(final String cartCode, final TypedObject customer)
    {

        final TypedObject anonymousCustomer = getCallContextController().getAnonymousCustomer();
        final TypedObject cart = getBasketStrategy().getCart(anonymousCustomer, cartCode);
        // The cart is recalculated only when it exists and the strategy reports a successful
        // transfer, because prices are computed in a context built from the cart's new owner.
        if (cart != null && getBasketStrategy().transferCartToCustomer(cart, customer))
        {
            calculateCartInContext((CartModel) cart.getObject());
            return true;
        }
        return false;
    }

    protected CartModel getCartModel()
    {
        // Unwraps the TypedObject from getCart; every cart-based method here goes through this, so
        // each call repeats the customer and cart lookup.
        return TypeUtils.unwrapItem(getCart(), CartModel.class);
    }


    @Override
    public void setQuantity(final TypedObject cartEntry, final long quantity)
    {
        final CartModel cart = getCartModel();
        // The entry is matched by its entry number, so the wrapped entry must carry a non-null
        // entry number, otherwise longValue throws a NullPointerException.
        final AbstractOrderEntryModel entry = TypeUtils.unwrapItem(cartEntry, AbstractOrderEntryModel.class);
        // set Impersonation
        final ImpersonationContext context = createImpersonationContext(cart);
        getImpersonationService().executeInContext(context, new ImpersonationService.Executor<Object, ImpersonationService.Nothing>()
        {
            @Override
            public Object execute()
            {
                final CommerceCartService ccs = getCommerceCartService();
                try
                {
                    // For example, an entry numbered 2 with quantity 5 asks the commerce service
                    // to set cart entry 2 to quantity 5; modification failures are logged below
                    // and not rethrown.
                    ccs.updateQuantityForCartEntry(cart, entry.getEntryNumber().longValue(), quantity);
                }
                catch (final CommerceCartModificationException e)
                {
                    LOG.error(new StringBuilder("Exception calculating cart [").append(cart).append("]").toString(), e);
                }
                return null;
            }
        });
    }


    @Override
    public void setDeliveryAddress(final TypedObject address)
    {

        final CartModel cartModel = getCartModel();
        // The address is set first so that the delivery-mode lookup in setDeliveryModeIfAvailable
        // runs on a cart that already carries it.
        getCommerceCheckoutService().setDeliveryAddress(cartModel, TypeUtils.unwrapItem(address, AddressModel.class));
        // An existing delivery mode is kept; only a cart without one receives a default mode.
        if (cartModel.getDeliveryMode() == null)
        {
            setDeliveryModeIfAvailable(cartModel);
        }
        // Recalculates after the address and possible mode change so that totals reflect them.
        calculateCartInContext(cartModel);
    }


    @Override
    public void setPaymentAddress(final TypedObject address)
    {

        final CartModel cartModel = getCartModel();
        // The payment address is written straight onto the cart and saved here rather than through
        // the checkout service, then the cart is recalculated.
        cartModel.setPaymentAddress(TypeUtils.unwrapItem(address, AddressModel.class));
        getModelService().save(cartModel);
        calculateCartInContext(cartModel);
    }


    @Override
    public CartSummary getCartSummary()
    {

        // Returns null when no cart is found; otherwise a summary object is always returned, even
        // if building it fails partway.
        final CartModel cartModel = getCartModel();
        if (cartModel != null)
        {
            final DefaultCartSummary cartSummary = new DefaultCartSummary();
            try
            {
                cartSummary.setNet(SafeUnbox.toBoolean(cartModel.getNet()));
                // A local session view limits the currency switch to this block, so the formatter
                // is built for the cart's currency while the session's own currency is not changed
                // outside it.
                final NumberFormat currencyFormatter = (NumberFormat) getSessionService().executeInLocalView(
                        new SessionExecutionBody()
                        {
                            @Override
                            public Object execute()
                            {
                                getCommonI18NService().setCurrentCurrency(cartModel.getCurrency());
                                return getFormatFactory().createCurrencyFormat();
                            }
                        });

                // Each monetary total is unboxed and formatted with the cart-currency formatter,
                // so the summary carries display strings rather than numbers.
                cartSummary.setSubtotal(currencyFormatter.format(SafeUnbox.toDouble(cartModel.getSubtotal())));
                cartSummary.setTotalDiscounts(currencyFormatter.format(SafeUnbox.toDouble(cartModel.getTotalDiscounts())));
                cartSummary.setTotalTax(currencyFormatter.format(SafeUnbox.toDouble(cartModel.getTotalTax())));
                cartSummary.setTotalPrice(currencyFormatter.format(SafeUnbox.toDouble(cartModel.getTotalPrice())));
            }
            catch (final Exception e)
            {
                LOG.error("Failed to build cart summary", e);
            }
            return cartSummary;
        }
        return null;
    }


    @Override
    public TypedObject getCartCurrency()
    {
        final CartModel cartModel = getCartModel();
        if (cartModel != null)
        {
            // Wraps the cart's currency for widgets; null when there is no cart.
            return getCockpitTypeService().wrapItem(cartModel.getCurrency());
        }
        return null;
    }


    @Override
    public boolean setCartCurrency(final TypedObject currency)
    {
        final CartModel cartModel = getCartModel();
        if (cartModel != null)
        {
            // The argument must be non-null and wrap a CurrencyModel, or the cast fails; a wrapped
            // null leaves the cart unchanged and returns false.
            final CurrencyModel currencyModel = (CurrencyModel) currency.getObject();
            if (currencyModel != null)
            {
                cartModel.setCurrency(currencyModel);
                getModelService().save(cartModel);
                // Switching currency changes the prices, so the cart is saved and then
                // recalculated in the new currency's context.
                calculateCartInContext(cartModel);
                return true;
            }
        }
        return false;
    }


    @Override
    public void triggerCheckout()
            throws ValidationException
    {
        final CartModel cartModel = getCartModel();

        // Recalculation comes before validation so that entries and totals are current; a
        // ValidationException stops the method before any defaults are applied or the browser is
        // opened.
        calculateCartInContext(cartModel);
        validateBasketReadyForCheckout(cartModel);

        // Defaults are filled in this order: delivery address, then delivery mode (which can
        // depend on the address), then payment address; each step changes only what is still
        // empty.
        setDeliveryAddressIfAvailable(cartModel);
        setDeliveryModeIfAvailable(cartModel);
        setPaymentAddressIfAvailable(cartModel);

        // Opens and focuses the checkout browser, then focuses the configured default widget
        // inside it by browser code.
        final WidgetBrowserModel checkoutBrowser = getCheckoutBrowser();
        getWidgetHelper().openAndFocusBrowser(checkoutBrowser);
        getWidgetHelper().focusWidget(checkoutBrowser.getBrowserCode(), getCheckoutBrowserDefaultWidgetCode());
    }

    protected void validateBasketReadyForCheckout(final CartModel cart)
            throws ValidationException
    {
        // All problems are collected before throwing, so one ValidationException can carry several
        // messages.
        final List<ResourceMessage> errorMessages = new ArrayList<>();

        if (cart == null)
        {
            errorMessages.add(new ResourceMessage("checkoutAction.invalidCart"));
        }
        else
        {
            final UserModel user = cart.getUser();
            // The cart's user must be a CustomerModel and must not equal the user service's
            // anonymous user; for example an anonymous cart with no entries yields both noCustomer
            // and noItems.
            final boolean hasValidCustomer = user instanceof CustomerModel && !user.equals(getAnonymousCustomer());
            if (!hasValidCustomer)
            {
                errorMessages.add(new ResourceMessage("checkoutAction.noCustomer"));
            }

            // A null entry list and an empty one are both treated as having nothing to check out.
            final boolean hasItemsToCheckout = cart.getEntries() != null && !cart.getEntries().isEmpty();
            if (!hasItemsToCheckout)
            {
                errorMessages.add(new ResourceMessage("checkoutAction.noItems"));
            }
        }

        if (!errorMessages.isEmpty())
        {
            throw new ValidationException(errorMessages);
        }
    }

    protected boolean setDeliveryAddressIfAvailable(final CartModel cart)
    {
        // Only an empty delivery address on a cart with a user is filled; an address that is
        // already set is left alone.
        if (cart != null && cart.getDeliveryAddress() == null && cart.getUser() != null)
        {

            final List<AddressModel> supportedDeliveryAddresses = getDeliveryService().getSupportedDeliveryAddressesForOrder(
                    cart, true);


            if (supportedDeliveryAddresses != null && !supportedDeliveryAddresses.isEmpty())
            {
                final AddressModel defaultShipmentAddress = cart.getUser().getDefaultShipmentAddress();

                // Prefers the user's default shipment address when the delivery service lists it
                // as supported; otherwise the first supported address is used, e.g. supported [A,
                // B] with default C gives A.
                if (defaultShipmentAddress != null && supportedDeliveryAddresses.contains(defaultShipmentAddress))
                {
                    return getCommerceCheckoutService().setDeliveryAddress(cart, defaultShipmentAddress);
                }
                else
                {
                    return getCommerceCheckoutService().setDeliveryAddress(cart, supportedDeliveryAddresses.get(0));
                }
            }
        }
        // False when nothing was set, including when no supported addresses exist.
        return false;
    }

    protected boolean setDeliveryModeIfAvailable(final CartModel cart)
    {
        if (cart != null)
        {
            // Validation runs before the null check, so the check sees the delivery mode as left
            // by validateDeliveryMode.
            getCommerceCheckoutService().validateDeliveryMode(cart);

            if (cart.getDeliveryMode() == null)
            {
                final List<DeliveryModeModel> supportedDeliveryModes = getCsCheckoutService().getAllDeliveryModes(cart);

                // The first mode returned by the checkout service becomes the cart's mode; the
                // result is whatever setDeliveryMode reports.
                if (!supportedDeliveryModes.isEmpty())
                {
                    return getCommerceCheckoutService().setDeliveryMode(cart, supportedDeliveryModes.get(0));
                }
            }
        }

        return false;
    }

    protected boolean setPaymentAddressIfAvailable(final CartModel cart)
    {
        // Requires a CustomerModel user because the address book lookup takes a customer, and it
        // fills only a missing payment address.
        if (cart != null && cart.getPaymentAddress() == null && cart.getUser() instanceof CustomerModel)
        {
            final List<AddressModel> customerAddresses = getCustomerAccountService().getAddressBookEntries(
                    (CustomerModel) cart.getUser());

            if (customerAddresses != null && !customerAddresses.isEmpty())
            {
                final AddressModel paymentAddress;
                final AddressModel currentUserDefaultPaymentAddress = cart.getUser().getDefaultPaymentAddress();
                // Uses the user's default payment address if it is in the customer's address book,
                // else the first address-book entry.
                if ((currentUserDefaultPaymentAddress != null) && customerAddresses.contains(currentUserDefaultPaymentAddress))
                {
                    paymentAddress = currentUserDefaultPaymentAddress;
                }
                else
                {
                    paymentAddress = customerAddresses.get(0);
                }

                // Goes through setPaymentAddress, which saves and recalculates the cart, so
                // triggerCheckout can recalculate the cart more than once.
                setPaymentAddress(getCockpitTypeService().wrapItem(paymentAddress));
                return true;
            }
        }
        return false;
    }

    /**
     * The user service's anonymous user, against which validateBasketReadyForCheckout rejects
     * carts.
     */
    protected CustomerModel getAnonymousCustomer()
    {
        return getUserService().getAnonymousUser();
    }


    @Override
    public boolean setCartEntryDeliveryMode(final TypedObject cartEntry, final TypedObject deliveryMode)
    {
        // Anything other than a wrapped DeliveryModeModel counts as null and clears the entry's
        // mode; the entry is saved only when the mode actually changes, and unlike
        // setCartDeliveryMode no recalculation follows.
        boolean changed = false;
        if (cartEntry != null && cartEntry.getObject() instanceof AbstractOrderEntryModel)
        {
            final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) cartEntry.getObject();

            DeliveryModeModel deliveryModeModel = null;
            if (deliveryMode != null && deliveryMode.getObject() instanceof DeliveryModeModel)
            {
                deliveryModeModel = (DeliveryModeModel) deliveryMode.getObject();
            }
            // The null-safe comparison treats two nulls as equal, so clearing an already empty
            // mode reports no change.
            if (!ObjectUtils.nullSafeEquals(entry.getDeliveryMode(), deliveryModeModel))
            {
                entry.setDeliveryMode(deliveryModeModel);
                getModelService().save(entry);

                changed = true;
            }
        }
        return changed;
    }


    @Override
    public boolean setCartEntryDeliveryAddress(final TypedObject cartEntry, final TypedObject deliveryAddress)
    {
        boolean changed = false;
        if (cartEntry != null && cartEntry.getObject() instanceof AbstractOrderEntryModel)
        {
            final AbstractOrderEntryModel entry = (AbstractOrderEntryModel) cartEntry.getObject();
            // A null or non-address argument clears the entry's delivery address, in the same way
            // as the delivery-mode variant.
            AddressModel deliveryAddressModel = null;
            if (deliveryAddress != null && deliveryAddress.getObject() instanceof AddressModel)
            {
                deliveryAddressModel = (AddressModel) deliveryAddress.getObject();
            }
            if (!ObjectUtils.nullSafeEquals(entry.getDeliveryAddress(), deliveryAddressModel))
            {
                entry.setDeliveryAddress(deliveryAddressModel);
                getModelService().save(entry);

                // When the entry's order has no delivery address yet, the new address is also
                // applied at cart level; setDeliveryAddress works on the cart from getCartModel
                // and also recalculates it.
                if (entry.getOrder().getDeliveryAddress() == null && deliveryAddressModel != null)
                {
                    // lets also set this address as the address for the cart
                    setDeliveryAddress(deliveryAddress);
                }

                changed = true;
            }
        }
        return changed;
    }


    @Override
    public boolean setCartDeliveryMode(final TypedObject cart, final TypedObject deliveryMode)
    {
        boolean changed = false;
        // Acts on the cart passed in, not the session cart; a null or non-mode argument clears the
        // mode, and a real change is followed by recalculation.
        if (cart != null && cart.getObject() instanceof CartModel)
        {
            final CartModel cartModel = (CartModel) cart.getObject();

            DeliveryModeModel deliveryModeModel = null;
            if (deliveryMode != null && deliveryMode.getObject() instanceof DeliveryModeModel)
            {
                deliveryModeModel = (DeliveryModeModel) deliveryMode.getObject();
            }
            if (!ObjectUtils.nullSafeEquals(cartModel.getDeliveryMode(), deliveryModeModel))
            {
                getCommerceCheckoutService().setDeliveryMode(cartModel, deliveryModeModel);
                calculateCartInContext(cartModel);

                changed = true;
            }
        }

        return changed;
    }


    @Override
    public TypedObject getDefaultDeliveryMode()
    {
        // The first mode from the checkout service is treated as the default; null when the list
        // is null or empty.
        final List<DeliveryModeModel> deliveryModes = getCsCheckoutService().getAllDeliveryModes(getCartModel());
        if (deliveryModes != null && !deliveryModes.isEmpty())
        {
            return getCockpitTypeService().wrapItem(deliveryModes.get(0));
        }

        return null;
    }


    @Override
    public List<TypedObject> getAvailableDeliveryModes()
    {
        // Wraps every delivery mode the checkout service returns for the current cart, in the
        // order returned.
        return getCockpitTypeService().wrapItems(getCsCheckoutService().getAllDeliveryModes(getCartModel()));
    }


    @Override
    public List<TypedObject> getAvailableDeliveryAddresses()
    {
        // Supported delivery addresses for the current cart, queried with the flag false, whereas
        // setDeliveryAddressIfAvailable passes true.
        return getCockpitTypeService().wrapItems(
                getDeliveryService().getSupportedDeliveryAddressesForOrder(getCartModel(), false));
    }

    protected void calculateCartInContext(final CartModel cartModel)
    {
        // Every cart recalculation in this controller comes through here so it runs as the cart's
        // user and currency.
        final ImpersonationContext context = createImpersonationContext(cartModel);
        getImpersonationService().executeInContext(context, new ImpersonationService.Executor<Object, ImpersonationService.Nothing>()
        {
            @Override
            public Object execute()
            {
                try
                {
                    getCommerceCartService().calculateCart(cartModel);
                }
                catch (final IllegalStateException e)
                {
                    LOG.error(new StringBuilder("Exception calculating cart [").append(cartModel).append("]").toString(), e);
                }
                return null;
            }
        });
    }

    protected ImpersonationContext createImpersonationContext(final CartModel cartModel)
    {
        // The cart must be non-null; the context carries the cart as order plus its user and
        // currency, which is what makes a calculation or change run as that customer.
        final ImpersonationContext context = new ImpersonationContext();
        context.setOrder(cartModel);
        context.setUser(cartModel.getUser());
        context.setCurrency(cartModel.getCurrency());
        return context;
    }


    @Override
    public void clearCart()
    {
        final ModelService modelService = getModelService();
        final CartModel cartModel = getCartModel();
        // Each entry model is removed first, then the cart's entry list is replaced with an empty
        // list so the saved cart holds no references to the removed entries, and the cart is
        // recalculated.
        for (final AbstractOrderEntryModel entry : cartModel.getEntries())
        {
            modelService.remove(entry);
        }
        cartModel.setEntries(Collections.<AbstractOrderEntryModel> emptyList());
        modelService.save(cartModel);
        calculateCartInContext(cartModel);
    }


    @Override
    public boolean activateAnonymousCartByCode(final String cartCode)
    {
        // The anonymous cart with the given code is cloned; the clone's new code is what gets
        // transferred or activated, while pickupCart always receives the original code.
        if (LOG.isDebugEnabled())
        {
            LOG.debug(new StringBuilder("Activating cart [").append(cartCode).append("]").toString());
        }
        final CallContextController callContextController = getCallContextController();
        final TypedObject cartObject = getBasketStrategy().cloneCart(callContextController.getAnonymousCustomer(),
                cartCode);

        if (cartObject != null)
        {
            final String newCode = ((CartModel) cartObject.getObject()).getCode();
            final TypedObject customer = callContextController.getCurrentCustomer();
            // With a current customer, the clone is transferred to that customer and the transfer
            // result is not checked; without one, the clone becomes the call's anonymous cart.
            if (customer != null)
            {
                transferAnonymousCartToCustomer(newCode, customer);
                getBasketStrategy().pickupCart(customer, cartCode);
            }
            else
            {
                callContextController.setAnonymousCartCode(newCode);
                getBasketStrategy().pickupCart(getCallContextController().getAnonymousCustomer(), cartCode);
            }
            // True whenever cloning produced a cart, regardless of what happened afterwards; false
            // if cloneCart returned null.
            return true;
        }
        return false;
    }


    /**
     * Plain holder of the net flag and preformatted currency strings that getCartSummary fills in.
     */
    public static class DefaultCartSummary
            implements CartSummary
    {
        /**
         * Copied from the cart's net flag; the four string fields hold already formatted amounts,
         * not numbers.
         */
        private boolean net;
        private String subtotal;
        private String totalTax;
        private String totalPrice;
        private String totalDiscounts;

        @Override
        public boolean isNet()
        {
            return net;
        }

        public void setNet(final boolean net)
        {
            this.net = net;
        }

        @Override
        public String getSubtotal()
        {
            return subtotal;
        }

        public void setSubtotal(final String subtotal)
        {
            this.subtotal = subtotal;
        }

        @Override
        public String getTotalTax()
        {
            return totalTax;
        }

        public void setTotalTax(final String totalTax)
        {
            this.totalTax = totalTax;
        }

        @Override
        public String getTotalPrice()
        {
            return totalPrice;
        }

        public void setTotalPrice(final String totalPrice)
        {
            this.totalPrice = totalPrice;
        }

        @Override
        public String getTotalDiscounts()
        {
            return totalDiscounts;
        }

        public void setTotalDiscounts(final String totalDiscounts)
        {
            this.totalDiscounts = totalDiscounts;
        }
    }
}
