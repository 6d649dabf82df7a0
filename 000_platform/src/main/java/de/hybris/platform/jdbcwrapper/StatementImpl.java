package de.hybris.platform.jdbcwrapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;


/**
 * A statement of a {@link ConnectionImpl}: its result sets are those of the data source's factory, and closing it
 * closes the result sets left open and tells its connection. Errors of its queries are recorded at the connection.
 */
public class StatementImpl implements Statement
{
	private final ConnectionImpl connection;
	private final Statement statement;
	private final List<ResultSet> resources = new ArrayList<>();
	private boolean closed;

	public StatementImpl(final ConnectionImpl connection, final Statement statement)
	{
		this.connection = connection;
		this.statement = statement;
	}

	@Override
	public ConnectionImpl getConnection() throws SQLException
	{
		return connection;
	}

	/**
	 * @return whether the query is in flexible search syntax
	 */
	protected boolean isFlexibleSyntax(final String query)
	{
		return connection.isFlexibleSyntax(query);
	}

	/**
	 * Keeps the result set, to be closed with this statement.
	 */
	protected void addResource(final ResultSet resource)
	{
		synchronized (resources)
		{
			resources.add(resource);
		}
	}

	protected void removeResource(final ResultSet resource)
	{
		synchronized (resources)
		{
			resources.remove(resource);
		}
	}

	/**
	 * Closes the result sets that this statement keeps.
	 */
	protected void releaseResources() throws SQLException
	{
		final List<ResultSet> open;
		synchronized (resources)
		{
			open = new ArrayList<>(resources);
			resources.clear();
		}
		for (final ResultSet resource : open)
		{
			releaseResourceImpl(resource);
		}
	}

	protected void releaseResourceImpl(final ResultSet resource) throws SQLException
	{
		if (!resource.isClosed())
		{
			resource.close();
		}
	}

	/**
	 * Called by a result set of this statement that was closed.
	 */
	protected void notifyResultSetClosed(final ResultSetImpl resultSet)
	{
		removeResource(resultSet);
	}

	/**
	 * @return the result set wrapped by the data source's factory, closed with this statement
	 */
	protected ResultSet wrapResult(final ResultSet resultSet)
	{
		if (resultSet == null)
		{
			return null;
		}
		final ResultSet wrapped = connection.getDataSource().getDataSourceFactory().wrapResultSet(this, resultSet);
		addResource(wrapped);
		return wrapped;
	}

	@Override
	public ResultSet executeQuery(final String query) throws SQLException
	{
		connection.protectReadOnly(query);
		try
		{
			return wrapResult(statement.executeQuery(query));
		}
		catch (final SQLException e)
		{
			connection.notifyError(e);
			throw e;
		}
	}

	@Override
	public ResultSet getResultSet() throws SQLException
	{
		return wrapResult(statement.getResultSet());
	}

	@Override
	public void close() throws SQLException
	{
		if (closed)
		{
			return;
		}
		try
		{
			releaseResources();
		}
		finally
		{
			closed = true;
			statement.close();
			connection.notifyStatementClosed(this);
		}
	}

	@Override
	public boolean isClosed() throws SQLException
	{
		return closed;
	}

	@Override
	public void addBatch(final String arg0) throws SQLException
	{
		statement.addBatch(arg0);
	}

	@Override
	public void cancel() throws SQLException
	{
		statement.cancel();
	}

	@Override
	public void clearBatch() throws SQLException
	{
		statement.clearBatch();
	}

	@Override
	public void clearWarnings() throws SQLException
	{
		statement.clearWarnings();
	}

	@Override
	public void closeOnCompletion() throws SQLException
	{
		statement.closeOnCompletion();
	}

	@Override
	public String enquoteIdentifier(final String arg0, final boolean arg1) throws SQLException
	{
		return statement.enquoteIdentifier(arg0, arg1);
	}

	@Override
	public String enquoteLiteral(final String arg0) throws SQLException
	{
		return statement.enquoteLiteral(arg0);
	}

	@Override
	public String enquoteNCharLiteral(final String arg0) throws SQLException
	{
		return statement.enquoteNCharLiteral(arg0);
	}

	@Override
	public int[] executeBatch() throws SQLException
	{
		return statement.executeBatch();
	}

	@Override
	public long[] executeLargeBatch() throws SQLException
	{
		return statement.executeLargeBatch();
	}

	@Override
	public long executeLargeUpdate(final String arg0, final int[] arg1) throws SQLException
	{
		return statement.executeLargeUpdate(arg0, arg1);
	}

	@Override
	public long executeLargeUpdate(final String arg0, final String[] arg1) throws SQLException
	{
		return statement.executeLargeUpdate(arg0, arg1);
	}

	@Override
	public long executeLargeUpdate(final String arg0, final int arg1) throws SQLException
	{
		return statement.executeLargeUpdate(arg0, arg1);
	}

	@Override
	public long executeLargeUpdate(final String arg0) throws SQLException
	{
		return statement.executeLargeUpdate(arg0);
	}

