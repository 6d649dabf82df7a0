package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.core.Tenant;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.jeeapi.YEJBException;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.logging.Logger;

import org.hsqldb.jdbc.JDBCDataSource;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.support.SQLErrorCodeSQLExceptionTranslator;


/**
 * The tenant's data source on the database of the settings <code>db.url</code>, <code>db.username</code> and
 * <code>db.password</code> (an in-process HSQLDB).
 */
public class DataSourceImpl implements HybrisDataSource
{
	private static final String PK_SEQUENCE = "PKSEQUENCE";
	private static final int PK_BLOCK = 100;

	private final Tenant tenant;
	private final JDBCDataSource target = new JDBCDataSource();
	private final SQLErrorCodeSQLExceptionTranslator translator;
	private long nextPK;
	private long pkBlockEnd;

	public DataSourceImpl(final Tenant tenant)
	{
		this.tenant = tenant;
		target.setUrl(Config.getParameter("db.url"));
		target.setUser(Config.getString("db.username", "sa"));
		target.setPassword(Config.getString("db.password", ""));
		translator = new SQLErrorCodeSQLExceptionTranslator(this);
	}

	@Override
	public Tenant getTenant()
	{
		return tenant;
	}

	@Override
	public Connection getConnection() throws SQLException
	{
		final Transaction tx = Transaction.current();
		return tx.isRunning() ? keepOpen(tx.getTXBoundConnection()) : openConnection();
	}

	@Override
	public Connection openConnection() throws SQLException
	{
		return target.getConnection();
	}

	private static Connection keepOpen(final Connection connection)
	{
		final InvocationHandler handler = (proxy, method, args) -> {
			switch (method.getName())
			{
				case "close":
					return null;
				case "isClosed":
					return Boolean.FALSE;
				default:
					try
					{
						return method.invoke(connection, args);
					}
					catch (final InvocationTargetException e)
					{
						throw e.getCause();
					}
			}
		};
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[]
		{ Connection.class }, handler);
	}

	@Override
	public String getTablePrefix()
	{
		return Config.getString("db.tableprefix", "");
	}

	@Override
	public int getMaxPreparedParameterCount()
	{
		return -1;
	}

	@Override
	public String getDatabaseName()
	{
		return Config.getDatabase();
	}

	@Override
	public DataAccessException translateToDataAccessException(final SQLException e)
	{
		return translator.translate("JDBC", null, e);
	}

	@Override
	public synchronized long nextPKCounter()
	{
		if (nextPK == pkBlockEnd)
		{
			try (Connection connection = openConnection(); Statement statement = connection.createStatement())
			{
				try (ResultSet rs = statement.executeQuery(
						"SELECT COUNT(*) FROM INFORMATION_SCHEMA.SEQUENCES WHERE SEQUENCE_NAME = '" + PK_SEQUENCE + "'"))
				{
					rs.next();
					if (rs.getInt(1) == 0)
					{
						statement.execute("CREATE SEQUENCE " + PK_SEQUENCE + " AS BIGINT START WITH 1 INCREMENT BY " + PK_BLOCK);
					}
				}
				try (ResultSet rs = statement.executeQuery("VALUES (NEXT VALUE FOR " + PK_SEQUENCE + ")"))
				{
					rs.next();
					nextPK = rs.getLong(1);
					pkBlockEnd = nextPK + PK_BLOCK;
				}
			}
			catch (final SQLException e)
			{
				throw new YEJBException("cannot draw from the PK sequence", e);
			}
		}
		return nextPK++;
	}

	/**
	 * Writes the database to its files and closes it.
	 */
	public void shutdown()
	{
		try (Connection connection = openConnection(); Statement statement = connection.createStatement())
		{
			statement.execute("SHUTDOWN");
		}
		catch (final SQLException e)
		{
			throw new YEJBException("cannot shut the database down", e);
		}
	}

	@Override
	public Connection getConnection(final String username, final String password) throws SQLException
	{
		return target.getConnection(username, password);
	}

	@Override
	public PrintWriter getLogWriter() throws SQLException
	{
		return target.getLogWriter();
	}

	@Override
	public void setLogWriter(final PrintWriter out) throws SQLException
	{
		target.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(final int seconds) throws SQLException
	{
		target.setLoginTimeout(seconds);
	}

	@Override
	public int getLoginTimeout() throws SQLException
	{
		return target.getLoginTimeout();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		return target.getParentLogger();
	}

	@Override
	public <T> T unwrap(final Class<T> iface) throws SQLException
	{
		if (iface.isInstance(this))
		{
			return iface.cast(this);
		}
		throw new SQLException("not a wrapper of " + iface);
	}

	@Override
	public boolean isWrapperFor(final Class<?> iface)
	{
		return iface.isInstance(this);
	}
}
