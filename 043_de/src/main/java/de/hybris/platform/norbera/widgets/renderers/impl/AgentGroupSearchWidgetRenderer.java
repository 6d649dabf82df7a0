/*
 * Builds the search pane for an agent-group search widget: a group-name text field and a search
 * button, both given the pane as their parent, plus a separate styled div holding an
 * assign-to-none button. The search listener is built around the same textbox that
 * attachSearchEventListener receives, so each search copies that field's current text into the
 * text search command under the GroupName key. A click on assign-to-none hands a null item to the
 * inherited select-item listener instead of running a search.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractSearcherWidgetRenderer;
import de.hybris.platform.norbera.services.search.generic.query.DefaultAgentGroupSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Button;
import org.zkoss.zul.Div;
import org.zkoss.zul.Textbox;
import org.zkoss.zul.impl.InputElement;

public class AgentGroupSearchWidgetRenderer extends AbstractSearcherWidgetRenderer
{
	/**
	 * CSS class set on the inner div that groups the non-search buttons, so styles can target them
	 * apart from the name field.
	 */
	protected static final String CSS_FIND_AGENTGROUP_OTHER_BUTTONS_DIV = "csFindAgentGroupOtherButtons";

	@Override
	protected HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final Div searchPane = new Div();
		final Textbox groupNameInput = createNameField(widget, searchPane);
		final Button searchBtn = createSearchButton(widget, searchPane);
		// The listener must wrap the same textbox passed here; given another input, searches would
		// read text from a field the user is not typing in.
		attachSearchEventListener(widget, createSearchEventListener(widget, groupNameInput), groupNameInput, searchBtn);

		final Div otherButtons = new Div();
		otherButtons.setSclass(CSS_FIND_AGENTGROUP_OTHER_BUTTONS_DIV);
		final Button assignToNoneButton = createAssignToNoneButton(widget, otherButtons);
		// The button div is appended only after the name field and search button were created with
		// searchPane as parent.
		searchPane.appendChild(otherButtons);

		// Null is given as the item to select, unlike the agent renderer's assign-to-me button,
		// which passes the wrapped current user.
		assignToNoneButton.addEventListener(Events.ON_CLICK, createSelectItemEventListener(widget, null));
		return searchPane;
	}

	protected EventListener createSearchEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final InputElement groupNameInput)
	{
		return new SearchEventListener(widget, groupNameInput);
	}

	protected Textbox createNameField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent)
	{
		// The GroupName key here must match the one fillSearchCommand writes, or the typed text
		// would land under a different field of the command.
		return createSearchTextField(widget, parent, "agentGroupName", DefaultAgentGroupSearchQueryBuilder.TextField.GroupName, null);
	}

	protected Button createSearchButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "searchBtn", null);
	}

	protected Button createAssignToNoneButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "assignToNoneBtn", null);
	}

	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		/**
		 * Transient, so if the listener is serialized this field comes back null; the null check
		 * in fillSearchCommand tolerates that.
		 */
		private final transient InputElement input;


		public SearchEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				final InputElement inputElement)
		{
			super(widget);
			this.input = inputElement;
		}

		@Override
		protected void fillSearchCommand(final DefaultCsTextSearchCommand command)
		{
			// With no input the command gets no group-name text from this listener and keeps
			// whatever it already held.
			if (input != null)
			{
				command.setText(DefaultAgentGroupSearchQueryBuilder.TextField.GroupName, input.getText());
			}
		}
	}
}