	@Override
	public int executeUpdate(final String arg0, final int[] arg1) throws SQLException
	{
		return statement.executeUpdate(arg0, arg1);
	}

	@Override
	public int executeUpdate(final String arg0, final String[] arg1) throws SQLException
	{
		return statement.executeUpdate(arg0, arg1);
	}

	@Override
	public int executeUpdate(final String arg0, final int arg1) throws SQLException
	{
		return statement.executeUpdate(arg0, arg1);
	}

	@Override
	public int executeUpdate(final String arg0) throws SQLException
	{
		try
		{
			return statement.executeUpdate(arg0);
		}
		catch (final SQLException e)
		{
			connection.notifyError(e);
			throw e;
		}
	}

	@Override
	public boolean execute(final String arg0, final int[] arg1) throws SQLException
	{
		return statement.execute(arg0, arg1);
	}

	@Override
	public boolean execute(final String arg0, final String[] arg1) throws SQLException
	{
		return statement.execute(arg0, arg1);
	}

	@Override
	public boolean execute(final String arg0, final int arg1) throws SQLException
	{
		return statement.execute(arg0, arg1);
	}

	@Override
	public boolean execute(final String arg0) throws SQLException
	{
		try
		{
			return statement.execute(arg0);
		}
		catch (final SQLException e)
		{
			connection.notifyError(e);
			throw e;
		}
	}

	@Override
	public int getFetchDirection() throws SQLException
	{
		return statement.getFetchDirection();
	}

	@Override
	public int getFetchSize() throws SQLException
	{
		return statement.getFetchSize();
	}

	@Override
	public ResultSet getGeneratedKeys() throws SQLException
	{
		return statement.getGeneratedKeys();
	}

	@Override
	public long getLargeMaxRows() throws SQLException
	{
		return statement.getLargeMaxRows();
	}

	@Override
	public long getLargeUpdateCount() throws SQLException
	{
		return statement.getLargeUpdateCount();
	}

	@Override
	public int getMaxFieldSize() throws SQLException
	{
		return statement.getMaxFieldSize();
	}

	@Override
	public int getMaxRows() throws SQLException
	{
		return statement.getMaxRows();
	}

	@Override
	public boolean getMoreResults() throws SQLException
	{
		return statement.getMoreResults();
	}

	@Override
	public boolean getMoreResults(final int arg0) throws SQLException
	{
		return statement.getMoreResults(arg0);
	}

	@Override
	public int getQueryTimeout() throws SQLException
	{
		return statement.getQueryTimeout();
	}

	@Override
	public int getResultSetConcurrency() throws SQLException
	{
		return statement.getResultSetConcurrency();
	}

	@Override
	public int getResultSetHoldability() throws SQLException
	{
		return statement.getResultSetHoldability();
	}

	@Override
	public int getResultSetType() throws SQLException
	{
		return statement.getResultSetType();
	}

	@Override
	public int getUpdateCount() throws SQLException
	{
		return statement.getUpdateCount();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException
	{
		return statement.getWarnings();
	}

	@Override
	public boolean isCloseOnCompletion() throws SQLException
	{
		return statement.isCloseOnCompletion();
	}

	@Override
	public boolean isPoolable() throws SQLException
	{
		return statement.isPoolable();
	}

	@Override
	public boolean isSimpleIdentifier(final String arg0) throws SQLException
	{
		return statement.isSimpleIdentifier(arg0);
	}

	@Override
	public boolean isWrapperFor(final Class<?> arg0) throws SQLException
	{
		return statement.isWrapperFor(arg0);
	}

	@Override
	public void setCursorName(final String arg0) throws SQLException
	{
		statement.setCursorName(arg0);
	}

	@Override
	public void setEscapeProcessing(final boolean arg0) throws SQLException
	{
		statement.setEscapeProcessing(arg0);
	}

	@Override
	public void setFetchDirection(final int arg0) throws SQLException
	{
		statement.setFetchDirection(arg0);
	}

	@Override
	public void setFetchSize(final int arg0) throws SQLException
	{
		statement.setFetchSize(arg0);
	}

	@Override
	public void setLargeMaxRows(final long arg0) throws SQLException
	{
		statement.setLargeMaxRows(arg0);
	}

	@Override
	public void setMaxFieldSize(final int arg0) throws SQLException
	{
		statement.setMaxFieldSize(arg0);
	}

	@Override
	public void setMaxRows(final int arg0) throws SQLException
	{
		statement.setMaxRows(arg0);
	}

	@Override
	public void setPoolable(final boolean arg0) throws SQLException
	{
		statement.setPoolable(arg0);
	}

	@Override
	public void setQueryTimeout(final int arg0) throws SQLException
	{
		statement.setQueryTimeout(arg0);
	}

	@Override
	public <T> T unwrap(final Class<T> arg0) throws SQLException
	{
		return statement.unwrap(arg0);
	}
}
