/*
 * Builds the ticket search pane: a text field, a checkbox choosing between all-fields and
 * ticket-id-only search, and a search button. The checkbox starts from the search type stored in
 * the widget model's current command. The SearchEventListener is attached to the text field and
 * the button. When it fills a command, it copies the text and adds exactly one SearchType flag
 * based on the checkbox.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultTicketSearchQueryBuilder.SearchType;
import de.hybris.platform.cscockpit.services.search.generic.query.DefaultTicketSearchQueryBuilder.TextField;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractSearcherWidgetRenderer;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Button;
import org.zkoss.zul.Checkbox;
import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.InputElement;

public class TicketSearchWidgetRenderer extends AbstractSearcherWidgetRenderer
{

	@Override
	protected HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final Div searchPane = new Div();

		final Textbox searchTextInput = createTicketSearchField(widget, searchPane);
		final Checkbox searchTypeCheckbox = createSearchAllFieldsCheckbox(widget, searchPane);
		final Button searchBtn = createSearchButton(widget, searchPane);

		// The checkbox is passed to the listener so it can be read, but only the text field and
		// the button are passed for attachment.
		attachSearchEventListener(widget, new SearchEventListener(widget, searchTextInput, searchTypeCheckbox), searchTextInput,
				searchBtn);

		return searchPane;
	}

	protected Textbox createTicketSearchField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		// The entered text is bound to TextField.SearchText, the same key fillSearchCommand writes
		// to.
		return createSearchTextField(widget, parent, "searchText", TextField.SearchText, null); //$NON-NLS-1$
	}

	protected Checkbox createSearchAllFieldsCheckbox(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		// The command can be null, in which case TicketIdOnly is used. That is the same fallback
		// getFlag uses when the command has no SearchType flag.
		final DefaultCsTextSearchCommand searchCommand = widget.getWidgetModel().getSearchCommand();
		final SearchType searchType;
		if (searchCommand == null)
		{
			searchType = SearchType.TicketIdOnly;
		}
		else
		{
			searchType = searchCommand.getFlag(SearchType.class, SearchType.TicketIdOnly);
		}
		// Only AllFields checks the box; TicketIdOnly or any other type leaves it unchecked.
		final boolean checked = SearchType.AllFields == searchType;
		return createSearchCheckboxField(widget, parent, "searchType", checked, null); //$NON-NLS-1$
	}

	protected Button createSearchButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "searchBtn", null); //$NON-NLS-1$
	}

	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		private final transient InputElement input;
		private final transient Checkbox searchTypeCheckbox;

		public SearchEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				final InputElement inputComponent, final Checkbox checkboxComponent)
		{
			super(widget);
			this.input = inputComponent;
			this.searchTypeCheckbox = checkboxComponent;
		}

		@Override
		protected void fillSearchCommand(final DefaultCsTextSearchCommand command)
		{
			// With no input component the text is left unset on the command.
			if (input != null)
			{
				command.setText(TextField.SearchText, input.getText());
			}

			// An unchecked or missing checkbox yields TicketIdOnly, so each call adds exactly one
			// of the two search-type flags.
			if (searchTypeCheckbox != null && searchTypeCheckbox.isChecked())
			{
				command.addFlag(SearchType.AllFields);
			}
			else
			{
				command.addFlag(SearchType.TicketIdOnly);
			}
		}
	}

}
