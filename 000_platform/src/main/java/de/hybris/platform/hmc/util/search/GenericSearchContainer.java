package de.hybris.platform.hmc.util.search;

import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSearchOrderBy;
import de.hybris.platform.hmc.jalo.HMCSystemException;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.SearchContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearchException;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.Map;


/**
 * The search of a type's condition rows in the console: a generic query (its conditions those of the rows) that runs
 * in the container's search context, a page at a time.
 */
public class GenericSearchContainer extends AbstractSearchContainer
{
	private final ComposedType type;
	private final SearchContext searchContext;
	private GenericQuery genericQuery;
	private GenericSearchOrderBy sortOrderBy;

	public GenericSearchContainer(final DisplayState displayState, final ComposedType type)
	{
		super(displayState);
		this.type = type;
		this.searchContext = displayState.getJaloSession().createSearchContext();
	}

	@Override
	public ComposedType getComposedType()
	{
		return type;
	}

	public GenericQuery getGenericQuery()
	{
		return genericQuery;
	}

	public void setGenericQuery(final GenericQuery genericQuery)
	{
		this.genericQuery = genericQuery;
		sortOrderBy = null;
		setSortQualifier(getSortQualifier());
	}

	/**
	 * @return the context the query runs in (its properties, such as <code>genericsearch.dontNeedTotal</code>, are the
	 *         search's)
	 */
	public SearchContext getSearchContext()
	{
		return searchContext;
	}

	/**
	 * Sorts the result by the attribute (the query's first order), ascending, in place of the attribute chosen before
	 * (also for a query given later).
	 */
	@Override
	public void setSortQualifier(final String sortQualifier)
	{
		if (genericQuery != null)
		{
			genericQuery.removeOrderBy(sortOrderBy);
			sortOrderBy = sortQualifier == null ? null : new GenericSearchOrderBy(new GenericSearchField(sortQualifier), true);
			if (sortOrderBy != null)
			{
				genericQuery.addOrderBy(sortOrderBy);
			}
		}
		super.setSortQualifier(sortQualifier);
	}

	/**
	 * @return the flexible search text of the query, its values put into the map
	 */
	public String getQuery(final Map<String, Object> values)
	{
		return genericQuery.toFlexibleSearch(values);
	}

	/**
	 * Runs the query for the current page.
	 *
	 * @throws HMCSystemException
	 *            if the query fails
	 */
	@Override
	public void execute()
	{
		searchContext.setRange(getRangeStart(), getItemsPerPage());
		try
		{
			searchResult = getDisplayState().getJaloSession().search(genericQuery, searchContext);
		}
		catch (final FlexibleSearchException e)
		{
			searchResult = null;
			throw new HMCSystemException(e);
		}
	}
}
