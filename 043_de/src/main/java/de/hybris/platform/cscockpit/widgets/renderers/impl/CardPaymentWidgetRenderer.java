/*
 * Builds the body of a card payment widget with ZK components: an optional drop-down of the
 * customer's previously used payment infos, one editor per card, billing, currency and amount
 * field, and a create button. getProperties builds the field descriptors once and caches them on
 * the widget, and getPropertyEditorRowConfigurations derives one row configuration per descriptor.
 * loadAndCreateEditors fills a single ObjectValueContainer with defaults from the controller and
 * renders the editors bound to it. That same container goes to the create button's listener, which
 * hands it to the controller's processPayment. Picking a previous payment info in the drop-down
 * sets it as the widget model's item.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultItemWidgetModel;
import de.hybris.platform.core.model.c2l.CountryModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.payment.CreditCardPaymentInfoModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.cscockpit.exceptions.PaymentException;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.services.label.impl.PaymentInfoModelLabelProvider;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CardPaymentController;
import de.hybris.platform.cscockpit.widgets.impl.CardPaymentWidget;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyEditorRowConfiguration;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.ComposedTypeReferenceHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.PojoPropertyRendererUtil;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.SelectEvent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;

/**
 * Renderer for {@link CardPaymentWidget}
 */
public class CardPaymentWidgetRenderer extends AbstractCreateWidgetRenderer<CardPaymentWidget>
{
	private static final Logger LOG = Logger.getLogger(CardPaymentWidgetRenderer.class);

	/**
	 * Style class of the Div holding the create button, rendered below the editors.
	 */
	protected static final String CSS_ITEM_CREATION_CONTENT = "itemCreationContent";
	/**
	 * Style class of the Div wrapping the previous payment info label and drop-down.
	 */
	protected static final String CSS_PAYMENT_INFO_LIST = "csPaymentInfoList";

	/**
	 * Test ID given to the previous payment info drop-down, applied only when the UI session uses
	 * test IDs.
	 */
	protected static final String COCKPIT_ID_NEW_PAYMENT_PREVIOUSLY_USED = "Payments_NewPayment_PreviouslyUsed_combobox";
	/**
	 * Test ID given to the create button, applied under the same test-ID condition.
	 */
	protected static final String COCKPIT_ID_NEW_PAYMENT_ADD_BUTTON = "Payments_NewPayment_Add_button";

	private PopupWidgetHelper popupWidgetHelper;
	private PaymentInfoModelLabelProvider paymentInfoModelLabelProvider;
	private CommonI18NService commonI18NService;
	/**
	 * Off by default; when true, createContentInternal renders the previous payment info drop-down
	 * and populateAmountAndBillingAddressFromCart prefills the form from the selected previous
	 * info.
	 */
	private boolean showPreviousPaymentInfos = false;

	protected boolean isShowPreviousPaymentInfos()
	{
		return showPreviousPaymentInfos;
	}

