package de.hybris.platform.hmc.generic.organizer;

import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.generic.GenericItemSearchListChip;
import de.hybris.platform.hmc.generic.SearchResultActionChip;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.util.search.GenericSearchContainer;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The result list of an organizer: it pages through what the organizer's last search found, and its search result
 * actions run with the list as the source of their events and, for a search by condition rows, with its query. A list
 * whose results no longer fit the search (after the search changed) is disabled until the next search.
 */
public class OrganizerListChip extends GenericItemSearchListChip
{
	private boolean enabled;

	public OrganizerListChip(final DisplayState displayState, final Chip parent, final ComposedType type)
	{
		super(displayState, parent, new ResultContainer(displayState, type));
	}

	/**
	 * Lists what the container finds from now on, from its first page.
	 */
	public void setSearchContainer(final AbstractSearchContainer searchContainer)
	{
		((ResultContainer) getSearchContainer()).search = searchContainer;
		getSearchContainer().setRangeStart(0);
	}

	/**
	 * @return whether the list shows the results of the current search
	 */
	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(final boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return the organizer of the list
	 */
	public OrganizerChip getOrganizerChip()
	{
		return (OrganizerChip) GenericHelper.findParentChip(this, OrganizerChip.class);
	}

	/**
	 * @return the search of the list's type with the query of the last search by condition rows (none for a saved
	 *         query's search) and the items selected
	 */
	@Override
	public SearchResultAction.Selection createSelection(final ComposedType type, final List selectedItems)
	{
		final AbstractSearchContainer search = ((ResultContainer) getSearchContainer()).search;
		if (search instanceof GenericSearchContainer)
		{
			final Map<String, Object> values = new HashMap<>();
			final String query = ((GenericSearchContainer) search).getQuery(values);
			return new SearchResultAction.Selection(type, query, values, selectedItems);
		}
		return new SearchResultAction.Selection(type, null, Collections.emptyMap(), selectedItems);
	}

	/**
	 * @return the list's menu and an entry of each of its search result actions (enabled while the action can run)
	 */
	@Override
	public List getMenuEntries()
	{
		final List<MenuEntry> entries = new ArrayList<>(super.getMenuEntries());
		for (final SearchResultActionChip action : getSearchResultActionChips())
		{
			entries.add(new MenuEntry(getLocalizedString(action.getName()), "searchresultaction", action.getName(), true)
			{
				@Override
				public boolean isEnabled()
				{
					return action.isActive();
				}

				@Override
				public boolean isVisible()
				{
					return action.isVisible();
				}

				@Override
				public String getConfirmMessage()
				{
					return action.getConfirmationMessage();
				}
			});
		}
		return entries;
	}

	/**
	 * @return the list: its search result actions act on the organizer they come from
	 */
	@Override
	public Chip getActionEventSource(final Chip screen)
	{
		return this;
	}

	/**
	 * The container of the list: it runs the last search of the organizer for the list's page.
	 */
	private static class ResultContainer extends AbstractSearchContainer
	{
		private final ComposedType type;
		private AbstractSearchContainer search;

		ResultContainer(final DisplayState displayState, final ComposedType type)
		{
			super(displayState);
			this.type = type;
		}

		@Override
		public void execute()
		{
			if (search == null)
			{
				searchResult = null;
				return;
			}
			search.setRangeStart(getRangeStart());
			search.setItemsPerPage(getItemsPerPage());
			search.execute();
			searchResult = search.getSearchResult();
		}

		@Override
		public ComposedType getComposedType()
		{
			return search == null ? type : search.getComposedType();
		}

		@Override
		public String getSortQualifier()
		{
			return search == null ? null : search.getSortQualifier();
		}

		@Override
		public void setSortQualifier(final String sortQualifier)
		{
			if (search != null)
			{
				search.setSortQualifier(sortQualifier);
			}
		}
	}
}
