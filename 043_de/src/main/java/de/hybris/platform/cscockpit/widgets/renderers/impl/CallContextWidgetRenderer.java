/*
 * Builds a customer-service call-context panel out of ZK components. The panel has stacked
 * sections for site, customer, order, ticket, currency and end-call, plus an optional
 * assisted-service launch link. createContentInternal first registers a notification acceptor on
 * the current perspective's browser area, then appends each section in a fixed order. Each section
 * reads the widget model and shows either a "none" label with find/new buttons or a clickable link
 * for the current value. Site and currency choices go to the controller, which dispatches an event
 * only when its setter returns true. The most recently built find/new buttons are kept in fields,
 * and the GlobalPopupWidgetManager methods post synthetic clicks to them, so those methods need
 * content to have been rendered first.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.commerceservices.enums.CustomerType;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.norbera.services.label.impl.CustomerModelLabelProvider;
import de.hybris.platform.cscockpit.session.impl.OrderedConfigurableBrowserArea;
import de.hybris.platform.norbera.utils.AsmUtils;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.models.impl.CallContextWidgetModel;
import de.hybris.platform.cscockpit.widgets.popup.GlobalPopupWidgetManager;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.norbera.wizards.ticket.TicketWizardContext;
import de.hybris.platform.cscockpit.wizards.ticket.newticket.NewTicketWizardContext;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.util.Config;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.MessageSource;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Toolbarbutton;

/**
 * Serves both as the widget renderer and as the popup manager. The popup side works only through
 * the button fields that the rendering methods fill in.
 */
