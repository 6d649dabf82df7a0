package de.hybris.platform.hmc.util.search;

import de.hybris.platform.hmc.generic.FlexibleConditionChip;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearchException;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The search of a saved query in the console: its text, with <code>$$$</code> standing for the code of the type
 * searched, runs with the values of its parameters (those of the condition rows, by their qualifiers) and finds the
 * items of that type, a page at a time.
 */
public class FlexibleSearchContainer extends AbstractSearchContainer
{
	private final ComposedType type;
	private final SavedQuery savedQuery;
	private Map parameterValues = Collections.emptyMap();
	private boolean sortAscending = true;

	public FlexibleSearchContainer(final DisplayState displayState, final ComposedType type, final SavedQuery savedQuery)
	{
		super(displayState);
		this.type = type;
		this.savedQuery = savedQuery;
	}

	@Override
	public ComposedType getComposedType()
	{
		return type;
	}

	public SavedQuery getSavedQuery()
	{
		return savedQuery;
	}

	/**
	 * @return the query with each <code>$$$</code> replaced by the code of the type searched
	 */
	protected String replaceTypePlaceholder(final String query)
	{
		return query.replace("$$$", getComposedType().getCode());
	}

	/**
	 * @return the text of the query that {@link #execute()} runs (sorted as the saved query's text says; sub classes
	 *         that generate the query sort it by the sort qualifier)
	 */
	public String getQuery()
	{
		return replaceTypePlaceholder(getSavedQuery().getQuery());
	}

	/**
	 * Sets the values of the query's parameters, by parameter name.
	 */
	public void setParameterValues(final Map parameters)
	{
		this.parameterValues = parameters == null ? Collections.emptyMap() : parameters;
	}

	/**
	 * Sets the values of the query's parameters from the condition rows ({@link FlexibleConditionChip}s): each row's
	 * value under its qualifier.
	 */
	public void setParameterValues(final List parameters)
	{
		final Map<String, Object> values = new HashMap<>();
		if (parameters != null)
		{
			for (final Object parameter : parameters)
			{
				final FlexibleConditionChip condition = (FlexibleConditionChip) parameter;
				values.put(condition.getQualifier(), condition.getValueEditor().getValue());
			}
		}
		setParameterValues(values);
	}

	/**
	 * Sets whether the result is sorted ascending (the start) or descending by the sort qualifier.
	 */
	public void setSortAscending(final boolean sortAscending)
	{
		this.sortAscending = sortAscending;
	}

	/**
	 * @return <code>ASC</code> or <code>DESC</code>, the order of the result by the sort qualifier
	 */
	public String getSortDirection()
	{
		return sortAscending ? "ASC" : "DESC";
	}

	/**
	 * Runs the query with the parameter values for the current page.
	 *
	 * @throws HMCSystemException
	 *            if the query fails
	 */
	@Override
	public void execute()
	{
		try
		{
			searchResult = JaloSession.getCurrentSession().getFlexibleSearch().search(getQuery(), parameterValues,
					Collections.singletonList(getComposedType().getJaloClass()), false, false, getRangeStart(), getItemsPerPage());
		}
		catch (final FlexibleSearchException e)
		{
			searchResult = null;
			throw new HMCSystemException(e);
		}
	}
}
