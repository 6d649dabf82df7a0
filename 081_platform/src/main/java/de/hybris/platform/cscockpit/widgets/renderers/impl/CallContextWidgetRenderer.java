/*
 * Builds the call-context panel of a customer-service cockpit widget from ZK components. The panel
 * stacks six parts inside one Div, in this order: a site dropdown, the customer, order and ticket
 * sections, a currency dropdown and an end-call link. Each section reads its current value from
 * the widget model or controller. It then shows either a "no …" label with search or create links,
 * or the current object as a link that focuses a detail widget. Site and currency selections go to
 * the controller, which sends dispatchEvent only when its setter returns true. The most recently
 * built search and create buttons are kept in fields so the GlobalPopupWidgetManager methods can
 * reopen their popups by posting synthetic clicks, and a nested acceptor refreshes the model when
 * browser-area notifications come from another source.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cscockpit.session.impl.OrderedConfigurableBrowserArea;
import de.hybris.platform.cscockpit.utils.CssUtils;
import de.hybris.platform.cscockpit.utils.LabelUtils;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.models.impl.CallContextWidgetModel;
import de.hybris.platform.cscockpit.widgets.popup.GlobalPopupWidgetManager;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.wizards.ticket.TicketWizardContext;
import de.hybris.platform.cscockpit.wizards.ticket.newticket.NewTicketWizardContext;
import de.hybris.platform.servicelayer.i18n.I18NService;

import java.util.List;
import java.util.Set;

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
 * Renderer class for the WidgetModel.
 * 
 */
