/*
 * Renders the order search pane with one text box and a search button, and fills the search
 * command when a search runs. The same listener is attached to both the input and the button. When
 * the search command is filled, the single typed text is put into both the order ID field and the
 * customer name field, so one entry searches by either. The select buttons in the result list get
 * test IDs built from each order's code.
 */
package de.hybris.platform.cscockpit.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultOrderSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.InputElement;

public class OrderSearchWidgetRenderer extends AbstractSearcherWidgetRenderer
{
	/**
	 * These IDs identify the input and buttons; the select-button ID is only a prefix that gets a
	 * per-order suffix.
	 */
	protected static final String COCKPIT_ID_FIND_ORDER_SEARCH_BOX = "SearchForOrders_OrderIDCustomerName_input";
	protected static final String COCKPIT_ID_FIND_ORDER_SEARCH_BUTTON = "SearchForOrders_Search_button";
	protected static final String COCKPIT_ID_FIND_ORDER_SELECT_BUTTON = "SearchForOrders_Actions_Select_button";

	@Override
	protected HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final Div searchPane = new Div();
		final Textbox orderIdInput = createOrderSearchField(widget, searchPane);
		final Button searchBtn = createSearchButton(widget, searchPane);

		// The one listener is passed together with the text field and the button, so both can
		// trigger the same search.
		attachSearchEventListener(widget, createSearchEventListener(widget, orderIdInput), orderIdInput, searchBtn);

		return searchPane;
	}

	protected Textbox createOrderSearchField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent)
	{
		// The field is bound to the OrderId text field, even though the listener also uses its
		// text for the customer name.
		return createSearchTextField(widget, parent, "orderIdOrCustomerName", DefaultOrderSearchQueryBuilder.TextField.OrderId,
				COCKPIT_ID_FIND_ORDER_SEARCH_BOX);
	}

	protected Button createSearchButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent)
	{
		return createButton(widget, parent, "searchBtn", COCKPIT_ID_FIND_ORDER_SEARCH_BUTTON);
	}

	@Override
	protected String buildSelectItemButtonTestID(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, TypedObject item)
	{
		// Items that do not wrap an OrderModel get the code "unknown" instead of causing a
		// failure.
		final OrderModel orderModel = item.getObject() instanceof OrderModel ? (OrderModel) item.getObject() : null;
		final String itemCode = orderModel == null ? "unknown" : orderModel.getCode();
		// For example, code 00001234 gives SearchForOrders_Actions_Select_button_00001234.
		return new StringBuilder(COCKPIT_ID_FIND_ORDER_SELECT_BUTTON).append("_").append(itemCode).toString();
	}

	protected EventListener createSearchEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final InputElement orderIdInput)
	{
		return new SearchEventListener(widget, orderIdInput);
	}

	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		/**
		 * Marked transient, so it is not kept if the listener is serialized; after that it would
		 * be null and the null check below would skip filling.
		 */
		private final transient InputElement input;

		public SearchEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				final InputElement inputComponent)
		{
			super(widget);
			this.input = inputComponent;
		}

		@Override
		protected void fillSearchCommand(final DefaultCsTextSearchCommand command)
		{
			// With no input component, the command is left unchanged.
			if (input != null)
			{
				// The same text goes into both fields, so typing a customer's name also sets it as
				// the order ID search text, and the other way round.
				command.setText(DefaultOrderSearchQueryBuilder.TextField.OrderId, input.getText());
				command.setText(DefaultOrderSearchQueryBuilder.TextField.CustomerName, input.getText());
			}
		}

	}
}
