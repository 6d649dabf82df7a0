/*
 * Builds DataSourceImpl instances either from explicit connection settings or from a JNDI name,
 * passing itself in as their factory. Its wrap methods expect the given connection to be a
 * ConnectionImpl.
 */
package de.hybris.platform.core;

import de.hybris.platform.jdbcwrapper.ConnectionImpl;
import de.hybris.platform.jdbcwrapper.DataSourceImpl;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;
import de.hybris.platform.jdbcwrapper.PreparedStatementImpl;
import de.hybris.platform.jdbcwrapper.ResultSetImpl;
import de.hybris.platform.jdbcwrapper.StatementImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;


/**
 * Creates pooled {@link DataSourceImpl}s, whose connections hand out {@link StatementImpl}s and
 * {@link ResultSetImpl}s.
 */
public class DataSourceImplFactory implements DataSourceFactory
{
	@Override
	public HybrisDataSource createDataSource(final String id, final Tenant tenant, final Map<String, String> connectionParams,
			final boolean readOnly)
	{
		// No JNDI name is passed, so the data source is built from the connection settings alone.
		return new DataSourceImpl(tenant, id, connectionParams, null, readOnly, this);
	}

	@Override
	public HybrisDataSource createJNDIDataSource(final String id, final Tenant tenant, final String fromJNDI,
			final boolean readOnly)
	{
		// No connection settings are passed, so the data source is built from the JNDI name
		// instead.
		return new DataSourceImpl(tenant, id, null, fromJNDI, readOnly, this);
	}

	@Override
	public Statement wrapStatement(final Connection wrappedConnection, final Statement rawStatement)
	{
		// The cast throws ClassCastException for a connection that is not a ConnectionImpl; the
		// same holds for prepared statements below.
		return new StatementImpl((ConnectionImpl) wrappedConnection, rawStatement);
	}

	@Override
	public PreparedStatement wrapPreparedStatement(final Connection wrappedConnection, final PreparedStatement rawStatement,
			final String query)
	{
		return new PreparedStatementImpl((ConnectionImpl) wrappedConnection, rawStatement, query);
	}

	/**
	 * Wraps the result set so that closing it tells its statement (a {@link StatementImpl}), which then no longer
	 * closes it.
	 */
	@Override
	public ResultSet wrapResultSet(final Statement wrappedStatement, final ResultSet rawResultSet)
	{
		// A statement of any other class leaves the result set with no statement to tell, so it is
		// wrapped with null.
		return new ResultSetImpl(wrappedStatement instanceof StatementImpl ? (StatementImpl) wrappedStatement : null,
				rawResultSet);
	}
}
