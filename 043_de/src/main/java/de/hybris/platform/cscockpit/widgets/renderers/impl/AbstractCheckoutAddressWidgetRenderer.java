/*
 * Builds an address picker for checkout widgets: a one-row select Listbox filled from the widget
 * model's items, plus a button that opens an address-creation popup. Choosing an entry runs
 * AddressSelectionEventListener, which hands the chosen TypedObject to the subclass's
 * setSelectedAddress and then has the widget controller dispatch an event. The button goes through
 * PopupWidgetHelper, which must be injected. The popup result comes back through PostPopupAction
 * to handlePostPopupAction, a no-op hook for subclasses, which can also change the popup
 * configuration by overriding getAddressCreateWidgetConfigCode.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.BasketController;
import de.hybris.platform.cscockpit.widgets.models.impl.CartAddressWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PostPopupAction;

import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;

/**
 * @param <T>
 *            Widget implementation
 * @param <M>
 *            WidgetModel implementation
 * @param <C>
 *            WidgetController implementation
 */
public abstract class AbstractCheckoutAddressWidgetRenderer<T extends Widget<M, C>, M extends CartAddressWidgetModel, C extends BasketController>
		extends AbstractCsWidgetRenderer<T> {

	protected static final String CSS_ADDRESS_SELECTOR = "csAddressSelector";
	protected static final String CSS_ADDRESS_CREATE_POPUP = "csAddressCreatePopup";
	protected static final String CSS_DELIVERY_ADDRESS_LIST = "csDeliveryAddressList";
	protected static final String COCKPIT_ID_CHECKOUT_DELIVERYADDRESS_COMBOBOX = "Checkout_DeliveryAddress_Address_combobox";
	protected static final String COCKPIT_ID_CHECKOUT_PAYMENTADDRESS_COMBOBOX = "Checkout_PaymentAddress_Address_combobox";

	private PopupWidgetHelper popupWidgetHelper;

	protected PopupWidgetHelper getPopupWidgetHelper() {
		return (this.popupWidgetHelper);
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper) {
		this.popupWidgetHelper = popupWidgetHelper;
	}

	protected HtmlBasedComponent createAddressSelect(final T widget,
			final TypedObject currentAddressModel) {
		final Div container = new Div();
		container.setSclass(CSS_ADDRESS_SELECTOR);
		final Div addressDropDownContent = new Div();
		addressDropDownContent.setParent(container);
		final Listbox addressDropdown = new Listbox();
		// The select mold with one row renders the Listbox as a drop-down list.
		addressDropdown.setMold("select");
		addressDropdown.setRows(1);
		addressDropdown.setSclass(CSS_DELIVERY_ADDRESS_LIST);
		addressDropdown.setParent(addressDropDownContent);
		// Test IDs are set only when the session uses them, and only for the shipping and payment
		// address widget codes. Other widget codes get none.
		if (UISessionUtils.getCurrentSession().isUsingTestIDs()) {
			if ("shippingAddressWidget".equals(widget.getWidgetCode())) {
				UITools.applyTestID(addressDropdown,
						COCKPIT_ID_CHECKOUT_DELIVERYADDRESS_COMBOBOX);
			} else if ("paymentAddressWidget".equals(widget.getWidgetCode())) {
				UITools.applyTestID(addressDropdown,
						COCKPIT_ID_CHECKOUT_PAYMENTADDRESS_COMBOBOX);
			}
		}
		// With no current address, a placeholder item holding a null value is added first and
		// selected. Choosing it later is ignored, since handleSelectAddressEvent acts only on
		// TypedObject values.
		if (currentAddressModel == null) {
			final Listitem emptyItem = new Listitem(LabelUtils.getLabel(widget,
					"dummyListEntry"), null);
			emptyItem.setParent(addressDropdown);
			emptyItem.setSelected(true);
		}
		for (final TypedObject address : widget.getWidgetModel().getItems()) {
			final String text = TypeTools.getValueAsString(this
					.getLabelService(), address);
			final Listitem listItem = new Listitem(text, address);
			listItem.setParent(addressDropdown);
			// Selection relies on TypedObject.equals matching the current address. If a current
			// address is given but none of the items equals it, this loop marks no item as
			// selected.
			listItem.setSelected(address.equals(currentAddressModel));
		}
		addressDropdown.addEventListener("onSelect",
				createSelectAddressEventListener(widget));
		final Button addAddressButton = new Button(LabelUtils.getLabel(widget,
				"addAddressBtn"));
		addAddressButton.setParent(container);
		// The listener captures container, so the popup is created relative to the same Div this
		// method returns.
		addAddressButton.addEventListener("onClick", new EventListener() {
			@Override
			public void onEvent(final Event event) throws Exception {
				handleAddAddressClickEvent(widget, event, container);
			}
		});
		return container;
	}

	protected void handleAddAddressClickEvent(final T widget,
			final Event event, final Div container) {
		getPopupWidgetHelper().createPopupWidget(container,
				getAddressCreateWidgetConfigCode(),
				"csAddressCreateWidgetConfig-Popup", CSS_ADDRESS_CREATE_POPUP,
				LabelUtils.getLabel(widget, "popup.addressCreateTitle"),
				getPostPopupAction(widget));
	}

	protected String getAddressCreateWidgetConfigCode() {
		return "csAddressCreateWidgetConfig";
	}

	protected PostPopupAction getPostPopupAction(final T widget) {
		return new PostPopupAction() {

			@Override
			public void execute(final Object result) {
				handlePostPopupAction(widget, result);
			}
		};
	}

	/**
	 * Empty by default, so the popup result is discarded unless a subclass overrides this method.
	 */
	protected void handlePostPopupAction(final T widget, final Object result) {
	}

	protected EventListener createSelectAddressEventListener(final T widget) {
		return new AddressSelectionEventListener(widget);
	}

	protected abstract void setSelectedAddress(T widget,
			TypedObject paymentModeModel);

	protected class AddressSelectionEventListener implements EventListener {

		/**
		 * Marked transient, so the widget is left out of any serialized form of the listener.
		 */
		private final transient T widget;

		protected AddressSelectionEventListener(final T widget) {
			this.widget = widget;
		}

		@Override
		public void onEvent(final Event event) throws Exception {
			if (event instanceof SelectEvent) {
				handleSelectAddressEvent(this.widget, (SelectEvent) event);
			}
		}

	}

	protected void handleSelectAddressEvent(final T widget,
			final SelectEvent selectEvent) {
		final Object selectedItem = getSelectedItem(selectEvent);
		if ((selectedItem instanceof TypedObject)) {
			setSelectedAddress(widget, ((TypedObject) selectedItem));
			// The address is stored through setSelectedAddress before the controller dispatches,
			// so the dispatch always follows the model change.
			widget.getWidgetController().dispatchEvent(null, this, null);
		}
	}

	protected Object getSelectedItem(final SelectEvent selectEvent) {
		final Set<Listitem> selectedItems = selectEvent.getSelectedItems();
		if ((selectedItems != null) && (!selectedItems.isEmpty())) {
			// Only the first item of the selection set is used. An empty or null set, or a null
			// item, gives null, which the caller ignores.
			final Listitem selectedItem = selectedItems.iterator().next();
			if (selectedItem != null) {
				return selectedItem.getValue();
			}
		}
		return null;
	}
}
