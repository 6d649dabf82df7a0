/*
 * Subclass of PreparedStatementImpl that adds nothing: its only constructor passes connection,
 * delegate statement and query text to the parent.
 */
package de.hybris.platform.jdbcwrapper;

import java.sql.PreparedStatement;

/**
 * PreparedStatement for JdbcDriver.
 */
public class FlexibleSearchPreparedStatementImpl extends PreparedStatementImpl
{

	public FlexibleSearchPreparedStatementImpl(final ConnectionImpl conn, final PreparedStatement statement, final String query)
	{
		super(conn, statement, query);
	}

}
