/*
 * Holds the state of one agent call in the customer service cockpit: the active customer, order
 * and ticket, the call currency, the current site and one anonymous cart code per site. The
 * setters cascade so the selections stay consistent. Choosing a ticket selects its order or
 * customer, and choosing an order selects its owner. Choosing a different customer clears the
 * order and ticket. Changes that alter who, where or in which currency code runs set a flag.
 * dispatchEvent reports that flag once and then resets it. executeInContext runs work as the
 * active customer, or as the anonymous user, with the chosen site, currency and language.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.browsers.WidgetBrowserModel;
import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.i18n.CommerceCommonI18NService;
import de.hybris.platform.commerceservices.impersonation.ImpersonationContext;
import de.hybris.platform.commerceservices.impersonation.ImpersonationService;
import de.hybris.platform.commerceservices.util.AbstractComparator;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.exceptions.NothingException;
import de.hybris.platform.norbera.utils.SafeUnbox;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.CustomerOrdersStrategy;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.TicketStrategy;
import de.hybris.platform.cscockpit.widgets.events.CallContextEvent;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.user.Customer;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.user.UserService;
import de.hybris.platform.site.BaseSiteService;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.time.DateUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ObjectUtils;

public class DefaultCallContextController extends AbstractCsWidgetController implements CallContextController,
		CustomerController, InitializingBean, BeanFactoryAware
{
	private BeanFactory beanFactory;

	private CommonI18NService commonI18NService;
	private CommerceCommonI18NService commerceCommonI18NService;

	private UserService userService;
	private CustomerAccountService customerAccountService;

	private BasketController basketController;
	private CustomerOrdersStrategy customerOrdersStrategy;
	private TicketStrategy ticketStrategy;
	private BaseSiteService baseSiteService;
	private NewItemService newItemService;
	/**
	 * Resolved lazily by getBrowserToSwitchOnEndCall on first use; endCall needs it to refocus the
	 * UI.
	 */
	private WidgetBrowserModel browserToSwitchOnEndCall;
	private ImpersonationService impersonationService;
	private WidgetHelper widgetHelper;
	private String widgetToFocusOnEndCall;

	/**
	 * The active customer, order and ticket are null when nothing is selected; endCall resets all
	 * three.
	 */
	private TypedObject activeCustomer;
	private TypedObject activeOrder;
	private TypedObject activeTicket;
	/**
	 * One generated or assigned cart code per site wrapper; the current site may be null, and
	 * HashMap accepts that as a key.
	 */
	private final Map<TypedObject, String> activeAnonymousCartCodes = new HashMap<TypedObject, String>();
	/**
	 * Null means no currency was chosen for the call, so getCallContextCurrency falls back to the
	 * service's current currency.
	 */
	private TypedObject callContextCurrency;
	/**
	 * Set whenever the customer, call currency or site changes, and cleared by dispatchEvent after
	 * it reads the value.
	 */
	private boolean flagImpersonationContextChange = false;

	protected WidgetHelper getWidgetHelper()
	{
		return this.widgetHelper;
	}

	@Required
	public void setWidgetHelper(final WidgetHelper widgetHelper)
	{
		this.widgetHelper = widgetHelper;
	}

	protected ImpersonationService getImpersonationService()
	{
		return this.impersonationService;
	}

	@Required
	public void setImpersonationService(final ImpersonationService impersonationService)
	{
		this.impersonationService = impersonationService;
	}

	protected String getWidgetToFocusOnEndCall()
	{
		return this.widgetToFocusOnEndCall;
	}

	@Required
	public void setWidgetToFocusOnEndCall(final String widgetToFocusOnEndCall)
	{
		this.widgetToFocusOnEndCall = widgetToFocusOnEndCall;
	}

	@edu.umd.cs.findbugs.annotations.SuppressWarnings(value = "DMI_UNSUPPORTED_METHOD", justification = "because I know better")
	protected WidgetBrowserModel getBrowserToSwitchOnEndCall()
	{
		// The lookup happens once and the result is cached, so a later change to the lookup source
		// is not seen.
		if (this.browserToSwitchOnEndCall == null)
		{
			this.browserToSwitchOnEndCall = lookupBrowserToSwitchOnEndCall();
		}
		return this.browserToSwitchOnEndCall;
	}

	/**
	 * The base version always throws, so endCall fails unless a subclass or a container lookup
	 * method supplies the browser.
	 */
	protected WidgetBrowserModel lookupBrowserToSwitchOnEndCall()
	{
		throw new UnsupportedOperationException(
				"please override DefaultCallContextController.lookupBrowserToSwitchOnEndCall() or use <lookup-method>");
	}

	protected BasketController getBasketController()
	{
		return this.basketController;
	}

	@Required
	public void setBasketController(final BasketController basketController)
	{
		this.basketController = basketController;
	}

	protected CustomerOrdersStrategy getCustomerOrdersStrategy()
	{
		return this.customerOrdersStrategy;
	}

	@Required
	public void setCustomerOrdersStrategy(final CustomerOrdersStrategy strategy)
	{
		this.customerOrdersStrategy = strategy;
	}

	protected TicketStrategy getTicketStrategy()
	{
		return ticketStrategy;
	}

	@Required
	public void setTicketStrategy(final TicketStrategy ticketStrategy)
	{
		this.ticketStrategy = ticketStrategy;
	}

	protected UserService getUserService()
	{
		return this.userService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	protected CustomerAccountService getCustomerAccountService()
	{
		return this.customerAccountService;
	}

	@Required
	public void setCustomerAccountService(final CustomerAccountService customerAccountService)
	{
		this.customerAccountService = customerAccountService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return this.commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected CommerceCommonI18NService getCommerceCommonI18NService()
	{
		return this.commerceCommonI18NService;
	}

	@Required
	public void setCommerceCommonI18NService(final CommerceCommonI18NService commerceCommonI18NService)
	{
		this.commerceCommonI18NService = commerceCommonI18NService;
	}

	protected BeanFactory getBeanFactory()
	{
		return this.beanFactory;
	}

	public BaseSiteService getBaseSiteService()
	{
		return this.baseSiteService;
	}

	@Required
	public void setBaseSiteService(final BaseSiteService baseSiteService)
	{
		this.baseSiteService = baseSiteService;
	}

	protected NewItemService getNewItemService()
	{
		return this.newItemService;
	}

	@Required
	public void setNewItemService(final NewItemService newItemService)
	{
		this.newItemService = newItemService;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory) throws BeansException
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		// Reads the flag before clearing it so the event reports changes made since the previous
		// dispatch, and the next dispatch starts from false.
		final boolean impersonationContextChanged = this.isImpersonationContextChanged();
		this.clearImpersonationContextChanged();

		dispatchEvent("csCtx", new CallContextEvent(source, "csCtx", data, impersonationContextChanged));
	}

	/**
	 * Get the {@link TypedObject} of the customer who's details are currently in use
	 * 
	 * @return {@link TypedObject} for activeCustomer
	 */
	@Override
	public TypedObject getCurrentCustomer()
	{
		return this.activeCustomer;
	}

	/**
	 * Get the {@link TypedObject} of the current anonymous user
	 * 
	 * @return {@link TypedObject} for the anonymous customer
	 */
	@Override
	public TypedObject getAnonymousCustomer()
	{
		final CustomerModel customerModel = getUserService().getAnonymousUser();
		return getCockpitTypeService().wrapItem(customerModel);
	}

	/**
	 * Checks to see if the customer is the anonymous customer
	 * 
	 * 
	 * @param customer
	 * @return boolean is anon customer
	 */
	@Override
	public boolean isAnonymousCustomer(final TypedObject customer)
	{
		// Compares the wrapper for equality against a freshly wrapped anonymous user; a null
		// customer is never anonymous.
		if ((customer != null) && (customer.equals(getAnonymousCustomer())))
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns the anonymous cart code for the current site. Creates the cart code if it does not exist.
	 * 
	 * @return String
	 */
	@Override
	public String getAnonymousCartCode()
	{
		// Reading the current site may itself pick a default site when none is set, so the key
		// used here can be that newly chosen site.
		final TypedObject currentSite = getCurrentSite();
		if (!this.activeAnonymousCartCodes.containsKey(currentSite))
		{
			// Form: agentUid CurrentSite.baseSiteUid
			final String userUid = getUserService().getCurrentUser().getUid();

			// With no site, or a site object that is not a BaseSiteModel, the site part stays
			// empty, giving a code like "agent1 " with a trailing space.
			String siteUid = "";
			if (currentSite != null && currentSite.getObject() instanceof BaseSiteModel)
			{
				siteUid = ((BaseSiteModel) currentSite.getObject()).getUid();
			}

			// For agent uid "agent1" on a site with uid "siteA" this yields "agent1 siteA"; the
			// value is cached, so later calls for the same site return it unchanged.
			final String anonymousCartCode = new StringBuilder(String.valueOf(userUid)).append(" ").append(siteUid).toString();
			this.activeAnonymousCartCodes.put(currentSite, anonymousCartCode);
			return anonymousCartCode;
		}

		return this.activeAnonymousCartCodes.get(currentSite);
	}

	/**
	 * Sets the anonymous cart code for the current site.
	 * 
	 * @param anonymousCartCode
	 */
	@Override
	public void setAnonymousCartCode(final String anonymousCartCode)
	{
		final TypedObject currentSite = getCurrentSite();
		// A null code forgets the entry for the current site, so the next getAnonymousCartCode
		// rebuilds the default code.
		if (anonymousCartCode == null)
		{
			this.activeAnonymousCartCodes.remove(currentSite);
		}
		else
		{
			this.activeAnonymousCartCodes.put(currentSite, anonymousCartCode);
		}
	}

	protected void transferAnonymousCartToCustomer(final TypedObject customer)
	{
		// A transfer is only attempted when no customer was selected yet, i.e. the agent was
		// working on an anonymous cart before picking a customer.
		if (getCurrentCustomer() == null)
		{
			final TypedObject cartObject = getBasketController().getCart();
			if (this.isAnonymousCustomerCart(cartObject))
			{
				final CartModel cartModel = (CartModel) cartObject.getObject();
				final String cardCode = getAnonymousCartCode();

				// An empty anonymous cart is left alone; only a cart with entries is moved to the
				// customer under the site's anonymous cart code.
				if (CollectionUtils.isNotEmpty(cartModel.getEntries()))
				{
					getBasketController().transferAnonymousCartToCustomer(cardCode, customer);
				}
			}
		}
	}

	/**
	 * Populates activeCustomer with selected {@link TypedObject} which represents the customer who shall be active in
	 * NorbeRa.
	 * 
	 * @param customer
	 *           {@link TypedObject} to be assigned to activeCustomer
	 */
	@Override
	public boolean setCurrentCustomer(final TypedObject customer)
	{
		boolean changed = false;
		// Uses null-safe equality, so reselecting the same customer is a no-op and returns false
		// without clearing order or ticket.
		if (!compare(this.activeCustomer, customer))
		{
			// Must run before activeCustomer is assigned, because the transfer only happens while
			// getCurrentCustomer() is still null.
			transferAnonymousCartToCustomer(customer);
			this.activeCustomer = customer;
			this.clearCurrentOrder();
			this.clearCurrentTicket();
			this.setImpersonationContextChanged();
			changed = true;
		}
		return changed;
	}

	protected void clearCurrentCustomer()
	{
		if (this.activeCustomer != null)
		{
			this.activeCustomer = null;

			this.setImpersonationContextChanged();
		}
	}

	@Override
	public boolean setDefaultShipmentAddress(final TypedObject address)
	{
		// Returns true only when the default shipment address actually changed and the customer
		// was saved; a null address, no customer, or the same address returns false.
		boolean changed = false;

		final TypedObject customer = this.getCurrentCustomer();
		if (address != null && customer != null && customer.getObject() instanceof CustomerModel)
		{
			final CustomerModel customerModel = (CustomerModel) customer.getObject();
			final AddressModel defaultShipmentAddress = customerModel.getDefaultShipmentAddress();
			if (!ObjectUtils.nullSafeEquals(defaultShipmentAddress, address.getObject()))
			{
				customerModel.setDefaultShipmentAddress((AddressModel) address.getObject());
				getModelService().save(customerModel);
				changed = true;
			}
		}

		return changed;
	}

	@Override
	public TypedObject getCurrentOrder()
	{
		return this.activeOrder;
	}

	@Override
	public boolean setCurrentOrder(final TypedObject order)
	{
		boolean changed = false;
		// A non-order object or the already active order leaves the state unchanged; a null order
		// argument is dereferenced here.
		if (order.getObject() instanceof OrderModel && !compare(this.activeOrder, order))
		{
			this.activeOrder = null;
			final OrderModel orderModel = (OrderModel) order.getObject();
			final TypedObject customer = getCockpitTypeService().wrapItem(orderModel.getUser());
			// Selecting the order's owner clears the active order and ticket when the customer
			// differs, so activeOrder is assigned afterwards to survive that reset.
			setCurrentCustomer(customer);
			this.activeOrder = order;
			// An order change always drops the ticket, but the impersonation flag is only set
			// through setCurrentCustomer when the owner differs.
			this.clearCurrentTicket();
			changed = true;
		}
		return changed;
	}

	protected void clearCurrentOrder()
	{
		if (this.activeOrder != null)
		{
			this.activeOrder = null;
		}
	}

	@Override
	public TypedObject getCurrentTicket()
	{
		return this.activeTicket;
	}

	@Override
	public boolean setCurrentTicket(final TypedObject ticket)
	{
		boolean changed = false;
		if (!compare(this.activeTicket, ticket))
		{
			// The ticket is assigned only after the order or customer cascade, because
			// setCurrentOrder and setCurrentCustomer both clear the active ticket.
			this.activeTicket = null;
			final CsTicketModel ticketModel = (CsTicketModel) ticket.getObject();
			// An order on the ticket wins over its customer; the order path also selects that
			// order's owner as customer.
			if (ticketModel.getOrder() != null)
			{
				final TypedObject order = getCockpitTypeService().wrapItem(ticketModel.getOrder());
				setCurrentOrder(order);
			}
			else if (ticketModel.getCustomer() != null)
			{
				final TypedObject customer = getCockpitTypeService().wrapItem(ticketModel.getCustomer());
				setCurrentCustomer(customer);
			}
			else
			{
				// A ticket with neither order nor customer leaves the call with no customer and no
				// order, only the ticket.
				clearCurrentCustomer();
				clearCurrentOrder();
			}
			this.activeTicket = ticket;
			changed = true;
		}
		return changed;
	}

	protected void clearCurrentTicket()
	{
		if (this.activeTicket != null)
		{
			this.activeTicket = null;
		}
	}

	/**
	 * 
	 * @param address
	 *           {@link TypedObject} which represents {@link AddressModel} which shall be used to remove customer address
	 */
	@Override
	public void removeCustomerAddress(final TypedObject address)
	{
		// Only deletes when both the address and the active customer have the expected model
		// types; anything else is silently ignored.
		if (address != null && address.getObject() instanceof AddressModel)
		{
			final TypedObject customer = getCurrentCustomer();
			if (customer != null && customer.getObject() instanceof CustomerModel)
			{
				getCustomerAccountService().deleteAddressEntry((CustomerModel) customer.getObject(), (AddressModel) address.getObject());
			}
		}
	}

	/**
	 * Gets the orders of the current customer
	 * 
	 * @return collection of the orders of the customer
	 */
	@Override
	public List<TypedObject> getCustomerOrders()
	{
		final TypedObject customerTyped = getCurrentCustomer();
		if (customerTyped != null && customerTyped.getObject() instanceof CustomerModel)
		{
			final CustomerModel customer = (CustomerModel) customerTyped.getObject();

			final Collection<OrderModel> orders = getCustomerOrdersStrategy().getCustomerOrders(customer);
			if (orders != null)
			{
				return getCockpitTypeService().wrapItems(orders);
			}
		}
		// Returned when no customer is active or the strategy yields null.
		return Collections.emptyList();
	}

	/** Creates collection of valid saved credit cards for current customer */
	@Override
	public List<TypedObject> getTokenisedCreditCards()
	{
		final TypedObject customerTyped = this.getCurrentCustomer();
		if (customerTyped != null && customerTyped.getObject() instanceof CustomerModel)
		{
			final CustomerModel customer = (CustomerModel) customerTyped.getObject();
			// Fetches the customer's saved cards through the account service with true as the
			// second argument, then drops expired ones.
			final List<CreditCardPaymentInfoModel> savedCards = this.filterOutInvalidTokenisedCreditCards(this
					.getCustomerAccountService().getCreditCardPaymentInfos(customer, true));

			if (!savedCards.isEmpty())
			{
				return getCockpitTypeService().wrapItems(savedCards);
			}
		}
		return Collections.<TypedObject> emptyList();

	}

	/**
	 * Removes credit cards which have expired
	 * 
	 * @param savedCards
	 *           {@link List} representing List of all the saved customer credit cards
	 * @return {@link List} representing List of all valid (not expired) credit cards for customer
	 */
	protected List<CreditCardPaymentInfoModel> filterOutInvalidTokenisedCreditCards(final List<CreditCardPaymentInfoModel> savedCards)
	{
		final List<CreditCardPaymentInfoModel> validTokenisedCreditCards = new ArrayList<CreditCardPaymentInfoModel>();

		if (savedCards != null)
		{
			// Threshold is midnight on the first day of the previous month: truncating to the
			// month gives day 1 of the current month, and one month is subtracted.
			final Date thresholdDate = DateUtils.addMonths(DateUtils.truncate(Calendar.getInstance().getTime(), Calendar.MONTH), -1);
			for (final CreditCardPaymentInfoModel cardInfo : savedCards)
			{
				// The expiry is built from the threshold, so it keeps day 1 and midnight; only the
				// year and month come from the card, with the month made zero-based for Calendar.
				Date expiryDate = DateUtils.setYears(thresholdDate, SafeUnbox.toInt(Integer.valueOf(cardInfo.getValidToYear())));
				expiryDate = DateUtils.setMonths(expiryDate, SafeUnbox.toInt(Integer.valueOf(cardInfo.getValidToMonth())) - 1);
				// Kept only when the card's month is strictly after the previous month. In month 5
				// of year Y the threshold is day 1 of month 4. A card valid to month 5 of year Y
				// maps to day 1 of month 5 and is kept. A card valid to month 4 equals the
				// threshold and is dropped.
				if (expiryDate.after(thresholdDate))
				{
					validTokenisedCreditCards.add(cardInfo);
				}
			}
		}
		return validTokenisedCreditCards;
	}

	/**
	 * Gets the list of tickets made by the customer
	 * 
	 * @return List of Tickets
	 */
	@Override
	public List<TypedObject> getCustomerTickets()
	{
		final TypedObject customerTyped = this.getCurrentCustomer();
		if (customerTyped != null && customerTyped.getObject() instanceof CustomerModel)
		{
			final CustomerModel customer = (CustomerModel) customerTyped.getObject();
			final Collection<CsTicketModel> tickets = getTicketStrategy().getCustomerTickets(customer);
			if (tickets != null)
			{
				return getCockpitTypeService().wrapItems(tickets);
			}
		}
		return Collections.<TypedObject> emptyList();
	}

	/**
	 * Get the ticket type based on it's value
	 * 
	 * @return CommentType
	 */
	public CommentTypeModel getTicketType(final String ticketType)
	{
		// Delegates the lookup by code entirely to the ticket strategy.
		return getTicketStrategy().getTicketType(ticketType);
	}

	/**
	 * Gets the list of addresses of the customer addresses
	 * 
	 * @return List of Customer addresses
	 */
	@Override
	public List<TypedObject> getCustomerAddresses()
	{
		final TypedObject customerTyped = this.getCurrentCustomer();
		if (customerTyped != null && customerTyped.getObject() instanceof CustomerModel)
		{
			final CustomerModel customer = (CustomerModel) customerTyped.getObject();
			final Collection<AddressModel> addresses = getCustomerAccountService().getAddressBookEntries(customer);
			if (addresses != null)
			{
				final List<AddressModel> customerAddresses = new ArrayList<AddressModel>(addresses.size());
				for (final AddressModel address : addresses)
				{
					// Addresses flagged as duplicates are hidden from the list; the rest keep the
					// order the account service returned.
					if (!SafeUnbox.toBoolean(address.getDuplicate()))
					{
						customerAddresses.add(address);
					}
				}
				return getCockpitTypeService().wrapItems(customerAddresses);
			}
		}
		return Collections.<TypedObject> emptyList();
	}

	@Override
	public <R, T extends Throwable> R executeInContext(final ImpersonationService.Executor<R, T> wrapper) throws T
	{
		final ImpersonationContext context = new ImpersonationContext();
		// Code inside the executor runs as the active customer, or as the anonymous user when no
		// customer is selected.
		context.setUser(this.getCurrentCustomerModelOrAnonymousModel());
		context.setSite(getBaseSiteService().getCurrentBaseSite());
		// Uses the call currency or, when none was chosen, the service's current currency.
		context.setCurrency((CurrencyModel) this.getCallContextCurrency().getObject());

		// The language is resolved from the UI session's global data language ISO code.
		context
				.setLanguage(getCommonI18NService().getLanguage(UISessionUtils.getCurrentSession().getGlobalDataLanguageIso()));

		return getImpersonationService().executeInContext(context, wrapper);

	}

	@Override
	public List<TypedObject> getAvailableCurrencies()
	{
		// Prefers the commerce service's currency list and falls back to the full list of
		// currencies only when that list is null or empty.
		List<CurrencyModel> currencies = getCommerceCommonI18NService().getAllCurrencies();

		if (currencies == null || currencies.isEmpty())
		{
			currencies = getCommonI18NService().getAllCurrencies();
		}

		return getCockpitTypeService().wrapItems(currencies);
	}

	protected CustomerModel getCurrentCustomerModelOrAnonymousModel()
	{
		// Assumes a selected customer always wraps a CustomerModel; the cast is unchecked.
		final TypedObject typedObject = this.getCurrentCustomer();
		if (typedObject != null)
		{
			return (CustomerModel) typedObject.getObject();
		}
		else
		{
			return getUserService().getAnonymousUser();
		}
	}

	/**
	 * Same choice as getCurrentCustomerModelOrAnonymousModel, but returned as the jalo Customer:
	 * the model's source item or the session's anonymous customer.
	 */
	@Deprecated
	protected Customer getCurrentCustomerOrAnonymous()
	{
		final TypedObject typedObject = this.getCurrentCustomer();
		if (typedObject != null)
		{
			final CustomerModel customer = (CustomerModel) typedObject.getObject();
			return (Customer) getModelService().getSource(customer);
		}
		return JaloSession.getCurrentSession().getUserManager().getAnonymousCustomer();
	}

	protected boolean isAnonymousCustomerCart(final TypedObject cartObject)
	{
		CartModel cartModel = null;
		// A non-cart object leaves cartModel null, so the method returns false instead of failing
		// the cast.
		final Object itemObject = cartObject.getObject();
		if (CartModel.class.isInstance(itemObject))
		{
			cartModel = (CartModel) itemObject;
		}

		if (cartModel != null && cartModel.getUser().equals(getUserService().getAnonymousUser()))
		{
			return true;
		}
		return false;
	}

	protected boolean compare(final Object instance1, final Object instance2)
	{
		// Null-safe equality: two nulls are equal, and a null against a non-null value is unequal.
		return instance1 != null ? instance1.equals(instance2) : instance2 == null;
	}

	@Override
	public boolean endCall()
	{

		boolean success = false;
		// success records whether any of customer, order or ticket was set, so ending an empty
		// call returns false.
		if (this.activeCustomer != null)
		{
			// Clearing the customer sets the impersonation flag, so the next dispatched event
			// reports the context change.
			this.clearCurrentCustomer();
			success = true;
		}
		if (this.activeOrder != null)
		{
			this.clearCurrentOrder();
			success = true;
		}
		if (this.activeTicket != null)
		{
			this.clearCurrentTicket();
			success = true;
		}

		// Only after a real call and only if the agent's session currency is among the available
		// currencies does the call currency revert to it.
		if (success && getUserService().getCurrentUser().getSessionCurrency() != null
				&& getAvailableCurrencies().contains(getCockpitTypeService().wrapItem(getUserService().getCurrentUser().getSessionCurrency())))
		{
			this.setCallContextCurrency(getCockpitTypeService().wrapItem(getUserService().getCurrentUser().getSessionCurrency()));
		}

		// The anonymous cart cleanup, the code reset and the basket refresh run even when no call
		// was active.
		getBasketController().cleanupAnonymousCart();
		// Forgets the anonymous cart code only for the current site; codes stored for other sites
		// remain.
		this.setAnonymousCartCode(null);
		getBasketController().dispatchEvent(null, this, null);

		// This lookup throws when neither a subclass nor a lookup method provides the browser,
		// after the call state has already been cleared.
		final WidgetBrowserModel widgetBrowser = getBrowserToSwitchOnEndCall();

		getWidgetHelper().openAndFocusBrowser(widgetBrowser);
		getWidgetHelper().focusWidget(widgetBrowser.getBrowserCode(), getWidgetToFocusOnEndCall());

		return success;
	}

	@Override
	public TypedObject getCallContextCurrency()
	{
		return this.callContextCurrency == null ? getCockpitTypeService().wrapItem(getCommonI18NService().getCurrentCurrency())
				: this.callContextCurrency;
	}

	@Override
	public boolean setCallContextCurrency(final TypedObject currency)
	{
		boolean changed = false;
		// A null currency is ignored, and choosing the same currency again returns false without
		// touching the service or the cart.
		if (currency != null && !ObjectUtils.nullSafeEquals(this.callContextCurrency, currency))
		{
			this.callContextCurrency = currency;
			// The service currency and the basket's cart currency are updated together so pricing
			// follows the call currency.
			getCommonI18NService().setCurrentCurrency((CurrencyModel) currency.getObject());
			getBasketController().setCartCurrency(currency);
			this.setImpersonationContextChanged();
			changed = true;
		}
		return changed;
	}

	protected void clearCallContextCurrency()
	{
		if (this.callContextCurrency != null)
		{
			this.callContextCurrency = null;
		}
	}

	@Override
	public TypedObject createNewCustomerAddress(final ObjectValueContainer addressContainer, final String addressTypeCode)
			throws ValueHandlerException
	{
		final TypedObject customer = getCurrentCustomer();
		if (customer != null && customer.getObject() instanceof CustomerModel)
		{
			final CustomerModel customerModel = (CustomerModel) customer.getObject();

			// The owner entry is found by the "Item.owner" qualifier; when present, it is set to
			// the customer before the item is created so the new address belongs to them.
			final PropertyDescriptor propertyDescriptor = getPropertyDescriptor(addressContainer.getPropertyDescriptors(),
					"Item.owner");
			if (propertyDescriptor != null)
			{
				final ObjectValueContainer.ObjectValueHolder ownerValue = addressContainer.getValue(propertyDescriptor, null);
				if (ownerValue != null)
				{
					ownerValue.setLocalValue(customerModel);
				}
			}

			final TypedObject addressItem = getNewItemService().createNewItem(
					addressContainer,
					getCockpitTypeService().getObjectTemplate(addressTypeCode));
			// Returns null when no customer is active or the created item is not an address; only
			// real addresses are saved into the customer's address book.
			if (addressItem != null && addressItem.getObject() instanceof AddressModel)
			{
				final AddressModel address = (AddressModel) addressItem.getObject();
				getCustomerAccountService().saveAddressEntry(customerModel, address);
				return addressItem;
			}
		}
		return null;
	}

	@Override
	public List<TypedObject> getAvailableSites()
	{
		final Collection<BaseSiteModel> allBaseSites = getBaseSiteService().getAllBaseSites();
		if (CollectionUtils.isNotEmpty(allBaseSites))
		{
			final List<BaseSiteModel> availableSites = new ArrayList<BaseSiteModel>(allBaseSites.size());
			for (final BaseSiteModel baseSite : allBaseSites)
			{
				if (isValidSite(baseSite))
				{
					availableSites.add(baseSite);
				}
			}

			// Sorts by site name case-insensitively, then case-sensitively on ties. For example,
			// "alpha", "beta" and "Beta" order as "alpha", "Beta", "beta", because 'B' sorts
			// before 'b'.
			Collections.sort(availableSites, new AbstractComparator<BaseSiteModel>()
			{
				@Override
				protected int compareInstances(final BaseSiteModel instance1, final BaseSiteModel instance2)
				{
					return new AbstractComparator<String>()
					{
						@Override
						protected int compareInstances(final String instance1, final String instance2)
						{
							final int result = instance1.compareToIgnoreCase(instance2);
							if (result == 0)
							{
								return instance1.compareTo(instance2);
							}
							return result;
						}
					}.compare(instance1.getName(), instance2.getName());
				}
			});


			return getCockpitTypeService().wrapItems(availableSites);
		}


		return Collections.<TypedObject> emptyList();
	}

	protected boolean isValidSite(final BaseSiteModel baseSite)
	{
		// Accepts every site, so all sites pass the filters in getAvailableSites and
		// setCurrentSite unless a subclass overrides this.
		return true;
	}

	protected void initialiseCurrentSite()
	{
		// When no site is set, the first site in the name-sorted list becomes current; with no
		// sites at all, the site stays null.
		if (getBaseSiteService().getCurrentBaseSite() == null)
		{
			final List<TypedObject> availableSites = getAvailableSites();
			if (CollectionUtils.isNotEmpty(availableSites))
			{
				this.setCurrentSite(availableSites.iterator().next());
			}
		}
	}

	@Override
	public TypedObject getCurrentSite()
	{
		// Reading the current site may change it, because an unset site is initialised first.
		this.initialiseCurrentSite();
		final BaseSiteModel currentBaseSite = getBaseSiteService().getCurrentBaseSite();
		if (currentBaseSite != null)
		{
			return getCockpitTypeService().wrapItem(currentBaseSite);
		}

		return null;
	}

	@Override
	public boolean setCurrentSite(final TypedObject baseSite)
	{
		if (baseSite != null && baseSite.getObject() instanceof BaseSiteModel)
		{
			final BaseSiteModel newBaseSite = (BaseSiteModel) baseSite.getObject();
			if (this.isValidSite(newBaseSite)
					&& !ObjectUtils.nullSafeEquals(newBaseSite, getBaseSiteService().getCurrentBaseSite()))
			{
				// The site is set before the default currency is resolved, so
				// initialiseCurrentSite inside getSiteDefaultCurrency finds a site and does not
				// recurse back here.
				getBaseSiteService().setCurrentBaseSite(newBaseSite, false);

				// Sets default currency for new site and impersonate Global Data
				final CurrencyModel currency = this.getSiteDefaultCurrency();
				this.setCallContextCurrency(getCockpitTypeService().wrapItem(currency));
				// Also applied when setCallContextCurrency returned false because the currency was
				// already the call currency, so the service currency always matches the new site's
				// default.
				getCommonI18NService().setCurrentCurrency(currency);

				this.setImpersonationContextChanged();
				return true;
			}
		}

		return false;
	}

	protected CurrencyModel getSiteDefaultCurrency()
	{
		this.initialiseCurrentSite();
		// Runs under the call's impersonation context, so the commerce currency lookups see the
		// newly selected site.
		return executeInContext(new ImpersonationService.Executor<CurrencyModel, NothingException>()
		{

			@Override
			public CurrencyModel execute() throws NothingException
			{
				// Falls back from the default currency to the first commerce currency, then to the
				// first currency of the common service.
				CurrencyModel currency = getCommerceCommonI18NService().getDefaultCurrency();

				if (currency == null)
				{
					final List<CurrencyModel> currencies = getCommerceCommonI18NService().getAllCurrencies();
					if (currencies != null && !currencies.isEmpty())
					{
						currency = currencies.get(0);
					}
					else
					{
						currency = getCommonI18NService().getAllCurrencies().get(0);
					}
				}

				return currency;
			}
		});
	}

	protected PropertyDescriptor getPropertyDescriptor(final Set<PropertyDescriptor> properties, final String qualifier)
	{
		PropertyDescriptor pd;
		if (properties != null)
		{
			// Linear search that returns the first descriptor whose qualifier matches; a null set
			// or no match yields null.
			for (final Iterator iterator = properties.iterator(); iterator.hasNext();)
			{
				pd = (PropertyDescriptor) iterator.next();
				if (pd.getQualifier().equals(qualifier))
				{
					return pd;
				}
			}

		}
		return null;
	}

	protected void setImpersonationContextChanged()
	{
		this.flagImpersonationContextChange = true;
	}

	protected boolean isImpersonationContextChanged()
	{
		return this.flagImpersonationContextChange;
	}

	protected void clearImpersonationContextChanged()
	{
		this.flagImpersonationContextChange = false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		// Gives every AbstractCallContextDependantController bean in the factory a reference to
		// this controller; nothing happens when none are found.
		final Collection<AbstractCallContextDependantController> controllers = getDependantControllers();
		if (CollectionUtils.isNotEmpty(controllers))
		{
			for (final AbstractCallContextDependantController dependantController : controllers)
			{
				dependantController.setCallContextController(this);
			}
		}
	}

	protected Collection<AbstractCallContextDependantController> getDependantControllers()
	{
		final BeanFactory beanFactory = this.getBeanFactory();
		// Only a ListableBeanFactory can enumerate beans by type; any other factory yields null,
		// which afterPropertiesSet tolerates.
		if (beanFactory instanceof ListableBeanFactory)
		{
			final ListableBeanFactory listableBeanFactory = (ListableBeanFactory) beanFactory;
			final Map<String, AbstractCallContextDependantController> beansOfType = listableBeanFactory
					.getBeansOfType(AbstractCallContextDependantController.class);
			if (beansOfType != null)
			{
				return beansOfType.values();
			}
		}

		return null;
	}
}
