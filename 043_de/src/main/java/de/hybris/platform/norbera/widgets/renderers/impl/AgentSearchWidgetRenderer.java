/*
 * Builds the search pane for an agent search widget: an agent-name text field and a search button,
 * followed by a styled div with assign-to-me and assign-to-none buttons. The search listener wraps
 * the same textbox passed to attachSearchEventListener and, on each search, copies its text into
 * the text search command under the AgentName key. The two extra buttons reuse the inherited
 * select-item listener: assign-to-none passes a null item, while assign-to-me passes the session's
 * current user wrapped as a TypedObject. That user is read once, when the pane is built.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractSearcherWidgetRenderer;
import de.hybris.platform.norbera.services.search.generic.query.DefaultAgentSearchQueryBuilder;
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

public class AgentSearchWidgetRenderer extends AbstractSearcherWidgetRenderer
{
	/**
	 * CSS class on the inner div that holds the assign buttons, letting styles separate them from
	 * the name field and search button.
	 */
	protected static final String CSS_FIND_AGENT_OTHER_BUTTONS_DIV = "csFindAgentOtherButtons";

	@Override
	protected HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final Div searchPane = new Div();
		final Textbox agentNameInput = createNameField(widget, searchPane);
		final Button searchBtn = createSearchButton(widget, searchPane);
		// The listener and attachSearchEventListener must get the same textbox, or searches would
		// read a field other than the one shown to the user.
		attachSearchEventListener(widget, createSearchEventListener(widget, agentNameInput), agentNameInput, searchBtn);

		final Div otherButtons = new Div();
		otherButtons.setSclass(CSS_FIND_AGENT_OTHER_BUTTONS_DIV);
		final Button assignToMeButton = createAssignToMeButton(widget, otherButtons);
		final Button assignToNoneButton = createAssignToNoneButton(widget, otherButtons);
		// The button div is appended after the name field and search button were created with
		// searchPane as their parent.
		searchPane.appendChild(otherButtons);

		assignToNoneButton.addEventListener(Events.ON_CLICK, createSelectItemEventListener(widget, null));
		// The user is looked up once per pane build and wrapped by the cockpit type service, so a
		// later change of session user does not alter what this button selects.
		final TypedObject currentAgent = getCockpitTypeService().wrapItem(UISessionUtils.getCurrentSession().getUser());
		// Unlike assign-to-none, which passes null, this listener gets a concrete item: the
		// wrapped current user.
		assignToMeButton.addEventListener(Events.ON_CLICK, createSelectItemEventListener(widget, currentAgent));
		return searchPane;
	}

	protected EventListener createSearchEventListener(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final InputElement inputAgentName)
	{
		return new SearchEventListener(widget, inputAgentName);
	}

	protected Textbox createNameField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
			final Div parent)
	{
		// The AgentName key must match the one fillSearchCommand sets, so the field and the
		// command refer to the same search text.
		return createSearchTextField(widget, parent, "agentName", DefaultAgentSearchQueryBuilder.TextField.AgentName, null);
	}

	protected Button createSearchButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "searchBtn", null);
	}

	protected Button createAssignToMeButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "assignToMeBtn", null);
	}

	protected Button createAssignToNoneButton(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createButton(widget, parent, "assignToNoneBtn", null);
	}

	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		/**
		 * Transient, so after serialization this field is null; fillSearchCommand's null check
		 * then skips setting the name.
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
			// A null input leaves the command without agent-name text from this listener rather
			// than failing on getText.
			if (input != null)
			{
				command.setText(DefaultAgentSearchQueryBuilder.TextField.AgentName, input.getText());
			}
		}
	}
}