public class CallContextWidgetRenderer extends AbstractCsWidgetRenderer<Widget<CallContextWidgetModel, CallContextController>>
		implements GlobalPopupWidgetManager {
	/*
	 * Css style names
	 */
	protected static final String CSS_CUSTOMER_CREATE_POPUP = "csCustomerCreatePopup";
	protected static final String CSS_CUSTOMER_SEARCH_POPUP = "csCustomerSearchPopup";
	protected static final String CSS_ORDER_SEARCH_POPUP = "csOrderSearchPopup";
	protected static final String CSS_TICKET_SEARCH_POPUP = "csTicketSearchPopup";
	protected static final String CSS_CALL_CONTEXT_CONTAINER = "csCallContextContainer";
	protected static final String CSS_CALL_CONTEXT_CUSTOMER = "csCallContextCustomer";
	protected static final String CSS_CALL_CONTEXT_CONTAINER_LABEL = "csCallContextContainerLabel";
	protected static final String CSS_CUSTOMER_INFO_CONTAINER = "csCustomerInfoContainer";
	protected static final String CSS_INFO_CONTAINER = "csInfoContainer";
	protected static final String CSS_CUSTOMER_LABEL = "customerLabel";
	protected static final String CSS_INFO_LABEL = "infoLabel";
	protected static final String CSS_CALL_CONTEXT_CONTAINER_DATA = "csCallContextContainerData";
	protected static final String CSS_CALL_CONTENT_CURRENT_CUSTOMER = "csCallContentCurrentCustomer";
	protected static final String CSS_CALL_CONTENT_CURRENT_GUEST_CUSTOMER = "csCallContentCurrentGuestCustomer";
	protected static final String CSS_BLUE_LINK = "blueLink";
	protected static final String CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN = "csCallContextContainerPopupBtn";
	protected static final String CSS_CALL_CONTEXT_ORDER = "csCallContextOrder";
	protected static final String CSS_ORDER_INFO_CONTAINER = "csOrderInfoContainer";
	protected static final String CSS_ORDER_LABEL = "orderLabel";
	protected static final String CSS_CALL_CONTEXT_TICKET = "csCallContextTicket";
	protected static final String CSS_TICKET_INFO_CONTAINER = "csTicketInfoContainer";
	protected static final String CSS_TICKET_LABEL = "ticketLabel";
	protected static final String CSS_CALL_CONTEXT_STORE = "csCallContextStore";
	protected static final String CSS_CALL_CONTEXT_CURRENCY = "csCallContextCurrency";
	protected static final String CSS_CALL_CONTEXT_END_CALL = "csCallContextEndCall";
	protected static final String CSS_CALL_CONTEXT_END_CALL_ACTION = "csCallContextEndCallAction";
	protected static final String CSS_CALL_CONTEXT_CURRENT_ORDER = "csCallContextCurrentOrder";
	protected static final String CSS_CALL_CONTEXT_CURRENT_TICKET = "csCallContextCurrentTicket";
	protected static final String CSS_CALL_CONTEXT_ASM_CONTAINER = "csCallContextASMContainer";
	protected static final String CSS_CALL_CONTEXT_ASM = "csCallContextASM";
	protected static final String CSS_RED_LINK = "redLink";

	/*
	 * Cockpit ids
	 */
	protected static final String COCKPIT_ID_CALL_CONTEXT_FINDCUSTOMER_LINK = "CallContext_FindCustomer_link";
	protected static final String COCKPIT_ID_CALL_CONTEXT_CHANGECUSTOMER_LINK = "CallContext_ChangeCustomer_link";
	protected static final String COCKPIT_ID_CALL_CONTEXT_FINDORDER_LINK = "CallContext_FindOrder_link";
	protected static final String COCKPIT_ID_CALL_CONTEXT_CUSTOMER_LINK = "CallContext_Customer_link";
	protected static final String COCKPIT_ID_NEW_CUSTOMER = "Call_Context_New_Customer_link";
	protected static final String COCKPIT_ID_FIND_TICKET = "Call_Context_Find_Ticket_link";
	protected static final String COCKPIT_ID_NEW_TICKET = "Call_Context_New_Ticket_link";
	protected static final String COCKPIT_ID_CALL_CONTEXT_TICKET_LINK = "Call_Context_Ticket_link";
	protected static final String COCKPIT_ID_CALL_CONTEXT_SITE_SELECTOR = "Call_Context_SiteSelector_SearchType_combobox";

	/**
	 * Configuration key whose value is appended to the site URL as the deep-link path.
	 * showAsmButton also requires it to be set before the launch link is shown.
	 */
	protected static final String ASM_DEEPLINK_PARAM = "assistedservicestorefront.deeplink.link";

	/**
	 * Boolean configuration key that switches the launch link on. A missing key counts as false.
	 */
	protected static final String ASM_DEEPLINK_SHOW_PARAM = "cscokpit.assistedservice.deeplink";

	private MessageSource messageSource;
	private I18NService i18nService;
	private CustomerModelLabelProvider customerModelLabelProvider;
	/**
	 * Browser code passed to focusWidget when the end-call link is clicked. It is used together
	 * with endCallWidgetName.
	 */
	private String endCallBrowser;
	/**
	 * Widget code inside endCallBrowser that receives focus when the call is ended.
	 */
	private String endCallWidgetName;
	private PopupWidgetHelper popupWidgetHelper;
	private WidgetHelper widgetHelper;
	private AsmUtils asmUtils;
	/**
	 * This and the next four button fields are reassigned each time their create method runs, so
	 * they always point at the buttons from the latest render. They stay null until that method
	 * has run at least once.
	 */
	private Toolbarbutton findCustomerBtn;
	private Toolbarbutton newCustomerBtn;
	private Toolbarbutton searchOrderBtn;
	private Toolbarbutton findTicketBtn;
	private Toolbarbutton newTicketBtn;

	public AsmUtils getAsmUtils() {
		return asmUtils;
	}

	@Required
	public void setAsmUtils(final AsmUtils asmUtils) {
		this.asmUtils = asmUtils;
	}

	public WidgetHelper getWidgetHelper() {
		return widgetHelper;
	}

	@Required
	public void setWidgetHelper(final WidgetHelper widgetHelper) {
		this.widgetHelper = widgetHelper;
	}

	public PopupWidgetHelper getPopupWidgetHelper() {
		return popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper) {
		this.popupWidgetHelper = popupWidgetHelper;
	}

	public String getEndCallBrowser() {
		return endCallBrowser;
	}

	@Required
	public void setEndCallBrowser(final String endCallBrowser) {
		this.endCallBrowser = endCallBrowser;
	}

	public String getEndCallWidgetName() {
		return endCallWidgetName;
	}

	@Required
	public void setEndCallWidgetName(final String endCallWidgetName) {
		this.endCallWidgetName = endCallWidgetName;
	}

	protected MessageSource getMessageSource() {
		return messageSource;
	}

	@Required
	public void setMessageSource(final MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	protected I18NService getI18nService() {
		return i18nService;
	}

	@Required
	public void setI18nService(final I18NService i18nService) {
		this.i18nService = i18nService;
	}

	public CustomerModelLabelProvider getCustomerModelLabelProvider() {
		return customerModelLabelProvider;
	}

	@Required
	public void setCustomerModelLabelProvider(final CustomerModelLabelProvider customerModelLabelProvider) {
		this.customerModelLabelProvider = customerModelLabelProvider;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(final Widget<CallContextWidgetModel, CallContextController> widget,
			final HtmlBasedComponent rootContainer) {
		// The acceptor and the listener key are tied to this widget's code, so events from the
		// browser area reach this widget's model.
		final CockpitEventAcceptor addressNotificationEventAcceptor = createAddressNotificationEventAcceptor(widget);
		// The cast requires the current perspective's browser area to be an
		// OrderedConfigurableBrowserArea; any other type throws ClassCastException here.
		final OrderedConfigurableBrowserArea browserArea = (OrderedConfigurableBrowserArea) UISessionUtils.getCurrentSession()
				.getCurrentPerspective().getBrowserArea();
		browserArea.addNotificationListener(widget.getWidgetCode(), addressNotificationEventAcceptor);

		// The order of the appendChild calls below is the order in which the sections appear on
		// screen.
		final Div content = new Div();
		content.appendChild(createSiteContent(widget));
		content.appendChild(createCustomerContent(widget));
		content.appendChild(createOrderContent(widget));
		content.appendChild(createTicketContent(widget));
		content.appendChild(createCurrencyContent(widget));
		content.appendChild(createEndCallContent(widget));
		// The launch link is added only when showAsmButton holds at render time, so a
		// configuration change shows up on the next render.
		if (showAsmButton()) {
			content.appendChild(createAsmContent(widget));
		}

		return content;
	}

	/**
	 * Both conditions must hold. For example, if the show flag is true but no deep-link path is
	 * configured, the result is false and no launch link is rendered.
	 */
	protected boolean showAsmButton() {
		if (Config.getBoolean(ASM_DEEPLINK_SHOW_PARAM, false)
				&& Config.getParameter(ASM_DEEPLINK_PARAM) != null) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a toolbar button that works as a plain link opening in a new browser window or tab.
	 * Its href is computed once, at render time, by asmUtils from the widget.
	 */
	protected HtmlBasedComponent createAsmContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_ASM_CONTAINER));

		final Toolbarbutton containerValue = new Toolbarbutton(LabelUtils.getLabel(widget, "launchAsm"));
		containerValue.setSclass(CSS_CALL_CONTEXT_ASM);

		containerValue.setParent(container);
		containerValue.setHref(asmUtils.getAsmDeepLink(widget));
		// "_blank" makes the browser open the link outside the cockpit page, so the cockpit
		// session stays on screen.
		containerValue.setTarget("_blank");

		return container;
	}

	/**
	 * Starts from the site's https base URL, read from the key "website." + site uid + ".https".
	 * With a customer it appends the deep-link path, the customerId parameter and, if there is
	 * one, the code of the first cart on the same site. Example: site "s1", customer "c1", carts
	 * [A on site "s2", B with code "0002" on "s1"] gives base + path +
	 * "?customerId=c1&cartId=0002". Without a customer only "?asm=true" is added, with no
	 * deep-link path.
	 */
	protected String getAsmDeepLink(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final CallContextController ccController = widget.getWidgetController();

		// The current site's object is cast to BaseSiteModel, because its uid selects both the
		// base URL and the matching cart.
		final BaseSiteModel currentSite = (BaseSiteModel) ccController.getCurrentSite().getObject();
		String deepLink = Config.getParameter("website." + currentSite.getUid() + ".https");
		final TypedObject customer = widget.getWidgetModel().getCustomer();

		if (customer != null) {
			final UserModel customerModel = (UserModel) customer.getObject();
			deepLink += Config.getParameter(ASM_DEEPLINK_PARAM) + "?customerId=" + customerModel.getUid();
			if (CollectionUtils.isNotEmpty(customerModel.getCarts())) {
				// only the first cart belonging to the current site is passed on
				for (final CartModel cart : customerModel.getCarts()) {
					// Carts are matched by comparing site uid strings. The break stops at the
					// first match, so at most one cartId parameter is added.
					if (cart.getSite().getUid().equals(currentSite.getUid())) {
						deepLink += "&cartId=" + cart.getCode();
						break;
					}
				}
			}
		}
		else {
			// With no customer in the call context, the link points to the plain site URL with
			// only the flag parameter.
			deepLink = deepLink + "?asm=true";
		}

		return deepLink;
	}

	/**
	 * Site section: a localized label followed by a drop-down of the available sites. It carries
	 * both the store and the currency CSS classes next to the common container class.
	 */
	protected HtmlBasedComponent createSiteContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_STORE, CSS_CALL_CONTEXT_CURRENCY));

		// The message key is built from the widget title. For a title "callContext" the key is
		// "callContext.site", looked up with no arguments in the current session locale.
		final String labelKey = widget.getWidgetTitle() + ".site";
		final String labelTxt = getMessageSource().getMessage(labelKey, null, getI18nService().getCurrentLocale());

		final Label containerLabel = new Label(labelTxt);
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);

		containerLabel.setParent(container);
		container.appendChild(createSiteSelector(widget));

		return container;
	}

	/**
	 * Single-choice list box in "select" mold, shown as a drop-down. Each item shows the
	 * label-service text and holds the site TypedObject as its value, which handleSelectSiteEvent
	 * reads back.
	 */
	protected Component createSiteSelector(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(listbox, COCKPIT_ID_CALL_CONTEXT_SITE_SELECTOR);
		}

		final CallContextController ccController = widget.getWidgetController();
		final List<TypedObject> availableSiteObjects = ccController.getAvailableSites();

		// A null site list leaves the box empty, but the select listener is still attached below.
		if (availableSiteObjects != null) {
			final TypedObject site = ccController.getCurrentSite();

			for (final TypedObject siteObject : availableSiteObjects) {
				final String objectTextLabel = TypeTools.getValueAsString(getLabelService(), siteObject);

				final Listitem listItem = listbox.appendItem(objectTextLabel, objectTextLabel);
				listItem.setValue(siteObject);
				// An item is preselected only when it equals the controller's current site. If
				// none match, nothing is selected.
				listItem.setSelected(siteObject.equals(site));
			}
		}

		listbox.addEventListener(Events.ON_SELECT, new EventListener() {
			@Override
			public void onEvent(final Event event) {
				// Only a SelectEvent carries the chosen items, so any other event reaching this
				// listener is ignored.
				if (event instanceof SelectEvent) {
					handleSelectSiteEvent(widget, (SelectEvent) event);
				}
			}
		});

		return listbox;
	}

	/**
	 * Takes the first selected item; with single selection there is at most one. A null or empty
	 * selection does nothing. The controller dispatches an event only if setCurrentSite returns
	 * true, so when it returns false no other widget is told.
	 */
	protected void handleSelectSiteEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final SelectEvent selectEvent) {
		final CallContextController ccController = widget.getWidgetController();
		final Set selectedItems = selectEvent.getSelectedItems();

		if (selectedItems != null && !selectedItems.isEmpty()) {
			final Listitem selectedItem = (Listitem) selectedItems.iterator().next();
			if (ccController.setCurrentSite((TypedObject) selectedItem.getValue())) {
				ccController.dispatchEvent(null, widget, null);
			}
		}
	}

	/**
	 * Customer section. With no customer it shows the "noCustomer" text plus find and new buttons.
	 * With a customer it shows the customer's label as a link to the customer edit view, then
	 * "change" and new buttons. The new-customer button is created in both cases.
	 */
	protected HtmlBasedComponent createCustomerContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject customer = widget.getWidgetModel().getCustomer();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_CUSTOMER));

		final Div customerInfoContainer = new Div();
		customerInfoContainer.setSclass(CssUtils.combine(CSS_CUSTOMER_INFO_CONTAINER, CSS_INFO_CONTAINER));
		customerInfoContainer.setParent(container);

		final Label customerLabel = new Label(LabelUtils.getLabel(widget, "hasCustomer"));
		customerLabel.setSclass(CssUtils.combine(CSS_CUSTOMER_LABEL, CSS_INFO_LABEL));
		customerLabel.setParent(customerInfoContainer);

		if (customer == null) {
			final Label noCustomerSelectedLabelValue = new Label(LabelUtils.getLabel(widget, "noCustomer"));
			noCustomerSelectedLabelValue
					.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTENT_CURRENT_CUSTOMER));

			noCustomerSelectedLabelValue.setParent(customerInfoContainer);

			createSearchCustomerButton(widget, container, false);
			createNewCustomerButton(widget, container);
		}
		else {

			// The test ID goes on the info container, not on the link, and only in sessions that
			// use test IDs.
			if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
				UITools.applyTestID(customerInfoContainer, COCKPIT_ID_CALL_CONTEXT_CUSTOMER_LINK);
			}
			// CustomerModel objects are labelled by the dedicated label provider with a null
			// second argument. Any other user type falls back to the generic label service.
			final String customerName = customer.getObject() instanceof CustomerModel ? getCustomerModelLabelProvider().getLabel(
					(CustomerModel) customer.getObject(), null) : TypeTools.getValueAsString(getLabelService(), customer);
			final Toolbarbutton containerValue = new Toolbarbutton(customerName);

			// Guest styling applies only to CustomerModel objects whose type is GUEST. Every other
			// user, including non-CustomerModel ones, gets the regular current-customer class.
			if (customer.getObject() instanceof CustomerModel
					&& CustomerType.GUEST.equals(((CustomerModel) customer.getObject()).getType())) {
				containerValue.setSclass(
						CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTENT_CURRENT_GUEST_CUSTOMER, CSS_BLUE_LINK));
			}
			else {
				containerValue
						.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTENT_CURRENT_CUSTOMER, CSS_BLUE_LINK));
			}

			containerValue.setParent(customerInfoContainer);

			containerValue.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToCustomerClickEvent(widget, event);
				}
			});

			// Passing true switches the search button's text and test ID to their "change
			// customer" variants.
			createSearchCustomerButton(widget, container, true);
			createNewCustomerButton(widget, container);
		}

		return container;
	}

	/**
	 * Ignores both the widget and the event, and focuses a fixed browser code and widget code for
	 * customer editing.
	 */
	protected void handleSwitchToCustomerClickEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event) {
		getWidgetHelper().focusWidget("norbera.browser.customer", "customerEditWidget");
	}

	/**
	 * Stores the new button in findCustomerBtn, which replaces any earlier one, so
	 * openSearchCustomerPopup clicks the button from the most recent render. The label key and the
	 * test ID both depend on whether a customer is already selected.
	 */
	protected void createSearchCustomerButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container, final boolean customerCurrentlySelected) {
		findCustomerBtn = new Toolbarbutton(
				LabelUtils.getLabel(widget, customerCurrentlySelected ? "changeCustomer" : "findCustomer"));
		findCustomerBtn.setParent(container);
		findCustomerBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			final String id = customerCurrentlySelected ? COCKPIT_ID_CALL_CONTEXT_CHANGECUSTOMER_LINK
					: COCKPIT_ID_CALL_CONTEXT_FINDCUSTOMER_LINK;
			UITools.applyTestID(findCustomerBtn, id);
		}

		// "onClick" is the same event name as Events.ON_CLICK, so the clicks posted by
		// openSearchCustomerPopup reach this listener.
		findCustomerBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenCustomerSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the customer search popup anchored to the section container. It passes the popup's
	 * config code, its id, its CSS class and a localized title.
	 */
	protected void handleOpenCustomerSearchEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event, final Div container) {
		getPopupWidgetHelper().createPopupWidget(container, "csCustomerSearchWidgetConfig", "csCustomerSearchWidget-Popup",
				CSS_CUSTOMER_SEARCH_POPUP, LabelUtils.getLabel(widget, "popup.customerSearchTitle"));
	}

	/**
	 * Posts a synthetic click to the stored button. ZK queues posted events and handles them later
	 * in the same execution, so the popup opens through the same listener a real click uses.
	 */
	@Override
	public void openSearchCustomerPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, findCustomerBtn));
	}

	/**
	 * Goes through newCustomerBtn's click listener, so it opens the same create popup as a manual
	 * click.
	 */
	@Override
	public void openNewCustomerPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, newCustomerBtn));
	}

	/**
	 * Relies on searchOrderBtn, which createOrderContent sets on every render whether or not an
	 * order is selected.
	 */
	@Override
	public void openSearchOrderPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, searchOrderBtn));
	}

	/**
	 * Relies on findTicketBtn, which createTicketContent creates in both of its branches.
	 */
	@Override
	public void openSearchTicketPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, findTicketBtn));
	}

	/**
	 * Relies on newTicketBtn, whose click listener opens the new-ticket wizard.
	 */
	@Override
	public void openNewTicketPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, newTicketBtn));
	}

	/**
	 * Creates the new-customer button and stores it in newCustomerBtn for openNewCustomerPopup.
	 * The button is built the same way whether or not a customer is selected.
	 */
	protected void createNewCustomerButton(final Widget<CallContextWidgetModel, CallContextController> widget, final Div container) {
		newCustomerBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "newCustomer"));
		newCustomerBtn.setParent(container);
		newCustomerBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(newCustomerBtn, COCKPIT_ID_NEW_CUSTOMER);
		}

		newCustomerBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenCustomerCreateEvent(widget, event, container);
			}
		});
	}

	/**
	 * The popup id passed here ends in "-Popup" after the config code, the same pattern as the
	 * customer search popup.
	 */
	protected void handleOpenCustomerCreateEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event, final Div container) {
		getPopupWidgetHelper().createPopupWidget(container, "csCustomerCreateWidgetConfig", "csCustomerCreateWidgetConfig-Popup",
				CSS_CUSTOMER_CREATE_POPUP, LabelUtils.getLabel(widget, "popup.customerCreateTitle"));
	}

	/**
	 * Order section, built like the customer section but without a create button. With no order it
	 * shows "noOrder" and a find button. With an order it shows a link to the order details and a
	 * "change order" button.
	 */
	protected HtmlBasedComponent createOrderContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject order = widget.getWidgetModel().getOrder();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_ORDER));

		final Div orderInfoContainer = new Div();
		orderInfoContainer.setSclass(CssUtils.combine(CSS_ORDER_INFO_CONTAINER, CSS_INFO_CONTAINER));
		orderInfoContainer.setParent(container);

		final Label orderLabel = new Label(LabelUtils.getLabel(widget, "hasOrder"));
		orderLabel.setSclass(CssUtils.combine(CSS_ORDER_LABEL, CSS_INFO_LABEL));
		orderLabel.setParent(orderInfoContainer);

		if (order == null) {
			final Label noOrderSelectedLabelValue = new Label(LabelUtils.getLabel(widget, "noOrder"));
			noOrderSelectedLabelValue.setParent(orderInfoContainer);
			noOrderSelectedLabelValue
					.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTEXT_CURRENT_ORDER));

			createSearchOrderButton(widget, container, false);
		}
		else {
			// The order's display text comes from the generic label service.
			final String orderName = TypeTools.getValueAsString(getLabelService(), order);
			final Toolbarbutton orderLabelButton = new Toolbarbutton(orderName);
			orderLabelButton.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTEXT_CURRENT_ORDER, CSS_BLUE_LINK));
			orderLabelButton.setParent(orderInfoContainer);

			orderLabelButton.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToOrderClickEvent(widget, event);
				}
			});

			// true only changes the button label; the test ID applied inside is the same in both
			// states.
			createSearchOrderButton(widget, container, true);
		}

		return container;
	}

	/**
	 * Focuses the fixed order browser and its details widget. The widget and the event are not
	 * read.
	 */
	protected void handleSwitchToOrderClickEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event) {
		getWidgetHelper().focusWidget("norbera.browser.order", "orderDetailsWidget");
	}

	/**
	 * Assigns searchOrderBtn on each call, so the field always holds the button of the latest
	 * order section.
	 */
	protected void createSearchOrderButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container, final boolean orderCurrentlySelected) {
		searchOrderBtn = new Toolbarbutton(LabelUtils.getLabel(widget, orderCurrentlySelected ? "changeOrder" : "findOrder"));
		searchOrderBtn.setParent(container);
		searchOrderBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(searchOrderBtn, COCKPIT_ID_CALL_CONTEXT_FINDORDER_LINK);
		}

		searchOrderBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenOrderSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the order search popup anchored to the order section's container, with a localized
	 * title.
	 */
	protected void handleOpenOrderSearchEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event, final Div container) {
		getPopupWidgetHelper().createPopupWidget(container, "csOrderSearchWidgetConfig", "csOrderSearchWidget-Popup",
				CSS_ORDER_SEARCH_POPUP, LabelUtils.getLabel(widget, "popup.orderSearchTitle"));
	}

	/**
	 * Ticket section. With no ticket it shows find and new buttons. With a ticket it shows a link
	 * to the ticket details, then change, add-note and new buttons, in that order.
	 */
	protected HtmlBasedComponent createTicketContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject ticket = widget.getWidgetModel().getTicket();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_TICKET));

		final Div ticketInfoContainer = new Div();
		ticketInfoContainer.setSclass(CssUtils.combine(CSS_TICKET_INFO_CONTAINER, CSS_INFO_CONTAINER));
		ticketInfoContainer.setParent(container);

		final Label ticketLabel = new Label(LabelUtils.getLabel(widget, "hasTicket"));
		ticketLabel.setSclass(CssUtils.combine(CSS_TICKET_LABEL, CSS_INFO_LABEL));
		ticketLabel.setParent(ticketInfoContainer);

		if (ticket == null) {
			final Label noTicketSelectedLabelValue = new Label(LabelUtils.getLabel(widget, "noTicket"));
			noTicketSelectedLabelValue.setParent(ticketInfoContainer);
			noTicketSelectedLabelValue
					.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTEXT_CURRENT_TICKET));

			createSearchTicketButton(widget, container, false);
			createNewTicketButton(widget, container);
		}
		else {
			// The current ticket's text comes from the label service, and the link gets a test ID
			// only in test-ID sessions.
			final String ticketName = TypeTools.getValueAsString(getLabelService(), ticket);
			final Toolbarbutton ticketLabelButton = new Toolbarbutton(ticketName);

			if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
				UITools.applyTestID(ticketLabelButton, COCKPIT_ID_CALL_CONTEXT_TICKET_LINK);
			}

			ticketLabelButton.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTEXT_CURRENT_TICKET, CSS_BLUE_LINK));
			ticketLabelButton.setParent(ticketInfoContainer);

			ticketLabelButton.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToTicketClickEvent(widget, event);
				}
			});

			createSearchTicketButton(widget, container, true);
			// The add-note button exists only when a ticket is selected, because it needs that
			// ticket for the wizard context.
			createAddNoteToTicketButton(widget, container, true, ticket);
			createNewTicketButton(widget, container);
		}

		return container;
	}

	/**
	 * Switches the view to the fixed ticket browser and its ticket details widget.
	 */
	protected void handleSwitchToTicketClickEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event) {
		getWidgetHelper().focusWidget("norbera.browser.ticket", "ticketDetailsWidget");
	}

	/**
	 * The listener captures the ticket passed in at render time. A later click opens the wizard
	 * for that ticket until the section is rendered again.
	 */
	protected void createAddNoteToTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget, final Div container,
			final boolean ticketCurrentlySelected, final TypedObject ticket) {
		final Toolbarbutton addNoteToTicketBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "addNoteToTicket"));
		addNoteToTicketBtn.setParent(container);
		addNoteToTicketBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		addNoteToTicketBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenTicketAddNoteEvent(widget, event, ticket);
			}
		});
	}

	/**
	 * Opens the add-note wizard with a context that wraps the captured ticket.
	 */
	protected void handleOpenTicketAddNoteEvent(final Widget<CallContextWidgetModel, CallContextController> widget, final Event event,
			final TypedObject ticket) {
		Wizard.show("addNoteToTicketWizard", new TicketWizardContext(ticket));
	}

	/**
	 * Stores the button in findTicketBtn for openSearchTicketPopup. The label switches between
	 * "findTicket" and "changeTicket", but the test ID stays the same.
	 */
	protected void createSearchTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget, final Div container,
			final boolean ticketCurrentlySelected) {
		findTicketBtn = new Toolbarbutton(
				LabelUtils.getLabel(widget, ticketCurrentlySelected ? "changeTicket" : "findTicket"));
		findTicketBtn.setParent(container);
		findTicketBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(findTicketBtn, COCKPIT_ID_FIND_TICKET);
		}

		findTicketBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenTicketSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the ticket search popup anchored to the ticket section's container.
	 */
	protected void handleOpenTicketSearchEvent(final Widget<CallContextWidgetModel, CallContextController> widget, final Event event,
			final Div container) {
		getPopupWidgetHelper().createPopupWidget(container, "csTicketSearchWidgetConfig", "csTicketSearchWidget-Popup",
				CSS_TICKET_SEARCH_POPUP, LabelUtils.getLabel(widget, "popup.ticketSearchTitle"));
	}

	/**
	 * Builds the new-ticket button; it is created in both ticket states. The button is kept in
	 * newTicketBtn.
	 */
	protected void createNewTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget, final Div container) {
		newTicketBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "newTicket"));
		newTicketBtn.setParent(container);
		newTicketBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			UITools.applyTestID(newTicketBtn, COCKPIT_ID_NEW_TICKET);
		}

		newTicketBtn.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenTicketCreateEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the new-ticket wizard with a fresh, empty context, so no current ticket or customer is
	 * passed in directly.
	 */
	protected void handleOpenTicketCreateEvent(final Widget<CallContextWidgetModel, CallContextController> widget, final Event event,
			final Div container) {
		Wizard.show("newTicketWizard", new NewTicketWizardContext());
	}

	/**
	 * Currency section: a localized label followed by the currency drop-down.
	 */
	protected HtmlBasedComponent createCurrencyContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_CURRENCY));

		final Label containerLabel = new Label(LabelUtils.getLabel(widget, "currency"));
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
		containerLabel.setParent(container);

		container.appendChild(createCurrencySelector(widget));

		return container;
	}

	/**
	 * End-call section: a label and a red link whose click moves focus to the configured end-call
	 * browser and widget.
	 */
	protected HtmlBasedComponent createEndCallContent(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_END_CALL));

		final Label containerLabel = new Label(LabelUtils.getLabel(widget, "endCall"));
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
		containerLabel.setParent(container);

		final Toolbarbutton containerValue = new Toolbarbutton(LabelUtils.getLabel(widget, "endCallBtn"));
		containerValue.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA, CSS_CALL_CONTEXT_END_CALL_ACTION, CSS_RED_LINK));

		containerValue.setParent(container);

		containerValue.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleSwitchToEndCallClickEvent(widget, event);
			}
		});

		return container;
	}

	/**
	 * Both targets come from injected properties, so which view ends the call is decided by
	 * configuration.
	 */
	protected void handleSwitchToEndCallClickEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Event event) {
		getWidgetHelper().focusWidget(getEndCallBrowser(), getEndCallWidgetName());
	}

	/**
	 * Single-choice drop-down of the available currencies, each item holding its TypedObject as
	 * its value. The preselected item is the model's call-context currency, or the controller's
	 * when the model has none. Example: [EUR, USD, GBP] with no model currency and USD on the
	 * controller gives itemToSelect 1.
	 */
	protected Component createCurrencySelector(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");
		// -1 marks "no match", and the selection is only set when a match was found.
		int itemToSelect = -1;

		final List<TypedObject> availableCurrencyObjects = ((CallContextController) widget.getWidgetController())
				.getAvailableCurrencies();

		if (availableCurrencyObjects != null) {
			int index = 0;
			for (final TypedObject currencyObject : availableCurrencyObjects) {
				final String objectTextLabel = TypeTools.getValueAsString(getLabelService(), currencyObject);

				final Listitem listItem = listbox.appendItem(objectTextLabel, objectTextLabel);
				listItem.setValue(currencyObject);

				// Re-read on every pass but the same each time. If the currency list has
				// duplicates, the last equal item wins because later matches overwrite
				// itemToSelect.
				final TypedObject currency = widget.getWidgetModel().getCallContextCurrency() != null
						? widget.getWidgetModel().getCallContextCurrency()
						: widget.getWidgetController().getCallContextCurrency();

				if (currencyObject.equals(currency)) {
					itemToSelect = index;
				}
				index++;
			}
		}

		// When no currency matches, the list box keeps its default selection instead of being
		// given -1.
		if (itemToSelect >= 0) {
			listbox.setSelectedIndex(itemToSelect);
		}

		listbox.addEventListener("onSelect", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				if (event instanceof SelectEvent) {
					handleSelectCurrencyEvent(widget, (SelectEvent) event);
				}
			}
		});

		return listbox;
	}

	/**
	 * Uses the first selected item, and dispatches through the controller only when
	 * setCallContextCurrency returns true. A null or empty selection is ignored.
	 */
	protected void handleSelectCurrencyEvent(final Widget<CallContextWidgetModel, CallContextController> widget,
			final SelectEvent selectEvent) {
		final Set selectedItems = selectEvent.getSelectedItems();

		if (selectedItems != null && !selectedItems.isEmpty()) {
			final Listitem selectedItem = (Listitem) selectedItems.iterator().next();
			if (widget.getWidgetController().setCallContextCurrency((TypedObject) selectedItem.getValue())) {
				widget.getWidgetController().dispatchEvent(null, widget, null);
			}
		}
	}

	/**
	 * Factory hook that subclasses can override to change how this widget reacts to browser-area
	 * notifications.
	 */
	protected CockpitEventAcceptor createAddressNotificationEventAcceptor(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		return new AddressNotificationEventAcceptor(widget);
	}

	/**
	 * Bound to one widget. On each cockpit event whose source is not that widget, it notifies the
	 * widget model's listeners. Events raised by the widget itself are skipped.
	 */
	protected static class AddressNotificationEventAcceptor implements CockpitEventAcceptor {
		/**
		 * transient keeps the widget reference out of Java serialization of the acceptor.
		 */
		private final transient Widget<CallContextWidgetModel, CallContextController> widget;

		public AddressNotificationEventAcceptor(final Widget<CallContextWidgetModel, CallContextController> widget) {
			this.widget = widget;
		}

		@Override
		public void onCockpitEvent(final CockpitEvent event) {
			// Compares by equals against the event source, so events that this widget dispatched
			// itself do not trigger another notification of its model.
			if (!widget.equals(event.getSource())) {
				widget.getWidgetModel().notifyListeners();
			}
		}
	}
}