	public void setShowPreviousPaymentInfos(final boolean showPreviousPaymentInfos)
	{
		this.showPreviousPaymentInfos = showPreviousPaymentInfos;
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

	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(final PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}

	protected PaymentInfoModelLabelProvider getPaymentInfoModelLabelProvider()
	{
		return paymentInfoModelLabelProvider;
	}

	@Required
	public void setPaymentInfoModelLabelProvider(final PaymentInfoModelLabelProvider paymentInfoModelLabelProvider)
	{
		this.paymentInfoModelLabelProvider = paymentInfoModelLabelProvider;
	}

	/**
	 * Builds the descriptor list only while the widget has none, then stores it on the widget, so
	 * later calls return the same instances. getPropertyEditorRowConfigurations keys its map by
	 * these instances, and loadAndCreateEditors renders editors in this list's order.
	 */
	protected List<PropertyDescriptor> getProperties(final CardPaymentWidget widget)
	{
		if (widget.getProperties() == null)
		{
			final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
			//CardInfo
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.cardHolderFullName", "TEXT"));

			// The widget controller must be a CardPaymentController, or the cast throws
			// ClassCastException; the selectable card types come from it.
			final BasicPropertyDescriptor cartTypeSelectPropertyDesc = new BasicPropertyDescriptor("PaymentOption.CardInfo.cardType",
					"ENUM");
			cartTypeSelectPropertyDesc
					.setAvailableValues(((CardPaymentController) widget.getWidgetController()).getAvailableCartTypes());
			// Of the descriptors built here, only the card type one is marked REQUIRED.
			cartTypeSelectPropertyDesc.setOccurrence(PropertyDescriptor.Occurrence.REQUIRED);

			properties.add(cartTypeSelectPropertyDesc);
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.cardNumber", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.expirationMonth", "INTEGER"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.expirationYear", "INTEGER"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.issueNumber", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.issueMonth", "INTEGER"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.issueYear", "INTEGER"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.cv2Number", "TEXT"));

			//BillingInfoModel
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.firstName", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.lastName", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.street1", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.street2", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.city", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.state", "TEXT"));
			final BasicPropertyDescriptor spdCountry = new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.country",
					"REFERENCE");
			spdCountry.setReferenceComposedTypeCode("country");
			// Maps between an ISO code and a CountryModel through the i18n service, so the country
			// editor can show and store a reference; a null TypedObject gives a null code.
			spdCountry.addComposedTypeReferenceHelper(new ComposedTypeReferenceHelper<CountryModel>()
			{
				@Override
				public CountryModel getComposedTypeObject(final String code)
				{
					return getCommonI18NService().getCountry(code);
				}

				@Override
				public String getCode(final TypedObject object)
				{
					return object == null ? null : ((CountryModel) object.getObject()).getIsocode();
				}
			});

