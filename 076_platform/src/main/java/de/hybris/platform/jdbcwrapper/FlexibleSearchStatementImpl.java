/*
 * Wraps a driver statement so that text given to executeQuery and execute(String) is checked by
 * the connection's read-only guard, translated from flexible syntax when needed, optionally
 * suffixed with a compact stack trace, and timed into the log. Result sets come back wrapped by
 * the data source factory and are registered as resources, which close releases before closing the
 * delegate and notifying the connection. Most other Statement methods forward straight to the
 * delegate, while the executeUpdate overloads and the wrapper and poolable methods throw
 * UnsupportedOperationException.
 */
package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.util.Utilities;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class FlexibleSearchStatementImpl extends StatementImpl implements ParsedStatement //NOPMD
{
	private final static Logger LOG = Logger.getLogger(FlexibleSearchStatementImpl.class.getName());

	/**
	 * Both logging flags are read once in the constructor, so later changes to the log settings do
	 * not affect an existing statement.
	 */
	private final boolean doLog;
	private final boolean doAppend;
	private final Statement passthru;

	/**
	 * Kept as its own field so getConnection can return the ConnectionImpl type without a cast.
	 */
	private final ConnectionImpl connection;

	/**
	 * Set only by close; isClosed reports this flag rather than asking the delegate.
	 */
	private boolean closed;

	private final FlexibleSearchParser flexSearchParser;

	/**
	 * Constructs a non-impl statement using the connection and a generic statement passthru object
	 *
	 * @param conn
	 *           a connectionimpl
	 * @param statement
	 *           a generic statement
	 */
	public FlexibleSearchStatementImpl(final ConnectionImpl conn, final Statement statement)
	{
		super(conn, statement);
		this.passthru = statement;
		this.connection = conn;
		this.doLog = connection.getDataSource().getLogUtils().isLoggingActivated();
		this.doAppend = connection.getDataSource().getLogUtils().isStackAppendingActivated();

		flexSearchParser = new FlexibleSearchParser();
	}

	@Override
	public ConnectionImpl getConnection() throws SQLException
	{
		return connection;
	}

	/**
	 * Wraps a {@link ResultSet} generated from a generic resultset.
	 *
	 * @param real
	 *           the real {@link ResultSet}
	 * @return the wrapped {@link ResultSetImpl}
	 * @throws SQLException
	 */
	protected ResultSet wrapResultSet(final ResultSet real) throws SQLException
	{
		// A null driver result passes through unregistered; otherwise the factory's wrapper is
		// added to the resources that close releases.
		if (real != null)
		{
			final ResultSet createdResultSet = getConnection().getDataSource().getDataSourceFactory().wrapResultSet(this, real);
			addResource(createdResultSet);
			return createdResultSet;
		}
		return null;
	}

	protected void releaseResourceImpl(final ResultSet resource) throws SQLException
	{
		// Skips result sets that are already closed, so one the caller closed earlier is not
		// closed a second time.
		if (resource != null && !resource.isClosed())
		{
			resource.close();
		}
	}

	/**
	 * Executes a query and returns its {@link ResultSetImpl}.
	 *
	 * @param query
	 *           the query to execute
	 * @return the {@link ResultSetImpl}
	 * @throws SQLException
	 */
	@Override
	public ResultSet executeQuery(final String query) throws SQLException
	{
		String executedQuery = query;
		// The read-only guard sees the text as the caller wrote it, before translation.
		getConnection().protectReadOnly(executedQuery);
		executedQuery = parseQuery(query);

		// prepare for loggging
		if (this.doAppend)
		{
			// The stack trace becomes part of the SQL sent to the database, so both the driver and
			// the elapsed-time log see it.
			executedQuery += Utilities.buildStackTraceCompact(new Exception());
		}

		if (this.doLog)
		{
			final long start = System.currentTimeMillis();
			try
			{
				return wrapResultSet(passthru.executeQuery(executedQuery));
			}
			catch (final SQLException e)
			{
				getConnection().notifyError(e);
				throw e;
			}
			finally
			{
				// Runs in finally, so failed queries are timed and logged too, after notifyError
				// has run.
				connection.getDataSource().getLogUtils()
						.logElapsed(Thread.currentThread().getId(), connection.getConnectionID(), start, "statement", "",
								executedQuery);
			}
		}

		try
		{
			return wrapResultSet(passthru.executeQuery(executedQuery));
		}
		catch (final SQLException e)
		{
			// The connection is told of every driver failure before the exception is rethrown
			// unchanged.
			getConnection().notifyError(e);
			throw e;
		}
	}

	/**
	 * Same translation as the connection's parseQuery but with a parser owned by this statement;
	 * text that is not flexible syntax is returned as is.
	 */
	public String parseQuery(final String queryIn) throws SQLException
	{
		String queryOut = queryIn;
		if (isFlexibleSyntax(queryIn))
		{
			queryOut = this.flexSearchParser.doParseFlexQuery(connection.getDataSource().getTenant().getActiveSession(), queryIn);
			if (LOG.isDebugEnabled())
			{
				connection.getDataSource().getLogUtils().log(Thread.currentThread().getId(), "statement", queryIn, queryOut);
			}
		}
		return queryOut;
	}

	@Override
	public int executeUpdate(final String query) throws SQLException
	{
		// Updates of any form are refused through this statement.
		throw new UnsupportedOperationException();
	}

	/**
	 * @see java.sql.Statement#execute(java.lang.String)
	 */
	@Override
	public boolean execute(final String query) throws SQLException
	{
		// Same sequence as executeQuery, but the driver's boolean is returned and no result set is
		// wrapped here.
		String executedQuery = query;
		getConnection().protectReadOnly(query);
		executedQuery = parseQuery(query);

		// prepare for loggging
		if (this.doAppend)
		{
			executedQuery += Utilities.buildStackTraceCompact(new Exception());
		}

		if (this.doLog)
		{
			final long start = System.currentTimeMillis();
			try
			{
				return passthru.execute(executedQuery);
			}
			catch (final SQLException e)
			{
				getConnection().notifyError(e);
				throw e;
			}
			finally
			{
				connection.getDataSource().getLogUtils()
						.logElapsed(Thread.currentThread().getId(), connection.getConnectionID(), start, "statement", "",
								executedQuery);
			}
		}

		try
		{
			return passthru.execute(executedQuery);
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	@Override
	public ResultSet getGeneratedKeys() throws SQLException
	{
		return passthru.getGeneratedKeys();
	}

	protected void notifyResultSetClosed(@SuppressWarnings("unused") final ResultSetImpl resultSetImpl)
	{
		// Dropping the result set from the resources keeps close from releasing it again.
		removeResource(resultSetImpl);
	}

	@Override
	public void close() throws SQLException
	{
		try
		{
			// Releasing sits in try so that, even if closing a result set fails, the delegate is
			// still closed, the flag set and the connection notified.
			releaseResources();
		}
		finally
		{
			passthru.close();
			closed = true;
			connection.notifyStatementClosed(this);
		}
	}

	@Override
	public int getMaxFieldSize() throws SQLException
	{
		return passthru.getMaxFieldSize();
	}

	@Override
	public void setMaxFieldSize(final int maxFieldSize) throws SQLException
	{
		passthru.setMaxFieldSize(maxFieldSize);
	}

	@Override
	public int getMaxRows() throws SQLException
	{
		return passthru.getMaxRows();
	}

	@Override
	public void setMaxRows(final int maxRows) throws SQLException
	{
		passthru.setMaxRows(maxRows);
	}

	@Override
	public void setEscapeProcessing(final boolean enable) throws SQLException
	{
		passthru.setEscapeProcessing(enable);
	}

	@Override
	public int getQueryTimeout() throws SQLException
	{
		return passthru.getQueryTimeout();
	}

	@Override
	public void setQueryTimeout(final int queryTimeout) throws SQLException
	{
		passthru.setQueryTimeout(queryTimeout);
	}

	@Override
	public void cancel() throws SQLException
	{
		passthru.cancel();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		return passthru.getWarnings();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		passthru.clearWarnings();
	}

	@Override
	public void setCursorName(final String cursorname) throws SQLException
	{
		passthru.setCursorName(cursorname);
	}

	@Override
	public int getUpdateCount() throws SQLException
	{
		return passthru.getUpdateCount();
	}

	@Override
	public boolean getMoreResults() throws SQLException
	{
		return passthru.getMoreResults();
	}

	@Override
	public void setFetchDirection(final int fetchDirection) throws SQLException
	{
		passthru.setFetchDirection(fetchDirection);
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return passthru.getFetchDirection();
	}

	@Override
	public void setFetchSize(final int fetchSize) throws SQLException
	{
		passthru.setFetchSize(fetchSize);
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		return passthru.getFetchSize();
	}

	@Override
	public int getResultSetConcurrency() throws SQLException
	{
		return passthru.getResultSetConcurrency();
	}

	@Override
	public int getResultSetType() throws SQLException
	{
		return passthru.getResultSetType();
	}

	@Override
	public void addBatch(final String query) throws SQLException
	{
		// Batched text is neither checked by protectReadOnly nor translated; only the connection
		// has to be writable.
		getConnection().assureWritable();
		passthru.addBatch(query);
	}

	@Override
	public void clearBatch() throws SQLException
	{
		passthru.clearBatch();
	}

	@Override
	public boolean getMoreResults(final int current) throws SQLException
	{
		return passthru.getMoreResults(current);
	}

	/*
	 * @see java.sql.Statement#executeUpdate(java.lang.String, int)
	 */
	@Override
	public int executeUpdate(final String query, final int autoGeneratedKeys) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/*
	 * @see java.sql.Statement#executeUpdate(java.lang.String, int[])
	 */
	@Override
	public int executeUpdate(final String query, final int[] columnIndexes) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/*
	 * @see java.sql.Statement#executeUpdate(java.lang.String, java.lang.String[])
	 */
	@Override
	public int executeUpdate(final String query, final String[] columnNames) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/*
	 * @see java.sql.Statement#execute(java.lang.String, int)
	 */
	@Override
	public boolean execute(final String query, final int autoGeneratedKeys) throws SQLException
	{
		// Unlike execute(String), these overloads skip translation, stack appending and timing, so
		// the text reaches the driver exactly as given.
		getConnection().protectReadOnly(query);
		try
		{
			return passthru.execute(query, autoGeneratedKeys);
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	/*
	 * @see java.sql.Statement#execute(java.lang.String, int[])
	 */
	@Override
	public boolean execute(final String query, final int[] columnIndexes) throws SQLException
	{
		getConnection().protectReadOnly(query);
		try
		{
			return passthru.execute(query, columnIndexes);
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	/*
	 * @see java.sql.Statement#execute(java.lang.String, java.lang.String[])
	 */
	@Override
	public boolean execute(final String query, final String[] columnNames) throws SQLException
	{
		getConnection().protectReadOnly(query);
		try
		{
			return passthru.execute(query, columnNames);
		}
		catch (final SQLException e)
		{
			getConnection().notifyError(e);
			throw e;
		}
	}

	/*
	 * @see java.sql.Statement#getResultSetHoldability()
	 */
	@Override
	public int getResultSetHoldability() throws SQLException
	{
		return passthru.getResultSetHoldability();
	}

	/* (non-Javadoc)
	 * @see java.sql.Statement#unwrap(java.lang.Class)
	 */
	@Override
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		// Throws instead of unwrapping, so the delegate is never handed out through this method.
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.sql.Statement#isWrapperFor(java.lang.Class)
	 */
	@Override
	public boolean isWrapperFor(final Class<?> iface) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.sql.Statement#setPoolable(boolean)
	 */
	@Override
	public void setPoolable(final boolean poolable) throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see java.sql.Statement#isPoolable()
	 */
	@Override
	public boolean isPoolable() throws SQLException
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return closed;
	}

}
