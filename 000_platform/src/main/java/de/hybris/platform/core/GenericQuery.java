package de.hybris.platform.core;

import java.util.Map;


/**
 * A search for the items of a type (and its sub types) that fulfil a condition, run by
 * {@link de.hybris.platform.jalo.JaloSession#search(GenericQuery)} as a flexible search.
 */
public class GenericQuery
{
	private final String typeCode;
	private final GenericCondition condition;

	public GenericQuery(final String typeCode, final GenericCondition condition)
	{
		this.typeCode = typeCode;
		this.condition = condition;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	/**
	 * @return the flexible search query of the search; the condition's values are put into the map as its parameters
	 */
	public String toFlexibleSearch(final Map<String, Object> values)
	{
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(typeCode).append('}');
		if (condition != null)
		{
			query.append(" WHERE ");
			condition.toFlexibleSearch(query, values);
		}
		return query.append(" ORDER BY {pk}").toString();
	}
}
