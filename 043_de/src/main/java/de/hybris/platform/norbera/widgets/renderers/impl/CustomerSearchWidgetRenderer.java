/*
 * Builds the customer search pane from a name field, a postcode field and a search button, each
 * created through inherited helpers with its own label key, query field and test ID. One listener
 * is built over both input fields and attached through the inherited wiring. When a search runs,
 * the listener copies each field's current text into the text search command under the Name or
 * Postcode query field. Select buttons in the result list get test IDs made from a fixed prefix
 * and the customer's PK.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultCustomerSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractSearcherWidgetRenderer;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.InputElement;

public class CustomerSearchWidgetRenderer extends AbstractSearcherWidgetRenderer
{
	/**
	 * Test IDs passed to the inherited field and button helpers. The select-button prefix gains a
	 * PK suffix for each row.
	 */
	protected static final String COCKPIT_ID_SEARCHFORCUSTOMERS_CUSTOMERNAME_INPUT = "SearchForCustomers_CustomerName_input";
	protected static final String COCKPIT_ID_SEARCHFORCUSTOMER_CUSTOMERPOSTCODE_INPUT = "SearchForCustomer_CustomerPostcode_input";
	protected static final String COCKPIT_ID_SEARCHFORCUSTOMER_SEARCH_BUTTON = "SearchForCustomer_Search_button";
	protected static final String COCKPIT_ID_SEARCHFORCUSTOMERS_ACTIONS_SELECT_BUTTON = "SearchForCustomers_Actions_Select_button";

	protected HtmlBasedComponent createSearchPane(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		Div searchPane = new Div();
		Textbox searchNameInput = createNameField(widget, searchPane);
		Textbox searchPostcodeInput = createPostcodeField(widget, searchPane);
		Button searchBtn = createSearchButton(widget, searchPane);

		// The listener is created after the fields because it keeps references to them and reads
		// their text only when it fires.
		EventListener searchEventListener = createSearchEventListener(widget, searchNameInput, searchPostcodeInput);
		attachSearchEventListener(widget, searchEventListener, searchNameInput, searchPostcodeInput, searchBtn);

		return searchPane;
	}

	protected EventListener createSearchEventListener(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			InputElement nameInput, InputElement postcodeInput)
	{
		return new SearchEventListener(widget, nameInput, postcodeInput);
	}

	protected Textbox createNameField(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, Div parent)
	{
		// The "name" label key is paired with the Name query field, so text typed here feeds that
		// field of the command.
		return createSearchTextField(widget, parent, "name",
				DefaultCustomerSearchQueryBuilder.TextField.Name, "SearchForCustomers_CustomerName_input");
	}

	protected Textbox createPostcodeField(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, Div parent)
	{
		return createSearchTextField(widget, parent, "postcode",
				DefaultCustomerSearchQueryBuilder.TextField.Postcode, "SearchForCustomer_CustomerPostcode_input");
	}

	protected Button createSearchButton(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, Div parent)
	{
		return createButton(widget, parent, "searchBtn", "SearchForCustomer_Search_button");
	}

	/**
	 * For an item whose PK is 8796093054980 the ID is
	 * "SearchForCustomers_Actions_Select_button_8796093054980". The item must wrap an ItemModel,
	 * or the cast fails.
	 */
	protected String buildSelectItemButtonTestID(
			ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, TypedObject item)
	{
		StringBuilder testIDBuilder = (new StringBuilder()).append("SearchForCustomers_Actions_Select_button").append("_")
				.append(((ItemModel) item.getObject()).getPk());

		return testIDBuilder.toString();
	}

	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		private final transient InputElement customerNameInput;
		private final transient InputElement customerPostcodeInput;

		public SearchEventListener(
				ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				InputElement customerNameInput, InputElement customerPostcodeInput)
		{
			super(widget);
			this.customerNameInput = customerNameInput;
			this.customerPostcodeInput = customerPostcodeInput;
		}

		/**
		 * The null checks let a subclass or caller build the listener without one of the inputs.
		 * The text of any input that is present is set, empty text included.
		 */
		protected void fillSearchCommand(DefaultCsTextSearchCommand command)
		{
			if(this.customerNameInput != null)
			{
				command.setText(DefaultCustomerSearchQueryBuilder.TextField.Name, this.customerNameInput.getText());
			}
			if(this.customerPostcodeInput != null)
			{
				command.setText(DefaultCustomerSearchQueryBuilder.TextField.Postcode,
						this.customerPostcodeInput.getText());
			}
		}
	}
}