			properties.add(spdCountry);

			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.postalCode", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.phoneNumber", "TEXT"));
			properties.add(new BasicPropertyDescriptor("PaymentOption.CardInfo.BillingInfo.email", "TEXT"));

			// The currency row reuses the qualifier, editor type, description and name of the type
			// service's AbstractOrder.currency descriptor; keeping that qualifier lets the
			// currency value put under that key in populateAmountAndBillingAddressFromCart reach
			// this row.
			final PropertyDescriptor currencyPropDesc = getCockpitTypeService().getPropertyDescriptor("AbstractOrder.currency");

			final BasicPropertyDescriptor readonlyCurrencyPropertyDesc = new BasicPropertyDescriptor(
					currencyPropDesc.getQualifier(), getCockpitTypeService().getAttributeCodeFromPropertyQualifier(
							currencyPropDesc.getQualifier()), currencyPropDesc.getEditorType(), currencyPropDesc.getDescription(),
					true, false, currencyPropDesc.getName());
			readonlyCurrencyPropertyDesc.setReferenceComposedTypeCode("Currency");
			// Same code/object mapping as the country helper, but for CurrencyModel through the
			// i18n service.
			readonlyCurrencyPropertyDesc.addComposedTypeReferenceHelper(new ComposedTypeReferenceHelper<CurrencyModel>()
			{
				@Override
				public CurrencyModel getComposedTypeObject(final String code)
				{
					return getCommonI18NService().getCurrency(code);
				}

				@Override
				public String getCode(final TypedObject object)
				{
					return object == null ? null : ((CurrencyModel) object.getObject()).getIsocode();
				}
			});

			properties.add(readonlyCurrencyPropertyDesc);

			// Added last, so the amount editor appears at the bottom of the form.
			properties.add(new BasicPropertyDescriptor("PaymentOption.amount", "DECIMAL"));
			widget.setProperties(properties);
		}

		return widget.getProperties();
	}

	/**
	 * Creates one row configuration per descriptor from getProperties, all built with the same
	 * true, true and null arguments, and caches the map on the widget; a map already on the widget
	 * is returned unchanged.
	 */
	protected Map<PropertyDescriptor, EditorRowConfiguration> getPropertyEditorRowConfigurations(final CardPaymentWidget widget)
	{
		if (widget.getPropertyEditorRowConfigurations() == null)
		{
			final Map<PropertyDescriptor, EditorRowConfiguration> propertyEditorRowConfigurations = new HashMap<PropertyDescriptor, EditorRowConfiguration>();

			for (final PropertyDescriptor property : getProperties(widget))
			{
				propertyEditorRowConfigurations.put(property, new BasicPropertyEditorRowConfiguration(true, true, null, property));
			}

			widget.setPropertyEditorRowConfigurations(propertyEditorRowConfigurations);
		}

		return widget.getPropertyEditorRowConfigurations();
	}

	/**
	 * Adds children in a fixed order: drop-down, editors, then the create button. If
	 * loadAndCreateEditors throws ValueHandlerException, the error is logged and the content is
	 * returned without the create button, because the button is built after that call.
	 */
	@Override
	protected HtmlBasedComponent createContentInternal(final CardPaymentWidget widget, final HtmlBasedComponent rootContainer)
	{
		final Div content = new Div();

		try
		{
			if (isShowPreviousPaymentInfos())
			{
				addPreviousPaymentInfoSelector(widget, content);
			}

			final Div paymentOptionContent = new Div();
			paymentOptionContent.setParent(content);
			final ObjectValueContainer paymentOptionObjectValueContainer = loadAndCreateEditors(widget, paymentOptionContent);

			final Div itemCreationContent = new Div();
			itemCreationContent.setSclass(CSS_ITEM_CREATION_CONTENT);
			itemCreationContent.setParent(content);
			final Button createButton = new Button(LabelUtils.getLabel(widget, "createButton"));

			//testIDs
			if (UISessionUtils.getCurrentSession().isUsingTestIDs())
			{
				UITools.applyTestID(createButton, COCKPIT_ID_NEW_PAYMENT_ADD_BUTTON);

			}
			createButton.setParent(itemCreationContent);
			// The listener receives the container the editors write into; if loadAndCreateEditors
			// returned null, the listener holds null.
			createButton.addEventListener(Events.ON_CLICK, createCreateItemEventListener(widget, paymentOptionObjectValueContainer));
		}
		catch (final ValueHandlerException e)
		{
			LOG.error("unable to render new payment option creation widget", e);
		}

		return content;
	}

	/**
	 * Returns without adding anything when the controller has no previous payment infos (null or
	 * empty list). Otherwise adds a label and a single-select drop-down.
	 */
	protected void addPreviousPaymentInfoSelector(final CardPaymentWidget widget, final Component parent)
	{
		final List<TypedObject> previousPaymentInfos = ((CardPaymentController) widget.getWidgetController())
				.getPreviousPaymentInfos();

		if (previousPaymentInfos == null || previousPaymentInfos.isEmpty())
		{
			return;
		}

		final Div container = new Div();
		container.setParent(parent);
		container.setSclass(CSS_PAYMENT_INFO_LIST);
		container.appendChild(new Label(LabelUtils.getLabel(widget, "previousPaymentInfo")));

		final Listbox listbox = new Listbox();
		listbox.setParent(container);
		listbox.setMultiple(false);
		listbox.setMold("select");

		//testIDs
		if (UISessionUtils.getCurrentSession().isUsingTestIDs())
		{
			UITools.applyTestID(listbox, COCKPIT_ID_NEW_PAYMENT_PREVIOUSLY_USED);

		}

		// A placeholder entry with a null value comes first and starts selected, so the drop-down
		// shows it when the model item is not among the previous infos.
		final Listitem emptyItem = new Listitem(LabelUtils.getLabel(widget, "dummyListEntry"), null);
		emptyItem.setParent(listbox);
		emptyItem.setSelected(true);

		// Looked up once before the loop; each entry is compared to it with equals.
		final TypedObject selectedPaymentInfo = getSelectedPaymentInfo(widget);

		for (final TypedObject paymentInfo : previousPaymentInfos)
		{
			final String objectTextLabel = getPaymentInfoModelLabelProvider().getLabel(paymentInfo);
			// The label provider's text is both the shown label and the item value, and setValue
			// then replaces the value with the TypedObject that the select handler reads.
			final Listitem listItem = listbox.appendItem(objectTextLabel, objectTextLabel);
			listItem.setValue(paymentInfo);

			if (selectedPaymentInfo != null && paymentInfo.equals(selectedPaymentInfo))
			{
				// Because the listbox is single-select, selecting the matching entry replaces the
				// placeholder's selection.
				listItem.setSelected(true);
			}
		}

		// Registered after the entries are added, so only selections made in the drop-down reach
		// handleBasePaymentInfoChangeEvent.
		listbox.addEventListener(Events.ON_SELECT, createBasePaymentInfoChangeEventListener(widget));
	}


	/**
	 * Returns the widget model's current item only if it is one of the controller's previous
	 * payment infos, tested with contains. A null list, a null item or an item from elsewhere
	 * gives null. The widget model must be a DefaultItemWidgetModel.
	 */
	protected TypedObject getSelectedPaymentInfo(final CardPaymentWidget widget)
	{
		final List<TypedObject> previousPaymentInfos = ((CardPaymentController) widget.getWidgetController())
				.getPreviousPaymentInfos();
		final TypedObject paymentInfo = (TypedObject) ((DefaultItemWidgetModel) widget.getWidgetModel()).getItem();
		if (previousPaymentInfos != null && paymentInfo != null && previousPaymentInfos.contains(paymentInfo))
		{
			return paymentInfo;
		}
		else
		{
			return null;
		}
	}

	protected EventListener createBasePaymentInfoChangeEventListener(final CardPaymentWidget widget)
	{
		return new BasePaymentInfoChangeEventListener(widget);
	}

	/**
	 * Passes only SelectEvents on to handleBasePaymentInfoChangeEvent and ignores other event
	 * types.
	 */
	protected class BasePaymentInfoChangeEventListener implements EventListener
	{
		private final transient CardPaymentWidget widget;

		public BasePaymentInfoChangeEventListener(final CardPaymentWidget widget)
		{
			this.widget = widget;
		}

		@Override
		public void onEvent(final Event event)
		{
			if (event instanceof SelectEvent)
			{
				handleBasePaymentInfoChangeEvent(widget, (SelectEvent) event);
			}
		}
	}

	/**
	 * Takes the first selected item, of which a single-select drop-down has at most one. Choosing
	 * the placeholder passes its null value to setItem, clearing the model item. Listeners are
	 * notified only when setItem reports that the item changed, so reselecting the current entry
	 * does nothing.
	 */
	protected void handleBasePaymentInfoChangeEvent(final CardPaymentWidget widget, final SelectEvent selectEvent)
	{
		final Set<Listitem> selectedItems = selectEvent.getSelectedItems();
		Listitem selectedItem = null;

		if (selectedItems != null && !selectedItems.isEmpty())
		{
			selectedItem = (Listitem) selectedItems.iterator().next();
		}

		if (selectedItem != null)
		{
			final TypedObject paymentInfoObject = (TypedObject) selectedItem.getValue();
			final boolean changed = ((DefaultItemWidgetModel) widget.getWidgetModel()).setItem(paymentInfoObject);

			if (changed)
			{
				((DefaultItemWidgetModel) widget.getWidgetModel()).notifyListeners();
			}
		}
	}

	/**
	 * Returns null, with no editors rendered, when there are no descriptors or no row
	 * configurations. Otherwise it builds a container for a null object over all descriptors with
	 * an empty set as third argument, prefills it, and renders one editor per descriptor against
	 * it. User edits therefore land in the returned container.
	 */
	protected ObjectValueContainer loadAndCreateEditors(final CardPaymentWidget widget, final HtmlBasedComponent content)
			throws ValueHandlerException
	{
		final List<PropertyDescriptor> propertyDescriptors = getProperties(widget);

		if (propertyDescriptors == null || propertyDescriptors.isEmpty())
		{
			return null;
		}

		final ObjectValueContainer currentObjectValues = buildObjectValueContainer(null, propertyDescriptors,
				Collections.<PropertyDescriptor> emptySet());

		populateAmountAndBillingAddressFromCart(widget, currentObjectValues, propertyDescriptors);

		final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping = getPropertyEditorRowConfigurations(widget);

		if (editorMapping == null || editorMapping.isEmpty())
		{
			return null;
		}

		for (final PropertyDescriptor propDescriptor : propertyDescriptors)
		{
			final Div editorDiv = new Div();
			// Each editor sits in its own Div with this style class, appended to the content in
			// descriptor order.
			editorDiv.setSclass("editorWidgetEditor");
			PojoPropertyRendererUtil.renderEditor(editorDiv, propDescriptor, editorMapping.get(propDescriptor), null,
					currentObjectValues, widget, true);
			content.appendChild(editorDiv);
		}

		return currentObjectValues;
	}

	/**
	 * Gathers default values in a map keyed by descriptor qualifier, then copies into the
	 * container only keys that match a descriptor. Later puts overwrite earlier ones, so a
	 * selected previous payment info's billing address replaces the default payment address field
	 * by field. Address fields are set only when the default payment address wraps an
	 * AddressModel.
	 */
	protected void populateAmountAndBillingAddressFromCart(final CardPaymentWidget widget,
			final ObjectValueContainer currentObjectValues, final List<PropertyDescriptor> propertyDescriptors)
	{
		final Map<String, Object> values = new HashMap<String, Object>();

		values.put("PaymentOption.amount",
				((CardPaymentController) widget.getWidgetController()).getSuggestedAmountForPaymentOption());
		values.put("AbstractOrder.currency", ((CardPaymentController) widget.getWidgetController()).getCurrency());

		final TypedObject defaultPaymentAddress = ((CardPaymentController) widget.getWidgetController())
				.getDefaultPaymentAddress();

		if (defaultPaymentAddress != null && defaultPaymentAddress.getObject() instanceof AddressModel)
		{
			final AddressModel addressModel = (AddressModel) defaultPaymentAddress.getObject();

			values.put("PaymentOption.CardInfo.BillingInfo.firstName", addressModel.getFirstname());
			values.put("PaymentOption.CardInfo.BillingInfo.lastName", addressModel.getLastname());
			values.put("PaymentOption.CardInfo.BillingInfo.street1", addressModel.getLine1());
			values.put("PaymentOption.CardInfo.BillingInfo.street2", addressModel.getLine2());
			values.put("PaymentOption.CardInfo.BillingInfo.city", addressModel.getTown());
			values.put("PaymentOption.CardInfo.BillingInfo.postalCode", addressModel.getPostalcode());
			values.put("PaymentOption.CardInfo.BillingInfo.country", addressModel.getCountry());
			// The default address path puts an empty state, while a previous info's billing
			// address fills state from its district.
			values.put("PaymentOption.CardInfo.BillingInfo.state", "");
			values.put("PaymentOption.CardInfo.BillingInfo.email", addressModel.getEmail());
		}

		// if feature is enabled, populate previous payment info selection to corresponding fields in value container
		if (isShowPreviousPaymentInfos())
		{
			// get currently selected payment info (if any of the previously used ones from the customer)
			final TypedObject paymentInfoObject = getSelectedPaymentInfo(widget);

			if (paymentInfoObject != null)
			{
				// Previous payment infos are expected to wrap CreditCardPaymentInfoModel objects;
				// any other type makes this cast throw ClassCastException.
				final CreditCardPaymentInfoModel paymentInfoModel = (CreditCardPaymentInfoModel) paymentInfoObject.getObject();

				if (paymentInfoModel != null)
				{
					values.put("PaymentOption.CardInfo.cardNumber", paymentInfoModel.getNumber());
					values.put("PaymentOption.CardInfo.cardType", paymentInfoModel.getType());
					values.put("PaymentOption.CardInfo.cardHolderFullName", paymentInfoModel.getCcOwner());

					final String toYear = paymentInfoModel.getValidToYear();

					// Null or empty strings are skipped and the field keeps its empty default. A
					// non-numeric string makes Integer.valueOf throw NumberFormatException, which
					// this method does not catch; "07" becomes 7.
					if (toYear != null && toYear.length() > 0)
					{
						values.put("PaymentOption.CardInfo.expirationYear", Integer.valueOf(toYear));
					}

					final String toMonth = paymentInfoModel.getValidToMonth();

					if (toMonth != null && toMonth.length() > 0)
					{
						values.put("PaymentOption.CardInfo.expirationMonth", Integer.valueOf(toMonth));
					}

					// The card's valid-from year and month fill the issue year and issue month
					// fields.
					final String fromYear = paymentInfoModel.getValidFromYear();

					if (fromYear != null && fromYear.length() > 0)
					{
						values.put("PaymentOption.CardInfo.issueYear", Integer.valueOf(fromYear));
					}

					final String fromMonth = paymentInfoModel.getValidFromMonth();

					if (fromMonth != null && fromMonth.length() > 0)
					{
						values.put("PaymentOption.CardInfo.issueMonth", Integer.valueOf(fromMonth));
					}

					// A null billing address leaves the values taken from the default payment
					// address in place.
					final AddressModel billingAddress = paymentInfoModel.getBillingAddress();

					if (billingAddress != null)
					{
						values.put("PaymentOption.CardInfo.BillingInfo.firstName", billingAddress.getFirstname());
						values.put("PaymentOption.CardInfo.BillingInfo.lastName", billingAddress.getLastname());
						values.put("PaymentOption.CardInfo.BillingInfo.street1", billingAddress.getLine1());
						values.put("PaymentOption.CardInfo.BillingInfo.street2", billingAddress.getLine2());
						values.put("PaymentOption.CardInfo.BillingInfo.city", billingAddress.getTown());
						values.put("PaymentOption.CardInfo.BillingInfo.postalCode", billingAddress.getPostalcode());
						values.put("PaymentOption.CardInfo.BillingInfo.country", billingAddress.getCountry());
						values.put("PaymentOption.CardInfo.BillingInfo.state", billingAddress.getDistrict());
						values.put("PaymentOption.CardInfo.BillingInfo.email", billingAddress.getEmail());
					}
				}
			}
		}

		for (final PropertyDescriptor propertyDescriptor : propertyDescriptors)
		{
			if (values.containsKey(propertyDescriptor.getQualifier()))
			{
				// A null holder means the container has no value for that descriptor, and the
				// value is skipped.
				final ObjectValueContainer.ObjectValueHolder holder = currentObjectValues.getValue(propertyDescriptor, null);

				if (holder != null)
				{
					holder.update(values.get(propertyDescriptor.getQualifier()));
					// Marks the prefilled value as unmodified, so only the user's later edits
					// count as modifications in the container.
					holder.unmodify();
				}
			}
		}
	}

	/**
	 * Factory for the create button listener.
	 */
	protected EventListener createCreateItemEventListener(final CardPaymentWidget widget, final ObjectValueContainer container)
	{
		return new CreateItemEventListener(widget, container);
	}

	/**
	 * Holds the widget and the value container captured when the content was rendered; each click
	 * sends them to handleCreateItemEvent.
	 */
	protected class CreateItemEventListener implements EventListener
	{
		private final CardPaymentWidget widget;
		private final ObjectValueContainer valueContainer;

		public CreateItemEventListener(final CardPaymentWidget widget, final ObjectValueContainer valueContainer)
		{
			this.widget = widget;
			this.valueContainer = valueContainer;
		}

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleCreateItemEvent(widget, event, valueContainer);
		}
	}

	/**
	 * When processPayment returns true, it notifies the model's listeners, dismisses the current
	 * popup, and dispatches events through the controller and its customer controller. When it
	 * returns false, nothing happens. PaymentException shows an authorisation error box and still
	 * dispatches through the card payment controller but not the customer controller.
	 * ValidationException shows its message and no event is dispatched. Any other exception is
	 * logged and rethrown.
	 */
	protected void handleCreateItemEvent(final CardPaymentWidget widget, final Event event,
			final ObjectValueContainer valueContainer) throws Exception
	{
		try
		{
			if (((CardPaymentController) widget.getWidgetController()).processPayment(valueContainer))
			{
				((DefaultItemWidgetModel) widget.getWidgetModel()).notifyListeners();

				getPopupWidgetHelper().dismissCurrentPopup();
				((CardPaymentController) widget.getWidgetController()).dispatchEvent(null, widget, null);
				((CardPaymentController) widget.getWidgetController()).getCustomerController().dispatchEvent(null, widget, null);
			}
		}
		catch (final PaymentException e)
		{
			LOG.info(e);
			Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "failedToAuthorise"), Messagebox.OK, Messagebox.ERROR);

			((CardPaymentController) widget.getWidgetController()).dispatchEvent(null, widget, null);
		}
		catch (final ValidationException e)
		{
			LOG.info(e);
			// The cause's message is appended after " - ", so message "Invalid card" with cause
			// message "bad month" is shown as "Invalid card - bad month"; without a cause only the
			// message is shown.
			Messagebox.show(
					e.getMessage()
							+ (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
					LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK,
					Messagebox.ERROR);
		}
		catch (final Exception e)
		{
			LOG.error("Failed to create new payment option", e);
			throw e;
		}
	}
}
