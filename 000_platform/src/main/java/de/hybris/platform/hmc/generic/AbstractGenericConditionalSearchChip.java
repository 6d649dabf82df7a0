package de.hybris.platform.hmc.generic;

import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.hmc.AbstractToolbarChip;
import de.hybris.platform.hmc.util.search.AbstractSearchContainer;
import de.hybris.platform.hmc.util.search.FlexibleSearchContainer;
import de.hybris.platform.hmc.util.search.GenericSearchContainer;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The search of a type by condition rows ({@link FlexibleConditionChip}s): the rows that the user added (through the
 * toolbar's attribute choice) or that the search brings (its default rows, the parameters of a saved query), searched
 * with the type (and its sub types, unless excluded) or with the saved query chosen. Its search performer gets the
 * search container of each search (the result list of an organizer, say).
 * <p>
 * Its page posts the chip's ID with the whole form (the rows' editors take their values first), and as
 * <code>ID[event]</code>: <code>search</code>, <code>remove</code> (the position of a row),
 * <code>includesubtypes</code> (with <code>shown</code>: whether sub types are searched) and the fields of its toolbar.
 */
public abstract class AbstractGenericConditionalSearchChip extends AbstractChip
{
	/**
	 * What runs the searches of the chip (shows their results).
	 */
	public interface SearchPerformer
	{
		void search(AbstractSearchContainer searchContainer);
	}

	/**
	 * What follows the type that the chip searches (a sub type chosen, say).
	 */
	public interface TypeChangeListener
	{
		void typeChanged(ComposedType type);
	}

	private final ComposedType itemType;
	private final SearchPerformer searchPerformer;
	private final List<FlexibleConditionChip> listEntries = new ArrayList<>();
	private final List<TypeChangeListener> typeChangeListeners = new ArrayList<>();
	private ComposedType searchType;
	private boolean includeSubtypes = true;
	private SavedQuery savedQuery;
	private AbstractToolbarChip toolbar;
	private boolean initialized;

	protected AbstractGenericConditionalSearchChip(final DisplayState displayState, final Chip parent, final ComposedType type,
			final SearchPerformer searchPerformer)
	{
		super(displayState, parent);
		this.itemType = type;
		this.searchType = type;
		this.searchPerformer = searchPerformer;
	}

	/**
	 * Sets up the rows of the search (see {@link #resetConditions()}).
	 */
	protected void initialize()
	{
		initialized = true;
		resetConditions();
	}

	/**
	 * @return whether {@link #initialize()} ran
	 */
	protected boolean isInitialized()
	{
		return initialized;
	}

	/**
	 * @return a new toolbar of the search (its attribute choice, ...)
	 */
	public abstract AbstractToolbarChip createToolbar();

	/**
	 * @return the toolbar of the search, created at the first call
	 */
	public AbstractToolbarChip getToolbar()
	{
		if (toolbar == null)
		{
			toolbar = createToolbar();
		}
		return toolbar;
	}

	@Override
	public AbstractToolbarChip getHeaderToolbar()
	{
		return getToolbar();
	}

	/**
	 * @return the type whose items the chip searches at first (an organizer's type)
	 */
	public ComposedType getItemType()
	{
		return itemType;
	}

	/**
	 * @return the type searched now: the item type or one of its sub types
	 */
	public ComposedType getSearchType()
	{
		return searchType;
	}

	/**
	 * Searches the type from now on and tells the listeners.
	 */
	public void setSearchType(final ComposedType searchType)
	{
		this.searchType = searchType;
		for (final TypeChangeListener listener : new ArrayList<>(typeChangeListeners))
		{
			listener.typeChanged(searchType);
		}
	}

	public void addTypeChangeListener(final TypeChangeListener listener)
	{
		typeChangeListeners.add(listener);
	}

	public SearchPerformer getSearchPerformer()
	{
		return searchPerformer;
	}

	/**
	 * @return the condition rows, in their order
	 */
	public List<FlexibleConditionChip> getListEntries()
	{
		if (!isInitialized())
		{
			initialize();
		}
		return Collections.unmodifiableList(listEntries);
	}

	/**
	 * Adds the row after the others.
	 */
	public void addCondition(final FlexibleConditionChip condition)
	{
		if (!isInitialized())
		{
			initialize();
		}
		listEntries.add(condition);
	}

	/**
	 * Takes the row off the search.
	 */
	public void removeListEntry(final Chip entry)
	{
		if (listEntries.remove(entry) && entry instanceof AbstractChip)
		{
			((AbstractChip) entry).dispose();
		}
	}

	/**
	 * Takes all rows off the search.
	 */
	public void clearListEntries()
	{
		for (final FlexibleConditionChip entry : listEntries)
		{
			entry.dispose();
		}
		listEntries.clear();
	}

	public boolean isIncludeSubtypes()
	{
		return includeSubtypes;
	}

	public void setIncludeSubtypes(final boolean includeSubtypes)
	{
		this.includeSubtypes = includeSubtypes;
	}

