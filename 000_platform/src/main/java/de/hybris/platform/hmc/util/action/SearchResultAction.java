package de.hybris.platform.hmc.util.action;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * An action of a search's result list, named in the structure of the searched type: it runs on the items the user
 * selected, or on all items of the search; its event's data is the {@link Selection}.
 */
public abstract class SearchResultAction extends ItemAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return whether the action runs on the selected items only
	 */
	protected boolean getUseSelectedOnly(final ActionEvent event)
	{
		return !getSelection(event).getSelectedItems().isEmpty();
	}

	protected List getSelectedItems(final ActionEvent event)
	{
		return getSelection(event).getSelectedItems();
	}

	protected String getFlexibleSearchQuery(final ActionEvent event)
	{
		return getSelection(event).getQuery();
	}

	protected Map getFlexibleSearchParameters(final ActionEvent event)
	{
		return getSelection(event).getParameters();
	}

	/**
	 * @return the searched type
	 */
	protected ComposedType getItemType(final ActionEvent event)
	{
		return getSelection(event).getType();
	}

	/**
	 * @return the items that the action runs on: those the user selected, else all items of the search
	 */
	protected List getAllItems(final ActionEvent event)
	{
		if (getUseSelectedOnly(event))
		{
			return getSelectedItems(event);
		}
		return search(getFlexibleSearchQuery(event), getFlexibleSearchParameters(event), 0, -1, true).getResult();
	}

	/**
	 * @return the items of the query from start on, at most count of them
	 */
	protected SearchResult search(final String query, final Map parameters, final int start, final int count,
			final boolean dontNeedTotal)
	{
		return JaloSession.getCurrentSession().getFlexibleSearch().search(query, parameters,
				Collections.singletonList(Item.class), true, dontNeedTotal, start, count);
	}

	private static Selection getSelection(final ActionEvent event)
	{
		return (Selection) event.getData();
	}

	/**
	 * The search a result action runs on: its type, query, parameters and the items the user selected.
	 */
	public static class Selection
	{
		private final ComposedType type;
		private final String query;
		private final Map parameters;
		private final List selectedItems;

		public Selection(final ComposedType type, final String query, final Map parameters, final List selectedItems)
		{
			this.type = type;
			this.query = query;
			this.parameters = parameters;
			this.selectedItems = new ArrayList(selectedItems);
		}

		public ComposedType getType()
		{
			return type;
		}

		public String getQuery()
		{
			return query;
		}

		public Map getParameters()
		{
			return parameters;
		}

		public List getSelectedItems()
		{
			return selectedItems;
		}
	}
}
