package de.hybris.platform.jdbcwrapper;

import java.sql.SQLException;


/**
 * A statement that translates the queries it is given (flexible search syntax) into SQL before it runs them.
 */
public interface ParsedStatement
{
	/**
	 * @return the SQL of the query; a query in SQL comes back unchanged
	 */
	String parseQuery(String query) throws SQLException;
}
