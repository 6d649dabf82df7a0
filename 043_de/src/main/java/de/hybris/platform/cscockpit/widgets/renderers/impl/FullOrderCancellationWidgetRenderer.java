/*
 * Renders a full-order cancellation form with two editors, a required cancel reason chosen from
 * the CancelReason enumeration values and a free-text notes field, plus a button that submits
 * them. The property descriptors and editor row configurations are built lazily in synchronized
 * getters and cached per renderer instance. The ObjectValueContainer returned by
 * createOrderCancelRequestEditors is the state the parts share: the editors write into it, and the
 * attempt listener hands it to the controller to create the cancellation request. The button's
 * listener wraps the attempt listener in a confirmation listener, and the attempt acts only on an
 * ON_OK event. On success the popup is dismissed, the new cancellation code is shown and an event
 * is dispatched; a null result or a failure is reported in an error message box.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.basecommerce.enums.CancelReason;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.config.EditorRowConfiguration;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CancellationController;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyEditorRowConfiguration;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.PojoPropertyRendererUtil;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.ordercancel.OrderCancelException;
import de.hybris.platform.ordercancel.OrderCancelRequest;
import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;

public class FullOrderCancellationWidgetRenderer extends
		AbstractCreateWidgetRenderer<InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController>>
{

	/**
	 * Used only to log cancellation and validation exceptions at info level before they are shown
	 * to the user.
	 */
	private static final Logger LOG = Logger.getLogger(FullOrderCancellationWidgetRenderer.class);

	protected static final String CSS_PARTIAL_ORDER_CANCELLATION_WIDGET = "partialOrderCancellationWidget";
	protected static final String CSS_CANCELLATION_ORDER_BUTTON_BOX = "cancellationOrderButtonBox";

	/**
	 * Used to close the current popup once a cancellation request has been created.
	 */
	private PopupWidgetHelper popupWidgetHelper;
	private EnumerationService enumerationService;
	/**
	 * Lazily built cache of editor descriptors: the cancel reason first, then notes.
	 */
	private List<PropertyDescriptor> orderCancelRequestProperties;
	/**
	 * Lazily built cache with one editor row configuration per descriptor in
	 * orderCancelRequestProperties.
	 */
	private Map<PropertyDescriptor, EditorRowConfiguration> cancelRequestRowConfigurations;

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	@Required
	public void setEnumerationService(EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}

	protected PopupWidgetHelper getPopupWidgetHelper()
	{
		return this.popupWidgetHelper;
	}

	@Required
	public void setPopupWidgetHelper(PopupWidgetHelper popupWidgetHelper)
	{
		this.popupWidgetHelper = popupWidgetHelper;
	}

	@Override
	protected HtmlBasedComponent createContentInternal(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_PARTIAL_ORDER_CANCELLATION_WIDGET);

		final Div orderCancelRequestBox = new Div();
		orderCancelRequestBox.setParent(container);
		// The result can be null when there are no descriptors or no editor configurations. That
		// null is then passed on to the attempt listener unchanged.
		final ObjectValueContainer orderCancelRequestObjectValueContainer = createOrderCancelRequestEditors(widget,
				orderCancelRequestBox);

		final Div cancellationOrderButtonBox = new Div();
		cancellationOrderButtonBox.setParent(container);
		cancellationOrderButtonBox.setSclass(CSS_CANCELLATION_ORDER_BUTTON_BOX);
		final Button attemptCancellationButton = new Button(LabelUtils.getLabel(widget, "cancelOrderButton"));
		attemptCancellationButton.setParent(cancellationOrderButtonBox);
		// The attempt listener is not attached directly. It is handed to the confirmation
		// listener, and handleAttemptCancellationEvent ignores any event not named
		// Messagebox.ON_OK.
		attemptCancellationButton.addEventListener(Events.ON_CLICK, createConfirmBeforeCompletingRequestEventListener(widget,
				createAttemptCancellationEventListener(widget, orderCancelRequestObjectValueContainer)));
		return container;
	}

	/**
	 * The method is synchronized so that concurrent first calls build the list only once. Because
	 * the list is cached, the reason choices reflect the enumeration values as they were at the
	 * first call on this instance.
	 */
	protected synchronized List<PropertyDescriptor> getOrderCancelRequestProperties()
	{
		if (orderCancelRequestProperties == null)
		{
			orderCancelRequestProperties = new ArrayList<PropertyDescriptor>();
			final BasicPropertyDescriptor spdReason = new BasicPropertyDescriptor("OrderCancelRequest.cancelReason", "ENUM");
			// Arrays.asList over toArray() produces a List of Object holding every cancel reason,
			// in the order the enumeration service returned them.
			spdReason.setAvailableValues(Arrays.asList(getAllCancelReasons().toArray()));
			// Marking the reason REQUIRED makes it mandatory in the editor, while notes keeps the
			// default occurrence.
			spdReason.setOccurrence(PropertyDescriptor.Occurrence.REQUIRED);
			orderCancelRequestProperties.add(spdReason);
			orderCancelRequestProperties.add(new BasicPropertyDescriptor("OrderCancelRequest.notes", "TEXT"));
		}
		return orderCancelRequestProperties;
	}

	protected List<CancelReason> getAllCancelReasons()
	{
		final List<CancelReason> cancelReasons = new ArrayList<CancelReason>();
		// The values are looked up by the simple class name, here "CancelReason".
		List<HybrisEnumValue> enumerationValues = getEnumerationService().getEnumerationValues(
				CancelReason.class.getSimpleName());
		for (final HybrisEnumValue v : enumerationValues)
		{
			// The cast assumes that every value returned for that name is a CancelReason; any
			// other type would raise a ClassCastException.
			cancelReasons.add((CancelReason) v);
		}
		return cancelReasons;
	}

	/**
	 * This calls getOrderCancelRequestProperties, which locks the same instance; Java monitors are
	 * reentrant, so this cannot deadlock. The configurations are keyed by the same cached
	 * descriptor objects, so lookups in createOrderCancelRequestEditors find them.
	 */
	protected synchronized Map<PropertyDescriptor, EditorRowConfiguration> getOrderCancelRequestPropertyEditorRowConfigurations()
	{
		if (cancelRequestRowConfigurations == null)
		{
			cancelRequestRowConfigurations = new HashMap<PropertyDescriptor, EditorRowConfiguration>();
			for (final PropertyDescriptor property : getOrderCancelRequestProperties())
			{
				cancelRequestRowConfigurations.put(property,
						new BasicPropertyEditorRowConfiguration(true, true, null, property));
			}
		}
		return cancelRequestRowConfigurations;
	}

	protected ObjectValueContainer createOrderCancelRequestEditors(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final org.zkoss.zk.ui.HtmlBasedComponent content)
	{
		final List<PropertyDescriptor> propertyDescriptors = getOrderCancelRequestProperties();
		if (propertyDescriptors != null && !propertyDescriptors.isEmpty())
		{
			// No source object is passed, so the container is built from the descriptors alone.
			final ObjectValueContainer orderCancelRequestObjectValues = buildObjectValueContainer(null, propertyDescriptors,
					Collections.<PropertyDescriptor> emptySet());
			final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping = getOrderCancelRequestPropertyEditorRowConfigurations();
			if (editorMapping != null && !editorMapping.isEmpty())
			{
				for (final PropertyDescriptor property : propertyDescriptors)
				{
					final Div editorDiv = new Div();
					editorDiv.setSclass("editorWidgetEditor");
					// Each editor is rendered into its own div and bound to the shared value
					// container, so values typed by the user land there.
					PojoPropertyRendererUtil.renderEditor(editorDiv, property, editorMapping.get(property), null,
							orderCancelRequestObjectValues, widget, true);
					// A div is attached only if the editor rendered something into it, so a
					// descriptor that produces no editor leaves no empty div behind.
					if (!editorDiv.getChildren().isEmpty())
					{
						content.appendChild(editorDiv);
					}
				}
				// The container is returned even if no editor div was attached.
				return orderCancelRequestObjectValues;
			}
		}
		return null;
	}

	protected EventListener createAttemptCancellationEventListener(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final ObjectValueContainer orderCancelRequestObjectValueContainer)
	{
		return new AttemptCancellationEventListener(widget, orderCancelRequestObjectValueContainer);
	}

	/**
	 * A non-static inner class, so onEvent can call the renderer's overridable
	 * handleAttemptCancellationEvent with the captured widget and values.
	 */
	protected class AttemptCancellationEventListener implements EventListener
	{

		private final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget;
		private final ObjectValueContainer orderCancelRequestObjectValueContainer;

		public AttemptCancellationEventListener(
				final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
				final ObjectValueContainer orderCancelRequestObjectValueContainer)
		{
			this.widget = widget;
			this.orderCancelRequestObjectValueContainer = orderCancelRequestObjectValueContainer;
		}

		public void onEvent(final Event event) throws Exception
		{
			handleAttemptCancellationEvent(widget, event, orderCancelRequestObjectValueContainer);
		}
	}

	protected void handleAttemptCancellationEvent(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget, final Event event,
			final ObjectValueContainer orderCancelRequestObjectValueContainer) throws Exception
	{
		// Any other event name, such as a cancel from the confirmation dialog, is ignored.
		if (Messagebox.ON_OK.equals(event.getName()))
		{

			try
			{

				// The controller builds the request from the values the editors collected, and
				// returns a typed object that wraps an OrderCancelRecordEntryModel.
				final TypedObject/* <OrderCancelRecordEntry> */cancellationRequest = widget.getWidgetController()
						.createOrderCancellationRequest(orderCancelRequestObjectValueContainer);

				if (cancellationRequest != null)
				{

					// The popup is closed before the information box opens, so the box is not
					// shown over the form.
					getPopupWidgetHelper().dismissCurrentPopup();
					final OrderCancelRecordEntryModel orderCancelRecordEntryModel = (OrderCancelRecordEntryModel) cancellationRequest
							.getObject();
					// The cancellation code is passed as an argument to the "cancellationNumber"
					// label.
					Messagebox.show(LabelUtils.getLabel(widget, "cancellationNumber", orderCancelRecordEntryModel.getCode()),
							LabelUtils.getLabel(widget, "cancellationNumberTitle"), Messagebox.OK, Messagebox.INFORMATION);

					// The event is dispatched only after a successful request and after the user
					// has been told the code.
					widget.getWidgetController().dispatchEvent(null, widget, null);
				}
				else
				{
					// A null result from the controller is reported with a generic error, without
					// exception details.
					Messagebox.show(LabelUtils.getLabel(widget, "errorCreatingRequest"),
							LabelUtils.getLabel(widget, "failed"), Messagebox.OK, Messagebox.ERROR);
				}
			}
			catch (final OrderCancelException e)
			{
				LOG.info(e);
				// The message is built as the exception message, plus " - " and the cause's
				// message when there is a cause. For example, "Cannot cancel" with a cause of
				// "Order shipped" gives "Cannot cancel - Order shipped".
				Messagebox
						.show(e.getMessage() + (e.getCause() == null ? "" : (" - " + e.getCause().getMessage())),
								LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}
			catch (final ValidationException e)
			{
				LOG.info(e);
				// Same handling as for OrderCancelException: the error is logged at info level and
				// the combined message is shown.
				Messagebox
						.show(e.getMessage() + (e.getCause() == null ? "" : (" - " + e.getCause().getMessage())),
								LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}

		}
	}

}
