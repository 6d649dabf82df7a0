package de.hybris.platform.cms2.services;

import de.hybris.platform.servicelayer.internal.dao.Dao;


/**
 * A way of sorting the results of a data access object's query, as kept by the {@link SortQueryDataRegistry}: the DAO
 * class it belongs to, its name, the query that sorts that way and whether it is the DAO's default sorting.
 */
public class SortQueryData
{
	private Class<? extends Dao> typeClass;
	private String sortCode;
	private String query;
	private boolean defaultSortQuery;

	public Class<? extends Dao> getTypeClass()
	{
		return typeClass;
	}

	public void setTypeClass(final Class<? extends Dao> typeClass)
	{
		this.typeClass = typeClass;
	}

	public String getSortCode()
	{
		return sortCode;
	}

	public void setSortCode(final String sortCode)
	{
		this.sortCode = sortCode;
	}

	public String getQuery()
	{
		return query;
	}

	public void setQuery(final String query)
	{
		this.query = query;
	}

	public boolean isDefaultSortQuery()
	{
		return defaultSortQuery;
	}

	public void setDefaultSortQuery(final boolean defaultSortQuery)
	{
		this.defaultSortQuery = defaultSortQuery;
	}
}
