package de.hybris.platform.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * A search for the items of a type (and its sub types) that fulfil its conditions (all of them), optionally joined
 * with other types and sorted, run by {@link de.hybris.platform.jalo.JaloSession#search(GenericQuery)} as a flexible
 * search.
 */
public class GenericQuery
{
	private final String typeCode;
	private final List<GenericCondition> conditions = new ArrayList<>();
	private final List<String> joinedTypeCodes = new ArrayList<>();
	private final List<String> joinedAliases = new ArrayList<>();
	private final List<GenericCondition> joinConditions = new ArrayList<>();
	private final List<GenericSearchOrderBy> orderBys = new ArrayList<>();
	private final List<GenericSelectField> selectFields = new ArrayList<>();
	private String initialTypeAlias;
	private boolean typeExclusive;

	public GenericQuery(final String typeCode)
	{
		this(typeCode, null);
	}

	public GenericQuery(final String typeCode, final GenericCondition condition)
	{
		this.typeCode = typeCode;
		if (condition != null)
		{
			conditions.add(condition);
		}
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	/**
	 * Names the query's own type by the alias (in place of its type code) in its fields and in the flexible search
	 * text of sub query conditions (for example <code>{item:pk}</code>).
	 */
	public void setInitialTypeAlias(final String initialTypeAlias)
	{
		this.initialTypeAlias = initialTypeAlias;
	}

	/**
	 * Sets whether the query finds the items of its type only, not those of its sub types.
	 */
	public void setTypeExclusive(final boolean typeExclusive)
	{
		this.typeExclusive = typeExclusive;
	}

	/**
	 * Adds a condition that the items must fulfil besides the others.
	 */
	public void addCondition(final GenericCondition condition)
	{
		conditions.add(condition);
	}

	/**
	 * Joins the items of another type that fulfil the condition (which compares fields of both types; the type code is
	 * the alias of the joined type's fields).
	 */
	public void addInnerJoin(final String joinedTypeCode, final GenericCondition joinCondition)
	{
		addInnerJoin(joinedTypeCode, joinedTypeCode, joinCondition);
	}

	/**
	 * Joins the items of another type, named by the alias in the fields of the conditions, that fulfil the condition.
	 */
	public void addInnerJoin(final String joinedTypeCode, final String alias, final GenericCondition joinCondition)
	{
		joinedTypeCodes.add(joinedTypeCode);
		joinedAliases.add(alias);
		joinConditions.add(joinCondition);
	}

	/**
	 * Adds a sort criterion after the others; without any the items are sorted by their PKs.
	 */
	public void addOrderBy(final GenericSearchOrderBy orderBy)
	{
		orderBys.add(orderBy);
	}

	/**
	 * Removes a sort criterion added before.
	 */
	public void removeOrderBy(final GenericSearchOrderBy orderBy)
	{
		orderBys.remove(orderBy);
	}

	/**
	 * Selects the field (after those added before) in place of the items' PKs.
	 */
	public void addSelectField(final GenericSelectField selectField)
	{
		selectFields.add(selectField);
	}

	/**
	 * @return the flexible search query of the search; the conditions' values are put into the map as its parameters
	 */
	public String toFlexibleSearch(final Map<String, Object> values)
	{
		return toFlexibleSearch(values, false);
	}

	/**
	 * @param subQuery
	 *           whether the query is a sub query of another (then it is not sorted)
	 */
	String toFlexibleSearch(final Map<String, Object> values, final boolean subQuery)
	{
		final boolean joined = !joinedTypeCodes.isEmpty() || initialTypeAlias != null;
		final String alias = initialTypeAlias == null ? typeCode : initialTypeAlias;
		final StringBuilder query = new StringBuilder("SELECT ");
		if (selectFields.isEmpty())
		{
			query.append(joined ? "{" + alias + ":pk}" : "{pk}");
		}
		for (int i = 0; i < selectFields.size(); i++)
		{
			query.append(i == 0 ? "" : ", ").append(selectFields.get(i).toFlexibleSearch(alias, joined));
		}
		query.append(" FROM {").append(typeCode).append(typeExclusive ? "!" : "");
		if (joined)
		{
			query.append(" AS ").append(alias);
			for (int i = 0; i < joinedTypeCodes.size(); i++)
			{
				query.append(" JOIN ").append(joinedTypeCodes.get(i)).append(" AS ").append(joinedAliases.get(i)).append(" ON ");
				joinConditions.get(i).toFlexibleSearch(query, values, alias, true);
			}
		}
		query.append('}');
		for (int i = 0; i < conditions.size(); i++)
		{
			query.append(i == 0 ? " WHERE " : " AND ");
			conditions.get(i).toFlexibleSearch(query, values, alias, joined);
		}
		if (subQuery)
		{
			return query.toString();
		}
		if (orderBys.isEmpty())
		{
			return query.append(" ORDER BY ").append(joined ? "{" + alias + ":pk}" : "{pk}").toString();
		}
		for (int i = 0; i < orderBys.size(); i++)
		{
			final GenericSearchOrderBy orderBy = orderBys.get(i);
			query.append(i == 0 ? " ORDER BY " : ", ").append(orderBy.getField().toFlexibleSearch(alias, joined))
					.append(orderBy.isAscending() ? " ASC" : " DESC");
		}
		return query.toString();
	}
}
