/*
 * Builds the ticket pool search pane from three dropdowns: agent, group and status. Each dropdown
 * takes its options from an enum and is created through the superclass's
 * createSearchDropdownField. The shared SearchEventListener keeps references to all three
 * listboxes and is registered on them. When a search runs, it turns each dropdown's selection into
 * one enum flag on the search command. A missing listbox, no selection, or an empty value falls
 * back to the widget's default for that enum.
 */
package de.hybris.platform.norbera.widgets.renderers.impl;

import de.hybris.platform.cockpit.widgets.ListboxWidget;
import de.hybris.platform.cscockpit.widgets.renderers.impl.AbstractSearcherWidgetRenderer;
import de.hybris.platform.norbera.services.search.generic.query.DefaultTicketPoolSearchQueryBuilder.SearchAgent;
import de.hybris.platform.norbera.services.search.generic.query.DefaultTicketPoolSearchQueryBuilder.SearchGroup;
import de.hybris.platform.norbera.services.search.generic.query.DefaultTicketPoolSearchQueryBuilder.SearchStatus;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.norbera.utils.CssUtils;
import de.hybris.platform.cscockpit.widgets.controllers.search.SearchCommandController;
import de.hybris.platform.cscockpit.widgets.models.impl.TextSearchWidgetModel;

import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;

public class TicketPoolWidgetRenderer extends AbstractSearcherWidgetRenderer
{

	/**
	 * Shared block class; CssUtils combines it with one field-specific class for each dropdown
	 * below.
	 */
	protected static final String CSS_TICKET_POOL_SEARCH_BLOCK = "csTicketPoolSearchBlock"; //$NON-NLS-1$
	protected static final String CSS_TICKET_POOL_SEARCH_AGENT = "csTicketPoolSearchAgent"; //$NON-NLS-1$
	protected static final String CSS_TICKET_POOL_SEARCH_GROUP = "csTicketPoolSearchGroup"; //$NON-NLS-1$
	protected static final String CSS_TICKET_POOL_SEARCH_STATUS = "csTicketPoolSearchStatus"; //$NON-NLS-1$

	@Override
	protected HtmlBasedComponent createSearchPane(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget)
	{
		final Div searchPane = new Div();

		// All three fields are appended to the same searchPane in this order, so agent, group and
		// status appear in that sequence.
		final Listbox searchAgentListbox = createSearchAgentField(widget, searchPane);
		final Listbox searchGroupListbox = createSearchGroupField(widget, searchPane);
		final Listbox searchStatusListbox = createSearchStatusField(widget, searchPane);
		attachSearchEventListener(widget, new SearchEventListener(widget, searchAgentListbox, searchGroupListbox,
				searchStatusListbox), searchAgentListbox, searchGroupListbox, searchStatusListbox);

		return searchPane;
	}

	protected Listbox createSearchAgentField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		// "searchAgentText" is the label key and SearchAgent supplies the choices. The final null
		// is passed through unchanged to the superclass helper.
		return createSearchDropdownField(widget, parent, "searchAgentText", SearchAgent.class, //$NON-NLS-1$
				CssUtils.combine(CSS_TICKET_POOL_SEARCH_BLOCK, CSS_TICKET_POOL_SEARCH_AGENT), null);
	}

	protected Listbox createSearchGroupField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createSearchDropdownField(widget, parent, "searchGroupText", SearchGroup.class, //$NON-NLS-1$
				CssUtils.combine(CSS_TICKET_POOL_SEARCH_BLOCK, CSS_TICKET_POOL_SEARCH_GROUP), null);
	}

	protected Listbox createSearchStatusField(
			final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget, final Div parent)
	{
		return createSearchDropdownField(widget, parent, "searchStatusText", SearchStatus.class, //$NON-NLS-1$
				CssUtils.combine(CSS_TICKET_POOL_SEARCH_BLOCK, CSS_TICKET_POOL_SEARCH_STATUS), null);
	}


	protected class SearchEventListener extends AbstractSearcherWidgetRenderer.AbstractSearchEventListener
	{
		/**
		 * These fields are transient, so they are not serialized with the listener.
		 * getSelectedValue treats a null listbox as "use the default".
		 */
		private final transient Listbox searchAgentListbox;
		private final transient Listbox searchGroupListbox;
		private final transient Listbox searchStatusListbox;

		public SearchEventListener(
				final ListboxWidget<TextSearchWidgetModel, SearchCommandController<DefaultCsTextSearchCommand>> widget,
				final Listbox searchAgentListbox, final Listbox searchGroupListbox, final Listbox searchStatusListbox)
		{
			super(widget);
			this.searchAgentListbox = searchAgentListbox;
			this.searchGroupListbox = searchGroupListbox;
			this.searchStatusListbox = searchStatusListbox;
		}

		@Override
		protected void fillSearchCommand(final DefaultCsTextSearchCommand command)
		{
			// Every call adds exactly three flags, one per enum, because getSelectedValue always
			// returns either the chosen constant or a default.
			command.addFlag(getSelectedValue(SearchAgent.class, searchAgentListbox));
			command.addFlag(getSelectedValue(SearchGroup.class, searchGroupListbox));
			command.addFlag(getSelectedValue(SearchStatus.class, searchStatusListbox));
		}

		/**
		 * Reads the selected item's value as a String and maps it to a constant with Enum.valueOf.
		 * The value must be a String that exactly matches a constant name; any other String makes
		 * valueOf throw IllegalArgumentException, and a non-String value fails the cast. For
		 * example, a value of "" skips valueOf and returns the default.
		 */
		protected <E extends Enum<E>> E getSelectedValue(final Class<E> enumType, final Listbox listbox)
		{
			if (listbox != null)
			{
				final Listitem selectedItem = listbox.getSelectedItem();
				if (selectedItem != null)
				{
					final String valueText = (String) selectedItem.getValue();
					if (valueText != null && !valueText.isEmpty())
					{
						return Enum.valueOf(enumType, valueText);
					}
				}
			}
			// Reached when the listbox is null, nothing is selected, or the value is null or
			// empty.
			return getDefaultValue(getWidget(), enumType);
		}
	}

}
