/*
 * Builds a return form with one listbox row per returnable order entry, sorted by entry number.
 * Each row's editor values are collected in an object value container, and the list of those
 * containers is shared with the button's click listener. The refund flag picks the path: a refund
 * is validated, previewed and confirmed by amount, while a replacement is confirmed first and then
 * validated and requested. Both paths end in showRequested.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.basecommerce.enums.ReturnReason;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.exceptions.ValidationException;
import de.hybris.platform.cscockpit.utils.comparators.TypedObjectOrderEntryNumberComparator;
import de.hybris.platform.cscockpit.widgets.controllers.ReturnsController;
import de.hybris.platform.cscockpit.widgets.renderers.utils.PopupWidgetHelper;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyDescriptor;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.BasicPropertyEditorRowConfiguration;
import de.hybris.platform.cscockpit.widgets.renderers.utils.edit.PojoPropertyRendererUtil;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.norbera.utils.CockpitUiConfigLoader;
import de.hybris.platform.norbera.utils.LabelUtils;
import de.hybris.platform.returns.ReturnService;
import de.hybris.platform.returns.model.ReturnRequestModel;

import java.util.ArrayList;
import java.util.Collections;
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
import org.zkoss.zul.Label;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listhead;
import org.zkoss.zul.Listheader;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Messagebox;


/**
 * The return of goods of the call's order, in a popup: a row per order entry that can still be returned (its number,
 * product, the quantity left to return and editors of the quantity returned, the reason and notes) and a button. For a
 * refund the button makes a preview of the refund, whose amount the agent confirms (the refund is requested) or drops;
 * for a replacement the agent confirms and the replacement is requested at once. The request's number is shown.
 */
