package de.hybris.platform.servicelayer.search;

import java.util.List;


/**
 * A flexible search query translated into SQL, with its JDBC parameters in order.
 */
public class TranslationResult
{
	private final String sqlQuery;
	private final List<Object> sqlQueryParameters;

	public TranslationResult(final String sqlQuery, final List<Object> sqlQueryParameters)
	{
		this.sqlQuery = sqlQuery;
		this.sqlQueryParameters = sqlQueryParameters;
	}

	/**
	 * @return the SQL, one <code>?</code> per parameter
	 */
	public String getSQLQuery()
	{
		return sqlQuery;
	}

	/**
	 * @return the values of the SQL's parameters: items and PKs as their long value, dates as timestamps
	 */
	public List<Object> getSQLQueryParameters()
	{
		return sqlQueryParameters;
	}
}