	/**
	 * @return the saved query that the search runs, null if it searches by its rows' conditions
	 */
	public SavedQuery getSavedQuery()
	{
		return savedQuery;
	}

	/**
	 * Runs the saved query from now on (null: the rows' conditions) and sets up the rows for it.
	 */
	public void setSavedQuery(final SavedQuery savedQuery)
	{
		this.savedQuery = savedQuery;
		resetConditions();
	}

	/**
	 * @return whether the search runs a saved query (its rows are the query's parameters)
	 */
	public boolean isFlexibleSearchMode()
	{
		return savedQuery != null;
	}

	/**
	 * Sets up the rows anew: a fixed row for each parameter of the saved query, else the default rows.
	 */
	protected void resetConditions()
	{
		initialized = true;
		clearListEntries();
		if (isFlexibleSearchMode())
		{
			final Map<String, Type> params = savedQuery.getParams();
			if (params != null)
			{
				for (final Map.Entry<String, Type> param : params.entrySet())
				{
					final FlexibleConditionChip condition = new FlexibleConditionChip(getDisplayState(), this, param.getKey(),
							param.getKey(), param.getValue());
					condition.setFixed(true);
					addCondition(condition);
				}
			}
		}
		else
		{
			addDefaultConditions();
		}
	}

	/**
	 * Adds the rows that a search of the type starts with: its code, if it has one.
	 */
	protected void addDefaultConditions()
	{
		final AttributeDescriptor code = getSearchType().getAttributeDescriptor("code");
		if (code != null)
		{
			addCondition(new GenericConditionChip(getDisplayState(), this, code));
		}
	}

	/**
	 * Runs the search: the saved query with the rows' values, else the rows' conditions.
	 */
	public void search()
	{
		if (isFlexibleSearchMode())
		{
			flexibleSearch();
		}
		else
		{
			final GenericSearchContainer container = new GenericSearchContainer(getDisplayState(), getSearchType());
			setSearchParameters(container);
			searchPerformer.search(container);
		}
	}

	/**
	 * Runs the saved query with the values of the rows, by their qualifiers.
	 */
	public void flexibleSearch()
	{
		final FlexibleSearchContainer container = new FlexibleSearchContainer(getDisplayState(), getSearchType(), savedQuery);
		container.setParameterValues(getListEntries());
		searchPerformer.search(container);
	}

	/**
	 * Gives the container the query of the rows: the search type's items (only those of the type itself unless sub
	 * types are included) that fulfil the condition of each row that has one.
	 */
	public void setSearchParameters(final GenericSearchContainer container)
	{
		final GenericQuery query = new GenericQuery(getSearchType().getCode());
		for (final FlexibleConditionChip entry : getListEntries())
		{
			final GenericCondition condition = entry.createCondition();
			if (condition != null)
			{
				query.addCondition(condition);
			}
		}
		query.setTypeExclusive(!isIncludeSubtypes());
		container.setGenericQuery(query);
	}

	/**
	 * Takes the whole form (posted with the chip's ID): the rows' editors take their values, then the chip's own fields
	 * act: the toolbar's, a removed row, whether sub types are searched, the search.
	 */
	@Override
	public void processEvents(final Map<String, List<String>> events)
	{
		if (!events.containsKey(getID()))
		{
			// the chip's own fields come with the whole form, handled there
			return;
		}
		for (final String name : events.keySet())
		{
			final AbstractChip target = getDisplayState().getEventTarget(name);
			if (target != null && target != this && isBelow(target))
			{
				target.processEvents(events);
			}
		}
		final Map<String, List<String>> own = ownEvents(events);
		getToolbar().processEvents(own);
		final String removed = getStringValue(own, "remove");
		if (removed != null)
		{
			final int position = Integer.parseInt(removed);
			if (position >= 0 && position < listEntries.size() && !listEntries.get(position).isFixed())
			{
				removeListEntry(listEntries.get(position));
			}
		}
		if (own.containsKey("shown"))
		{
			setIncludeSubtypes(own.containsKey("includesubtypes"));
		}
		if (isButtonPushed(own, "search"))
		{
			search();
		}
	}

	private Map<String, List<String>> ownEvents(final Map<String, List<String>> events)
	{
		final String prefix = getID() + "[";
		final Map<String, List<String>> own = new HashMap<>();
		for (final Map.Entry<String, List<String>> event : events.entrySet())
		{
			if (event.getKey().startsWith(prefix) && event.getKey().endsWith("]"))
			{
				own.put(event.getKey().substring(prefix.length(), event.getKey().length() - 1), event.getValue());
			}
		}
		return own;
	}

	private boolean isBelow(final Chip chip)
	{
		for (Chip current = chip.getParent(); current != null; current = current.getParent())
		{
			if (current == this)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public String getJSPURI()
	{
		return "/WEB-INF/jsp/abstractGenericConditionalSearchChip.jsp";
	}

	@Override
	public void dispose()
	{
		clearListEntries();
		if (toolbar != null)
		{
			toolbar.dispose();
		}
		super.dispose();
	}
}