public class ReturnRequestCreateWidgetRenderer extends
		AbstractCreateWidgetRenderer<InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController>>
{
	/**
	 * Used only to log validation failures, at debug level.
	 */
	private static final Logger LOG = Logger.getLogger(ReturnRequestCreateWidgetRenderer.class);

	protected static final String CSS_RETURN_REQUEST_WIDGET = "csReturnRequestWidget";

	private PopupWidgetHelper popupWidgetHelper;
	private EnumerationService enumerationService;
	private ReturnService returnService;
	private String productInfoConfigurationCode;
	/**
	 * Defaults to false, so the widget does the replacement unless setRefund(true) is configured.
	 */
	private boolean refund;

	@Override
	protected HtmlBasedComponent createContentInternal(
			final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget, final HtmlBasedComponent rootContainer)
	{
		final Div container = new Div();
		container.setSclass(CSS_RETURN_REQUEST_WIDGET);
		// Keys are order entries, values the quantity each can still return; an empty map ends
		// rendering with a message and no listbox or button.
		final Map<TypedObject, Long> returnable = widget.getWidgetController().getReturnableOrderEntries();
		if (returnable.isEmpty())
		{
			container.appendChild(new Label(LabelUtils.getLabel(widget, "cantReturn")));
			return container;
		}
		// Built once and used for both the headers and every row, so the header columns and the
		// editor cells come in the same order.
		final List<PropertyDescriptor> properties = getReturnEntryProperties();
		final Listbox listbox = new Listbox();
		listbox.setParent(container);
		listbox.setFixedLayout(true);
		final Listhead head = new Listhead();
		head.setParent(listbox);
		// These three fixed headers match the three fixed cells that each row writes before its
		// editors.
		new Listheader(LabelUtils.getLabel(widget, "entryNumber")).setParent(head);
		new Listheader(LabelUtils.getLabel(widget, "productDescription")).setParent(head);
		new Listheader(LabelUtils.getLabel(widget, "maxQuantityLabel")).setParent(head);
		for (final PropertyDescriptor property : properties)
		{
			new Listheader(getPropertyRendererHelper().getPropertyDescriptorName(property)).setParent(head);
		}
		final List<ObjectValueContainer> rows = new ArrayList<ObjectValueContainer>();
		// The keys are copied to a list and sorted, so rows appear by entry number (for example 0,
		// 1, 3) whatever order the map yields them in.
		final List<TypedObject> entries = new ArrayList<TypedObject>(returnable.keySet());
		Collections.sort(entries, TypedObjectOrderEntryNumberComparator.INSTANCE);
		for (final TypedObject entry : entries)
		{
			// The rows list follows the listbox order; its containers are what a click later
			// validates and submits.
			rows.add(renderReturnableEntry(widget, listbox, entry, returnable.get(entry), properties));
		}
		// The flag is read at render time, so changing it later does not affect a button that is
		// already rendered.
		final Button button = new Button(LabelUtils.getLabel(widget, refund ? "refundButton" : "replaceButton"));
		button.setParent(container);
		// A refund goes straight to the preview, whose own confirmation follows; a replacement is
		// wrapped in the inherited confirm-before-request listener.
		button.addEventListener(Events.ON_CLICK, refund ? new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				previewRefund(widget, rows);
			}
		} : createConfirmBeforeCompletingRequestEventListener(widget, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				// Only OK proceeds; any other answer leaves nothing requested.
				if (Messagebox.ON_OK.equals(event.getName()))
				{
					requestReplacement(widget, rows);
				}
			}
		}));
		return container;
	}

	/**
	 * A row of the entry: number, the product columns of the product info configuration, the returnable quantity and an
	 * editor per property, whose values go into the returned container (its object is the entry).
	 */
	protected ObjectValueContainer renderReturnableEntry(
			final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget, final Listbox listbox,
			final TypedObject entry, final Long returnable, final List<PropertyDescriptor> properties)
	{
		final Listitem row = new Listitem();
		row.setParent(listbox);
		// Assumes every returnable key wraps an AbstractOrderEntryModel; any other object throws a
		// ClassCastException here.
		new Listcell(String.valueOf(((AbstractOrderEntryModel) entry.getObject()).getEntryNumber())).setParent(row);
		final Listcell product = new Listcell();
		product.setParent(row);
		// The product cell holds the directly visible columns of the product info column group for
		// the entry's type code, so configuration decides which product details appear.
		getPropertyRendererHelper().buildPropertyValuesFromColumnConfigs(
				entry,
				CockpitUiConfigLoader.getDirectVisibleColumnConfigurations(CockpitUiConfigLoader.getColumnGroupConfiguration(
						UISessionUtils.getCurrentSession(), getProductInfoConfigurationCode(), entry.getType().getCode())), product);
		new Listcell(String.valueOf(returnable)).setParent(row);
		// The container has no type and the entry as its object, which ties this row's values to
		// its entry.
		final ObjectValueContainer values = new ObjectValueContainer(null, entry);
		for (final PropertyDescriptor property : properties)
		{
			// Every property is seeded with its default before any editor is drawn, so an
			// untouched row still carries one value per property.
			values.addValue(property, null, getDefaultValue(property));
		}
		for (final PropertyDescriptor property : properties)
		{
			final Listcell cell = new Listcell();
			cell.setParent(row);
			final Div editor = new Div();
			editor.setSclass(CSS_EDITOR_WIDGET_EDITOR);
			editor.setParent(cell);
			// The editor reads and writes the values container passed to it.
			PojoPropertyRendererUtil.renderEditor(editor, property, new BasicPropertyEditorRowConfiguration(true, true, null,
					property), null, values, widget, false);
		}
		return values;
	}

	/**
	 * The quantity, reason (the values of ReturnReason) and notes of a returned entry.
	 */
	protected List<PropertyDescriptor> getReturnEntryProperties()
	{
		final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();
		// The two-argument constructor takes the part after the last dot as the attribute
		// qualifier, for example "ReturnEntry.expectedQuantity" gives "expectedQuantity".
		properties.add(new BasicPropertyDescriptor("ReturnEntry.expectedQuantity", "LONG"));
		final BasicPropertyDescriptor reason = new BasicPropertyDescriptor("ReturnEntry.reason", "ENUM");
		// Reasons are fetched on each call, so every render offers the current ReturnReason
		// values; setAvailableValues copies them into its own list.
		reason.setAvailableValues(new ArrayList<Object>(getEnumerationService().getEnumerationValues(
				ReturnReason._TYPECODE)));
		properties.add(reason);
		properties.add(new BasicPropertyDescriptor("ReturnEntry.notes", "TEXT"));
		return properties;
	}

	/**
	 * Validates the rows, makes the refund preview and asks the agent to confirm its amount: OK requests the refund,
	 * Cancel drops the preview.
	 */
	protected void previewRefund(final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget,
			final List<ObjectValueContainer> rows) throws InterruptedException
	{
		final ReturnsController controller = widget.getWidgetController();
		// A failed validation has already shown its message, and returning here means no preview
		// exists that would need deleting.
		if (!validate(widget, rows, true))
		{
			return;
		}
		// The preview wraps a ReturnRequestModel, whose order supplies the currency for the amount
		// text.
		final TypedObject preview = controller.createRefundOrderPreview(rows);
		final ReturnRequestModel request = (ReturnRequestModel) preview.getObject();
		final OrderModel order = request.getOrder();
		// For example, a refund of 12.5 on an order in EUR gives "12.50 EUR" in an English locale;
		// with no currency the text ends in a trailing space.
		final String amount = String.format("%.2f %s", Double.valueOf(getReturnService().getRefundAmount(request)), order
				.getCurrency() == null ? "" : order.getCurrency().getIsocode());
		Messagebox.show(LabelUtils.getLabel(widget, "confirmRefund", amount), LabelUtils.getLabel(widget, "confirmRequestTitle"),
				Messagebox.OK | Messagebox.CANCEL, Messagebox.QUESTION, new EventListener()
				{
					@Override
					public void onEvent(final Event event) throws Exception
					{
						// OK creates the refund request from the controller's state, with no rows
						// passed; any other answer deletes the preview, so no preview outlives the
						// dialog.
						if (Messagebox.ON_OK.equals(event.getName()))
						{
							showRequested(widget, controller.createRefundRequest());
						}
						else
						{
							controller.deleteRefundOrderPreview();
						}
					}
				});
	}

	/**
	 * Validates for a replacement, then creates the request from the rows; no preview or amount
	 * step exists on this path.
	 */
	protected void requestReplacement(final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget,
			final List<ObjectValueContainer> rows) throws InterruptedException
	{
		if (validate(widget, rows, false))
		{
			showRequested(widget, widget.getWidgetController().createReplacementRequest(rows));
		}
	}

	/**
	 * @return whether the rows make a request; where not, the agent is shown why
	 */
	protected boolean validate(final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget,
			final List<ObjectValueContainer> rows, final boolean forRefund) throws InterruptedException
	{
		try
		{
			// The forRefund flag picks the controller check; a plain false result returns false
			// without any message from here.
			return forRefund ? widget.getWidgetController().validateCreateRefundRequest(rows) : widget.getWidgetController()
					.validateCreateReplacementRequest(rows);
		}
		catch (final ValidationException e)
		{
			// Only a ValidationException is shown to the agent, with its message under a localized
			// title.
			LOG.debug(e);
			Messagebox.show(e.getMessage(), LabelUtils.getLabel(widget, "failedToValidate"), Messagebox.OK, Messagebox.ERROR);
			return false;
		}
	}

	/**
	 * Closes the popup and shows the number of the request.
	 */
	protected void showRequested(final InputWidget<DefaultListWidgetModel<TypedObject>, ReturnsController> widget,
			final TypedObject request) throws InterruptedException
	{
		// Closes whichever popup the helper currently has open before the request number is shown.
		getPopupWidgetHelper().dismissCurrentPopup();
		// Assumes the controller returns an item wrapping a ReturnRequestModel; its code is the
		// number shown.
		Messagebox.show(LabelUtils.getLabel(widget, "requestNumber", ((ReturnRequestModel) request.getObject()).getCode()),
				LabelUtils.getLabel(widget, "requestNumberTitle"), Messagebox.OK, Messagebox.INFORMATION);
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

	protected EnumerationService getEnumerationService()
	{
		return enumerationService;
	}

	/**
	 * Supplies the ReturnReason values offered by the reason editor.
	 */
	@Required
	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}

	protected ReturnService getReturnService()
	{
		return returnService;
	}

	/**
	 * Used only to compute the amount shown in the refund preview.
	 */
	@Required
	public void setReturnService(final ReturnService returnService)
	{
		this.returnService = returnService;
	}

	protected String getProductInfoConfigurationCode()
	{
		return productInfoConfigurationCode;
	}

	/**
	 * Code of the column group configuration that fills each row's product cell.
	 */
	@Required
	public void setProductInfoConfigurationCode(final String productInfoConfigurationCode)
	{
		this.productInfoConfigurationCode = productInfoConfigurationCode;
	}

	/**
	 * @param refund
	 *           true for the refund of the returned goods (with a preview of the amount), false for their replacement
	 */
	public void setRefund(final boolean refund)
	{
		this.refund = refund;
	}
}
