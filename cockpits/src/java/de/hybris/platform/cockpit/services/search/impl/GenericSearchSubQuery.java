package de.hybris.platform.cockpit.services.search.impl;

import de.hybris.platform.core.GenericCondition;

import java.util.Map;


/**
 * A condition of a generic query written as flexible search text, such as <code>NOT EXISTS ({{ SELECT ... }})</code>;
 * it names the query's own type by the query's alias (<code>{item:pk}</code> in the queries of
 * {@link GenericQuerySearchProvider}).
 */
public class GenericSearchSubQuery extends GenericCondition
{
	private final String flexibleSearch;

	protected GenericSearchSubQuery(final String flexibleSearch)
	{
		this.flexibleSearch = flexibleSearch;
	}

	/**
	 * @return the condition that the flexible search text states
	 */
	public static GenericSearchSubQuery createSearchSubQuery(final String flexibleSearch)
	{
		return new GenericSearchSubQuery(flexibleSearch);
	}

	@Override
	protected void toFlexibleSearch(final StringBuilder query, final Map<String, Object> values, final String queryTypeCode,
			final boolean joined)
	{
		query.append(flexibleSearch);
	}
}