public class CallContextWidgetRenderer extends
		AbstractCsWidgetRenderer<Widget<CallContextWidgetModel, CallContextController>> implements
		GlobalPopupWidgetManager {

	/**
	 * Style class names. Several are joined by CssUtils.combine into one sclass for a container,
	 * label or link, and the popup ones are handed to PopupWidgetHelper as the popup's style.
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

	protected static final String CSS_RED_LINK = "redLink";

	// testIds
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
	 * Resolves the site label text in createSiteContent; the other sections get their texts
	 * through LabelUtils instead.
	 */
	private MessageSource messageSource;
	/**
	 * Supplies the current locale for the MessageSource lookup of the site label.
	 */
	private I18NService i18nService;

	private String endCallBrowser;
	private String endCallWidgetName;

	/**
	 * Opens the customer, order and ticket search or create popups, anchored to the section
	 * container that holds the clicked link.
	 */
	private PopupWidgetHelper popupWidgetHelper;
	/**
	 * Moves focus to a named widget in a named browser when the current customer, order or ticket
	 * link, or the end-call link, is clicked.
	 */
	private WidgetHelper widgetHelper;

	// ATTRIBUTES
	private Toolbarbutton findCustomerBtn;
	/**
	 * These buttons, like findCustomerBtn above, are replaced on every render, so they point at
	 * the most recently built section. The open…Popup methods click them and so rely on the
	 * content having been rendered first.
	 */
	private Toolbarbutton newCustomerBtn;
	private Toolbarbutton searchOrderBtn;
	private Toolbarbutton findTicketBtn;
	private Toolbarbutton newTicketBtn;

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
		return this.messageSource;
	}

	@Required
	public void setMessageSource(final MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	protected I18NService getI18nService() {
		return this.i18nService;
	}

	@Required
	public void setI18nService(final I18NService i18nService) {
		this.i18nService = i18nService;
	}

	/**
	 * Registers the notification acceptor before building anything. It is registered with the
	 * current perspective's browser area under this widget's code, so notifications from other
	 * sources refresh this widget's model. The cast assumes that browser area is an
	 * OrderedConfigurableBrowserArea and throws ClassCastException otherwise. The six sections are
	 * then appended in display order.
	 */
	@Override
	protected HtmlBasedComponent createContentInternal(
			final Widget<CallContextWidgetModel, CallContextController> widget,
			final HtmlBasedComponent rootContainer) {
		final CockpitEventAcceptor addressNotificationEventAcceptor = this
				.createAddressNotificationEventAcceptor(widget);
		final OrderedConfigurableBrowserArea browserArea = (OrderedConfigurableBrowserArea) UISessionUtils
				.getCurrentSession().getCurrentPerspective().getBrowserArea();
		browserArea.addNotificationListener(widget.getWidgetCode(), addressNotificationEventAcceptor);

		final Div content = new Div();

		content.appendChild(this.createSiteContent(widget));
		content.appendChild(this.createCustomerContent(widget));
		content.appendChild(this.createOrderContent(widget));
		content.appendChild(this.createTicketContent(widget));
		content.appendChild(this.createCurrencyContent(widget));
		content.appendChild(this.createEndCallContent(widget));

		return content;
	}

	/**
	 * Builds the site section. The label key is the widget title plus ".site"; for example, a
	 * title of "callContext" gives "callContext.site". Spring's MessageSource resolves it for the
	 * current locale, and because no default is passed, a missing key makes getMessage throw
	 * NoSuchMessageException. The container carries the currency style class as well as the store
	 * one.
	 */
	protected HtmlBasedComponent createSiteContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_STORE,
				CSS_CALL_CONTEXT_CURRENCY));
		final String labelKey = widget.getWidgetTitle() + ".site";
		final String labelTxt = this.getMessageSource().getMessage(labelKey, null, this.getI18nService()
				.getCurrentLocale());
		final Label containerLabel = new Label(labelTxt);
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
		containerLabel.setParent(container);
		container.appendChild(this.createSiteSelector(widget));
		return container;
	}

	/**
	 * Builds a single-selection dropdown ("select" mold) of the controller's available sites. Each
	 * item shows the label service's text and holds the site object as its value. The item equal
	 * to the controller's current site is marked selected. A null site list gives an empty
	 * dropdown that still gets the select listener.
	 */
	protected Component createSiteSelector(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		//set test id for UI testing
		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			// Test IDs are attached only when the session runs with test IDs enabled; every
			// section below follows the same rule.
			UITools.applyTestID( listbox, COCKPIT_ID_CALL_CONTEXT_SITE_SELECTOR); 
		}

		final CallContextController ccController = (CallContextController) widget.getWidgetController();
		final List<TypedObject> availableSiteObjects = ccController.getAvailableSites();
		if (availableSiteObjects != null) {
			final TypedObject site = ccController.getCurrentSite();
			for (final TypedObject siteObject : availableSiteObjects) {
				final String objectTextLabel = TypeTools.getValueAsString(this.getLabelService(), siteObject);
				final Listitem listItem = listbox.appendItem(objectTextLabel, objectTextLabel);
				listItem.setValue(siteObject);
				listItem.setSelected(siteObject.equals(site));
			}
		}

		listbox.addEventListener(Events.ON_SELECT, new EventListener() {
			@Override
			public void onEvent(final Event event) {
				// Only a SelectEvent carries the chosen items, so any other event type arriving on
				// ON_SELECT is ignored.
				if (event instanceof SelectEvent) {
					handleSelectSiteEvent(widget, (SelectEvent) event);
				}
			}
		});

		return listbox;
	}

	/**
	 * Takes the first selected item, which in this single-select list is the only one, and hands
	 * its site object to the controller. A null or empty selection does nothing. dispatchEvent,
	 * with only the widget argument non-null, is sent just when setCurrentSite returns true.
	 */
	protected void handleSelectSiteEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final SelectEvent selectEvent) {
		final CallContextController ccController = (CallContextController) widget.getWidgetController();
		final Set selectedItems = selectEvent.getSelectedItems();
		if ((selectedItems != null) && !selectedItems.isEmpty()) {
			final Listitem selectedItem = (Listitem) selectedItems.iterator().next();
			if (ccController.setCurrentSite((TypedObject) selectedItem.getValue())) {
				ccController.dispatchEvent(null, widget, null);
			}
		}
	}

	/**
	 * Builds the customer section from the model's customer. With no customer, it shows a
	 * "noCustomer" label followed by find and new links. With a customer, it shows the customer's
	 * label-service text as a link to the customer edit widget, then change and new links. Both
	 * branches recreate findCustomerBtn and newCustomerBtn.
	 */
	protected HtmlBasedComponent createCustomerContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject customer = widget.getWidgetModel().getCustomer();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_CUSTOMER));

		if (customer == null) {
			final Label containerLabel = new Label(LabelUtils.getLabel(widget, "noCustomer"));
			containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
			containerLabel.setParent(container);

			// false selects the "findCustomer" label and the find-customer test ID.
			this.createSearchCustomerButton(widget, container, false);
			this.createNewCustomerButton(widget, container);
		} else {

			final Div customerInfoContainer = new Div();
			customerInfoContainer.setSclass(CssUtils.combine(CSS_CUSTOMER_INFO_CONTAINER, CSS_INFO_CONTAINER));
			customerInfoContainer.setParent(container);
			if(UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				UITools.applyTestID( customerInfoContainer, COCKPIT_ID_CALL_CONTEXT_CUSTOMER_LINK ); 
			}

			final Label customerLabel = new Label(LabelUtils.getLabel(widget, "hasCustomer"));
			customerLabel.setSclass(CssUtils.combine(CSS_CUSTOMER_LABEL, CSS_INFO_LABEL));
			customerLabel.setParent(customerInfoContainer);

			final String customerName = TypeTools.getValueAsString(this.getLabelService(), customer);
			final Toolbarbutton containerValue = new Toolbarbutton(customerName);
			containerValue.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA,
					CSS_CALL_CONTENT_CURRENT_CUSTOMER, CSS_BLUE_LINK));
			containerValue.setParent(customerInfoContainer);
			containerValue.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToCustomerClickEvent(widget, event);
				}
			});

			// true turns the search link into "changeCustomer", with its own test ID, since a
			// customer is already in context.
			this.createSearchCustomerButton(widget, container, true);
			this.createNewCustomerButton(widget, container);
		}

		return container;
	}

	/**
	 * Ignores the event and widget arguments and focuses the customer edit widget in the customer
	 * browser.
	 */
	protected void handleSwitchToCustomerClickEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event) {
		this.getWidgetHelper().focusWidget("norbera.browser.customer", "customerEditWidget");
	}

	/**
	 * The flag picks both the label key ("changeCustomer" or "findCustomer") and the test ID. The
	 * new button is stored in findCustomerBtn, replacing the one from any earlier render.
	 */
	protected void createSearchCustomerButton(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Div container,
			final boolean customerCurrentlySelected) {
		this.findCustomerBtn = new Toolbarbutton(LabelUtils.getLabel(widget, customerCurrentlySelected ? "changeCustomer"
				: "findCustomer"));
		this.findCustomerBtn.setParent(container);
		this.findCustomerBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			String id = customerCurrentlySelected ? COCKPIT_ID_CALL_CONTEXT_CHANGECUSTOMER_LINK : COCKPIT_ID_CALL_CONTEXT_FINDCUSTOMER_LINK; 
			UITools.applyTestID( this.findCustomerBtn, id); 
		}

		this.findCustomerBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenCustomerSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the customer search popup from its widget configuration, attached to the section
	 * container and given a localized title.
	 */
	protected void handleOpenCustomerSearchEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final Div container) {
		this.getPopupWidgetHelper().createPopupWidget(container, "csCustomerSearchWidgetConfig",
				"csCustomerSearchWidget-Popup", CSS_CUSTOMER_SEARCH_POPUP,
				LabelUtils.getLabel(widget, "popup.customerSearchTitle"));
	}

	/**
	 * Posts a synthetic click to the stored find-customer button. ZK queues the event and the
	 * button's ON_CLICK listener then opens the search popup, exactly as if the link had been
	 * clicked. The other open methods below follow the same pattern with their own buttons.
	 */
	@Override
	public void openSearchCustomerPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, this.findCustomerBtn));
	}

	@Override
	public void openNewCustomerPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, this.newCustomerBtn));
	}

	@Override
	public void openSearchOrderPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, this.searchOrderBtn));
	}

	@Override
	public void openSearchTicketPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, this.findTicketBtn));
	}

	@Override
	public void openNewTicketPopup() {
		Events.postEvent(new Event(Events.ON_CLICK, this.newTicketBtn));
	}

	/**
	 * Creates the new-customer link and records it in newCustomerBtn; its click opens the
	 * customer-create popup.
	 */
	protected void createNewCustomerButton(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Div container) {
		this.newCustomerBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "newCustomer"));
		this.newCustomerBtn.setParent(container);
		this.newCustomerBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID( this.newCustomerBtn, COCKPIT_ID_NEW_CUSTOMER ); 
		}

		this.newCustomerBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenCustomerCreateEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the customer-create popup anchored to the section container, using the create widget
	 * configuration and a localized title.
	 */
	protected void handleOpenCustomerCreateEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final Div container) {
		this.getPopupWidgetHelper().createPopupWidget(container, "csCustomerCreateWidgetConfig",
				"csCustomerCreateWidgetConfig-Popup", CSS_CUSTOMER_CREATE_POPUP,
				LabelUtils.getLabel(widget, "popup.customerCreateTitle"));
	}

	/**
	 * Builds the order section like the customer one, but without a create link. With no order, it
	 * shows "noOrder" and a find link. With an order, it shows the current order as a link to the
	 * order details widget, followed by a change link. searchOrderBtn is recreated in both
	 * branches.
	 */
	protected HtmlBasedComponent createOrderContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject order = widget.getWidgetModel().getOrder();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_ORDER));

		if (order == null) {
			final Label containerLabel = new Label(LabelUtils.getLabel(widget, "noOrder"));
			containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
			containerLabel.setParent(container);

			this.createSearchOrderButton(widget, container, false);
		} else {
			final Div customerInfoContainer = new Div();
			customerInfoContainer.setSclass(CssUtils.combine(CSS_ORDER_INFO_CONTAINER, CSS_INFO_CONTAINER));
			customerInfoContainer.setParent(container);

			Label containerLabel = new Label(LabelUtils.getLabel(widget, "hasOrder"));
			containerLabel.setSclass(CssUtils.combine(CSS_ORDER_LABEL, CSS_INFO_LABEL));
			containerLabel.setParent(customerInfoContainer);

			final String orderLabel = TypeTools.getValueAsString(this.getLabelService(), order);
			final Toolbarbutton orderLabelButton = new Toolbarbutton(orderLabel);
			orderLabelButton.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA,
					CSS_CALL_CONTEXT_CURRENT_ORDER, CSS_BLUE_LINK));
			orderLabelButton.setParent(customerInfoContainer);
			orderLabelButton.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToOrderClickEvent(widget, event);
				}
			});
			this.createSearchOrderButton(widget, container, true);
		}

		return container;
	}

	/**
	 * Focuses the order details widget in the order browser; the click event itself is not
	 * inspected.
	 */
	protected void handleSwitchToOrderClickEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event) {
		this.getWidgetHelper().focusWidget("norbera.browser.order", "orderDetailsWidget");
	}

	/**
	 * The flag only switches the label key between "changeOrder" and "findOrder"; the test ID is
	 * the same either way.
	 */
	protected void createSearchOrderButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container, final boolean orderCurrentlySelected) {
		this.searchOrderBtn = new Toolbarbutton(LabelUtils.getLabel(widget, orderCurrentlySelected ? "changeOrder"
				: "findOrder"));
		this.searchOrderBtn.setParent(container);
		this.searchOrderBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID( this.searchOrderBtn, COCKPIT_ID_CALL_CONTEXT_FINDORDER_LINK ); 
		}

		this.searchOrderBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenOrderSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the order search popup from its widget configuration, anchored to the section
	 * container.
	 */
	protected void handleOpenOrderSearchEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final Div container) {
		this.getPopupWidgetHelper().createPopupWidget(container, "csOrderSearchWidgetConfig",
				"csOrderSearchWidget-Popup", CSS_ORDER_SEARCH_POPUP,
				LabelUtils.getLabel(widget, "popup.orderSearchTitle"));
	}

	/**
	 * Builds the ticket section. With no ticket, it shows a "noTicket" label with find and new
	 * links. With a ticket, it shows the ticket as a link to the ticket details widget, followed
	 * by change, add-note and new links, in that order.
	 */
	protected HtmlBasedComponent createTicketContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final TypedObject ticket = ((CallContextWidgetModel) widget.getWidgetModel()).getTicket();

		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_TICKET));

		if (ticket == null) {
			final Label containerLabel = new Label(LabelUtils.getLabel(widget, "noTicket"));
			containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
			containerLabel.setParent(container);

			this.createSearchTicketButton(widget, container, false);
			this.createNewTicketButton(widget, container);

		} else {
			final Div ticketInfoContainer = new Div();
			ticketInfoContainer.setSclass(CssUtils.combine(CSS_TICKET_INFO_CONTAINER, CSS_INFO_CONTAINER));
			ticketInfoContainer.setParent(container);

			Label ticketLabel = new Label(LabelUtils.getLabel(widget, "hasTicket"));
			ticketLabel.setSclass(CssUtils.combine(CSS_TICKET_LABEL, CSS_INFO_LABEL));
			ticketLabel.setParent(ticketInfoContainer);

			final String ticketName = TypeTools.getValueAsString(this.getLabelService(), ticket);
			final Toolbarbutton ticketLabelButton = new Toolbarbutton(ticketName);
			if(UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				UITools.applyTestID( ticketLabelButton, COCKPIT_ID_CALL_CONTEXT_TICKET_LINK ); 
			}
			ticketLabelButton.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA,
					CSS_CALL_CONTEXT_CURRENT_TICKET, CSS_BLUE_LINK));
			ticketLabelButton.setParent(ticketInfoContainer);
			ticketLabelButton.addEventListener(Events.ON_CLICK, new EventListener() {
				@Override
				public void onEvent(final Event event) throws Exception {
					handleSwitchToTicketClickEvent(widget, event);
				}
			});

			this.createSearchTicketButton(widget, container, true);
			this.createAddNoteToTicketButton(widget, container, true, ticket);
			this.createNewTicketButton(widget, container);
		}

		return container;
	}

	/**
	 * Focuses the ticket details widget in the ticket browser.
	 */
	protected void handleSwitchToTicketClickEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event) {
		this.getWidgetHelper().focusWidget("norbera.browser.ticket", "ticketDetailsWidget");
	}


	/**
	 * Creates the add-note link. It is kept only in a local variable, so no popup-manager method
	 * can trigger it. Its listener captures the ticket passed in.
	 */
	protected void createAddNoteToTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container, final boolean ticketCurrentlySelected, final TypedObject ticket) {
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
	 * Starts "addNoteToTicketWizard" with a TicketWizardContext wrapping the ticket captured when
	 * the section was rendered, not whatever ticket the model holds at click time.
	 */
	protected void handleOpenTicketAddNoteEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final TypedObject ticket) {
		Wizard.show("addNoteToTicketWizard", new TicketWizardContext(ticket));
	}

	/**
	 * Recreates findTicketBtn. The flag picks "changeTicket" or "findTicket" as the label key,
	 * while the test ID stays the same.
	 */
	protected void createSearchTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container, final boolean ticketCurrentlySelected) {
		this.findTicketBtn = new Toolbarbutton(LabelUtils.getLabel(widget, ticketCurrentlySelected ? "changeTicket"
				: "findTicket"));
		this.findTicketBtn.setParent(container);
		this.findTicketBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));

		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID( this.findTicketBtn, COCKPIT_ID_FIND_TICKET ); 
		}

		this.findTicketBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenTicketSearchEvent(widget, event, container);
			}
		});
	}

	/**
	 * Opens the ticket search popup anchored to the section container.
	 */
	protected void handleOpenTicketSearchEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final Div container) {
		this.getPopupWidgetHelper().createPopupWidget(container, "csTicketSearchWidgetConfig",
				"csTicketSearchWidget-Popup", CSS_TICKET_SEARCH_POPUP,
				LabelUtils.getLabel(widget, "popup.ticketSearchTitle"));
	}

	/**
	 * Recreates newTicketBtn; its click starts the new-ticket wizard rather than a popup.
	 */
	protected void createNewTicketButton(final Widget<CallContextWidgetModel, CallContextController> widget,
			final Div container) {
		this.newTicketBtn = new Toolbarbutton(LabelUtils.getLabel(widget, "newTicket"));
		this.newTicketBtn.setParent(container);
		this.newTicketBtn.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_POPUP_BTN, CSS_BLUE_LINK));


		if(UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID( this.newTicketBtn, COCKPIT_ID_NEW_TICKET ); 
		}

		this.newTicketBtn.addEventListener(Events.ON_CLICK, new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleOpenTicketCreateEvent(widget, event, container);
			}
		});
	}

	/**
	 * Starts "newTicketWizard" with a freshly built NewTicketWizardContext, so nothing from the
	 * current call context is passed in here.
	 */
	protected void handleOpenTicketCreateEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event, final Div container) {
		Wizard.show("newTicketWizard", new NewTicketWizardContext());
	}

	/**
	 * Builds the currency section: a "currency" label followed by the currency dropdown.
	 */
	protected HtmlBasedComponent createCurrencyContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_CURRENCY));

		final Label containerLabel = new Label(LabelUtils.getLabel(widget, "currency"));
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
		containerLabel.setParent(container);

		container.appendChild(this.createCurrencySelector(widget));
		return container;
	}

	/**
	 * Builds the end-call section: a label and a red-styled link that focuses the configured
	 * end-call widget.
	 */
	protected HtmlBasedComponent createEndCallContent(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Div container = new Div();
		container.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER, CSS_CALL_CONTEXT_END_CALL));

		final Label containerLabel = new Label(LabelUtils.getLabel(widget, "endCall"));
		containerLabel.setSclass(CSS_CALL_CONTEXT_CONTAINER_LABEL);
		containerLabel.setParent(container);

		final Toolbarbutton containerValue = new Toolbarbutton(LabelUtils.getLabel(widget, "endCallBtn"));
		containerValue.setSclass(CssUtils.combine(CSS_CALL_CONTEXT_CONTAINER_DATA,
				CSS_CALL_CONTEXT_END_CALL_ACTION, CSS_RED_LINK));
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
	 * Focuses the browser and widget named by the endCallBrowser and endCallWidgetName properties.
	 */
	protected void handleSwitchToEndCallClickEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final Event event) {
		this.getWidgetHelper().focusWidget(this.getEndCallBrowser(), this.getEndCallWidgetName());
	}

	/**
	 * Builds a single-select dropdown of the controller's available currencies and preselects the
	 * one in context by its position. itemToSelect stays -1 when nothing matches or the list is
	 * null, and then no item is selected.
	 */
	private Component createCurrencySelector(final Widget<CallContextWidgetModel, CallContextController> widget) {
		final Listbox listbox = new Listbox();
		listbox.setMultiple(false);
		listbox.setMold("select");

		int itemToSelect = -1;

		final List<TypedObject> availableCurrencyObjects = ((CallContextController) widget.getWidgetController())
				.getAvailableCurrencies();
		if (availableCurrencyObjects != null) {
			int index = 0;
			for (final TypedObject currencyObject : availableCurrencyObjects) {
				final String objectTextLabel = TypeTools.getValueAsString(this.getLabelService(), currencyObject);
				final Listitem listItem = listbox.appendItem(objectTextLabel, objectTextLabel);
				listItem.setValue(currencyObject);

				// marking the currency of the CallContextWidgetModel if it is set, otherwise the one of the
				// CallContextController
				TypedObject currency = widget.getWidgetModel().getCallContextCurrency() != null ? widget.getWidgetModel()
						.getCallContextCurrency() : ((CallContextController) widget.getWidgetController())
						.getCallContextCurrency();
				// If the context currency appears more than once, the last match wins. For
				// example, with [EUR, USD, GBP] and a model currency of USD, the match occurs at
				// index 1, so the dropdown opens on USD.
				if (currencyObject.equals(currency)) {
					itemToSelect = index;
				}

				index++;
			}
		}
		if (itemToSelect >= 0) {
			listbox.setSelectedIndex(itemToSelect);
		}
		listbox.addEventListener(Events.ON_SELECT, new EventListener() {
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
	 * Follows the same pattern as site selection. The first selected item's currency goes to the
	 * controller, and dispatchEvent is sent only when setCallContextCurrency returns true. A null
	 * or empty selection is ignored.
	 */
	protected void handleSelectCurrencyEvent(
			final Widget<CallContextWidgetModel, CallContextController> widget, final SelectEvent selectEvent) {
		final Set selectedItems = selectEvent.getSelectedItems();
		if ((selectedItems != null) && !selectedItems.isEmpty()) {
			final Listitem selectedItem = (Listitem) selectedItems.iterator().next();
			if (((CallContextController) widget.getWidgetController()).setCallContextCurrency((TypedObject) selectedItem
					.getValue())) {
				((CallContextController) widget.getWidgetController()).dispatchEvent(null, widget, null);
			}
		}
	}

	/**
	 * Factory for the acceptor registered in createContentInternal; subclasses can override it to
	 * supply a different acceptor.
	 */
	protected CockpitEventAcceptor createAddressNotificationEventAcceptor(
			final Widget<CallContextWidgetModel, CallContextController> widget) {
		return new AddressNotificationEventAcceptor(widget);
	}

	/**
	 * Listens for browser-area notifications and tells the call-context model's listeners to
	 * refresh.
	 */
	protected static class AddressNotificationEventAcceptor implements CockpitEventAcceptor {
		/**
		 * transient keeps the widget out of any serialized form of the acceptor.
		 */
		private final transient Widget<CallContextWidgetModel, CallContextController> widget;

		public AddressNotificationEventAcceptor(
				final Widget<CallContextWidgetModel, CallContextController> widget) {
			this.widget = widget;
		}

		/**
		 * Events whose source is this same widget are skipped, so the widget does not re-notify
		 * its own listeners for events it raised itself. Any other source triggers notifyListeners
		 * on the model.
		 */
		@Override
		public void onCockpitEvent(final CockpitEvent event) {
			if (!this.widget.equals(event.getSource())) {
				((CallContextWidgetModel) this.widget.getWidgetModel()).notifyListeners();
			}
		}
	}

}
