/*
 * Builds a popup form for cancelling a whole order, with a required cancel-reason picker, a
 * free-text notes editor and one cancel button. createContentInternal renders the editors through
 * createOrderCancelRequestEditors, which returns the value container that holds the user's input.
 * It then wires the button to a confirmation listener that wraps an
 * AttemptCancellationEventListener, and that listener forwards to handleAttemptCancellationEvent.
 * The property descriptors and their row configurations are built lazily on first use and cached
 * in fields, so every render by the same renderer instance reuses them.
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
import de.hybris.platform.cscockpit.utils.LabelUtils;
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

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Messagebox;

public class FullOrderCancellationWidgetRenderer extends AbstractCreateWidgetRenderer<InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController>>
{
	protected static final String CSS_PARTIAL_ORDER_CANCELLATION_WIDGET = "partialOrderCancellationWidget";

	protected static final String CSS_CANCELLATION_ORDER_BUTTON_BOX = "cancellationOrderButtonBox";

	private PopupWidgetHelper popupWidgetHelper;
	private EnumerationService enumerationService;
	/**
	 * Filled on the first call to getOrderCancelRequestProperties and reused afterwards; stays
	 * null until then.
	 */
	private List<PropertyDescriptor> orderCancelRequestProperties;
	/**
	 * Keyed by the very descriptor instances held in orderCancelRequestProperties, so the lookups
	 * in createOrderCancelRequestEditors depend on both caches being built from the same list.
	 */
	private Map<PropertyDescriptor, EditorRowConfiguration> cancelRequestRowConfigurations;


	@Override
	protected HtmlBasedComponent createContentInternal(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_PARTIAL_ORDER_CANCELLATION_WIDGET);

		final Div orderCancelRequestBox = new Div();
		orderCancelRequestBox.setParent(container);
		// Can be null when there are no properties or no row configurations; that null is still
		// handed to the attempt listener below.
		final ObjectValueContainer orderCancelRequestObjectValueContainer = createOrderCancelRequestEditors(widget,
				orderCancelRequestBox);

		final Div cancellationOrderButtonBox = new Div();
		cancellationOrderButtonBox.setParent(container);
		cancellationOrderButtonBox.setSclass(CSS_CANCELLATION_ORDER_BUTTON_BOX);

		final Button attemptCancellationButton = new Button(LabelUtils.getLabel(widget, "cancelOrderButton"));
		attemptCancellationButton.setParent(cancellationOrderButtonBox);
		// The attempt listener is wrapped by the confirmation listener rather than registered
		// directly, so handleAttemptCancellationEvent receives whatever event the wrapper
		// forwards.
		attemptCancellationButton.addEventListener(Events.ON_CLICK, createConfirmBeforeCompletingRequestEventListener(widget,
				createAttemptCancellationEventListener(widget, orderCancelRequestObjectValueContainer)));

		return container;
	}

	protected List<PropertyDescriptor> getOrderCancelRequestProperties()
	{
		// Lazy build: the descriptors are created once, and the enum lookup for reasons runs only
		// on this first call.
		if (orderCancelRequestProperties == null)
		{
			orderCancelRequestProperties = new ArrayList<PropertyDescriptor>();

			final BasicPropertyDescriptor spdReason = new BasicPropertyDescriptor("OrderCancelRequest.cancelReason", "ENUM");
			// Copies the reasons into a plain object list so they can be offered as the editor's
			// available values.
			spdReason.setAvailableValues(Arrays.asList(getAllCancelReasons().toArray()));
			// Marks the reason as mandatory, while the notes descriptor below keeps its default
			// occurrence.
			spdReason.setOccurrence(PropertyDescriptor.Occurrence.REQUIRED);
			orderCancelRequestProperties.add(spdReason);

			orderCancelRequestProperties.add(new BasicPropertyDescriptor("OrderCancelRequest.notes", "TEXT"));
		}
		return orderCancelRequestProperties;
	}

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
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

	protected List<CancelReason> getAllCancelReasons()
	{
		final List<CancelReason> cancelReasons = new ArrayList<CancelReason>();

		// Enum values are looked up by the simple name of CancelReason, and each one is cast, so
		// any value that is not a CancelReason would fail with a ClassCastException.
		final List<HybrisEnumValue> enumerationValues = getEnumerationService()
				.getEnumerationValues(CancelReason.class.getSimpleName());
		for (final HybrisEnumValue v : enumerationValues)
		{
			cancelReasons.add((CancelReason) v);
		}

		return cancelReasons;
	}

	protected Map<PropertyDescriptor, EditorRowConfiguration> getOrderCancelRequestPropertyEditorRowConfigurations()
	{
		if (cancelRequestRowConfigurations == null)
		{
			cancelRequestRowConfigurations = new HashMap<PropertyDescriptor, EditorRowConfiguration>();

			for (final PropertyDescriptor property : getOrderCancelRequestProperties())
			{
				// One configuration per descriptor, each wrapping that same descriptor, so the map
				// ends up with exactly one entry per property.
				cancelRequestRowConfigurations.put(property, new BasicPropertyEditorRowConfiguration(true, true, null, property));
			}
		}
		return cancelRequestRowConfigurations;
	}

	/**
	 * Creates all editors needed for defining a new order cancellation
	 */
	protected ObjectValueContainer createOrderCancelRequestEditors(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final org.zkoss.zk.ui.HtmlBasedComponent content)
	{
		final List<PropertyDescriptor> propertyDescriptors = getOrderCancelRequestProperties();
		// With the current getOrderCancelRequestProperties this guard never fires, because the
		// list always holds two descriptors.
		if (propertyDescriptors == null || propertyDescriptors.isEmpty())
		{
			return null;
		}

		// The container has no backing object (null) and an empty set, so it starts with no values
		// and only collects what the editors write into it.
		final ObjectValueContainer orderCancelRequestObjectValues = buildObjectValueContainer(null, propertyDescriptors,
				Collections.emptySet());
		final Map<PropertyDescriptor, EditorRowConfiguration> editorMapping = getOrderCancelRequestPropertyEditorRowConfigurations();
		if (editorMapping == null || editorMapping.isEmpty())
		{
			return null;
		}

		for (final PropertyDescriptor propertyDescriptor : propertyDescriptors)
		{
			final Div editorDiv = new Div();
			editorDiv.setSclass("editorWidgetEditor");
			PojoPropertyRendererUtil.renderEditor(editorDiv, propertyDescriptor, editorMapping.get(propertyDescriptor), null,
					orderCancelRequestObjectValues, widget, true);
			// Only wraps that actually received rendered content are added, so a property with no
			// editor leaves no empty div behind.
			if (!editorDiv.getChildren().isEmpty())
			{
				content.appendChild(editorDiv);
			}
		}

		return orderCancelRequestObjectValues;
	}

	protected EventListener createAttemptCancellationEventListener(
			final InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget,
			final ObjectValueContainer orderCancelRequestObjectValueContainer)
	{
		return new AttemptCancellationEventListener(widget, orderCancelRequestObjectValueContainer);
	}

	protected void handleAttemptCancellationEvent(
			InputWidget<DefaultListWidgetModel<OrderCancelRequest>, CancellationController> widget, final Event event,
			ObjectValueContainer orderCancelRequestObjectValueContainer) throws Exception
	{
		// Only an event named onOK leads to an attempt; any other event name, such as a cancel
		// from the confirmation, is ignored.
		if ("onOK".equals(event.getName()))
		{
			try
			{
				// The controller builds the request from the editor values; a null result is
				// treated as failure and reported in the else branch.
				final TypedObject cancellationRequest = widget.getWidgetController().createOrderCancellationRequest(
						orderCancelRequestObjectValueContainer);
				if (cancellationRequest != null)
				{
					// The popup is closed before the result message is shown, so the dialog does
					// not sit on top of the form.
					getPopupWidgetHelper().dismissCurrentPopup();

					// Assumes the returned TypedObject wraps an OrderCancelRecordEntryModel; its
					// code is what the user sees as the cancellation number.
					final OrderCancelRecordEntryModel orderCancelRecordEntryModel = (OrderCancelRecordEntryModel) cancellationRequest
							.getObject();
					Messagebox.show(LabelUtils.getLabel(widget, "cancellationNumber", orderCancelRecordEntryModel.getCode()),
							LabelUtils.getLabel(widget, "cancellationNumberTitle"), Messagebox.OK,
							Messagebox.INFORMATION);

					// Dispatched with the widget as the only non-null argument, after the success
					// message.
					widget.getWidgetController().dispatchEvent(null, widget, null);
				}
				else
				{
					Messagebox.show(LabelUtils.getLabel(widget, "errorCreatingRequest"),
							LabelUtils.getLabel(widget, "failed"), Messagebox.OK, Messagebox.ERROR);
				}
			}
			catch (final OrderCancelException e)
			{
				// Joins the exception message with its cause's message, so "A" caused by "B" shows
				// as "A - B", while "A" with no cause shows as just "A".
				Messagebox.show(e.getMessage() + (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
						LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}
			catch (final ValidationException e)
			{
				// Uses the same text format and dialog title as the OrderCancelException case
				// above.
				Messagebox.show(e.getMessage() + (e.getCause() == null ? "" : " - " + e.getCause().getMessage()),
						LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			}
		}
	}

	/**
	 * Holds the widget and the value container so that the click can be forwarded to the
	 * renderer's overridable handler.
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

		@Override
		public void onEvent(final Event event) throws Exception
		{
			handleAttemptCancellationEvent(widget, event, orderCancelRequestObjectValueContainer);
		}
	}
}
