package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.core.DataSourceFactory;
import de.hybris.platform.core.DataSourceImplFactory;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.jeeapi.YEJBException;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.hsqldb.jdbc.JDBCDataSource;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.support.SQLErrorCodeSQLExceptionTranslator;


/**
 * The tenant's data source on the database of the settings <code>db.url</code>, <code>db.username</code> and
 * <code>db.password</code> (an in-process HSQLDB). The data sources that a {@link DataSourceFactory} creates beside
 * it (of their own connection settings or JNDI name) keep their connections in a pool: closing a
 * {@link ConnectionImpl} of theirs hands it back; those of a read-only data source run queries only.
 */
public class DataSourceImpl implements HybrisDataSource
{
	private static final String PK_COUNTER = "PKCOUNTER";
	private static final int PK_BLOCK = 100;

	private final Tenant tenant;
	private final String id;
	private final String jndiName;
	private final boolean readOnly;
	private final DataSourceFactory factory;
	private final boolean pooled;
	private final JDBCLogUtils logUtils = new JDBCLogUtils();
	private final JDBCDataSource target = new JDBCDataSource();
	private final SQLErrorCodeSQLExceptionTranslator translator;
	private org.apache.commons.pool2.impl.GenericObjectPool<Connection> pool;
	private long nextPK;
	private long pkBlockEnd;

	public DataSourceImpl(final Tenant tenant)
	{
		this.tenant = tenant;
		this.id = tenant.getTenantID();
		this.jndiName = null;
		this.readOnly = false;
		this.factory = new DataSourceImplFactory();
		this.pooled = false;
		target.setUrl(Config.getParameter("db.url"));
		target.setUser(Config.getString("db.username", "sa"));
		target.setPassword(Config.getString("db.password", ""));
		translator = new SQLErrorCodeSQLExceptionTranslator(this);
	}

	/**
	 * A pooled data source on the database of the connection settings (<code>db.url</code>, <code>db.username</code>,
	 * <code>db.password</code>), or, without them, on the JNDI data source of the name.
	 */
	public DataSourceImpl(final Tenant tenant, final String id, final Map<String, String> connectionParams,
			final String jndiName, final boolean readOnly, final DataSourceFactory factory)
	{
		this.tenant = tenant;
		this.id = id;
		this.jndiName = jndiName;
		this.readOnly = readOnly;
		this.factory = factory;
		this.pooled = true;
		if (connectionParams != null)
		{
			target.setUrl(connectionParams.get("db.url"));
			target.setUser(connectionParams.getOrDefault("db.username", "sa"));
			target.setPassword(connectionParams.getOrDefault("db.password", ""));
		}
		translator = new SQLErrorCodeSQLExceptionTranslator(this);
	}

	public String getID()
	{
		return id;
	}

	/**
	 * @return the JNDI name of the data source's database, or null if it has connection settings
	 */
	public String getJNDIName()
	{
		return jndiName;
	}

	@Override
	public DataSourceFactory getDataSourceFactory()
	{
		return factory;
	}

	@Override
	public JDBCLogUtils getLogUtils()
	{
		return logUtils;
	}

	/**
	 * @return the settings of the connection pool: <code>db.pool.maxActive</code>, <code>db.pool.maxIdle</code>,
	 *         <code>db.pool.minIdle</code>, <code>db.pool.maxWait</code>; connections are tested when borrowed
	 */
	@SuppressWarnings("rawtypes")
	protected GenericObjectPoolConfig createNewPoolConfig()
	{
		final GenericObjectPoolConfig config = new GenericObjectPoolConfig();
		config.setMaxTotal(Config.getInt("db.pool.maxActive", 20));
		config.setMaxIdle(Config.getInt("db.pool.maxIdle", 20));
		config.setMinIdle(Config.getInt("db.pool.minIdle", 1));
		config.setMaxWaitMillis(Config.getInt("db.pool.maxWait", 10000));
		config.setTestOnBorrow(true);
		return config;
	}

	/**
	 * @param whenExhaustedAction
	 *           the commons-pool 1 setting: 0 fail, 1 block, 2 grow
	 * @return whether a commons-pool 2 pool blocks when exhausted: for "block" only (it cannot grow)
	 */
	protected boolean determineBlockingFromV1Property(final int whenExhaustedAction)
	{
		return whenExhaustedAction == GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
	}

	/**
	 * @return the pool settings in the form of commons-pool 1
	 * @deprecated the pool is a commons-pool 2 pool, configured by {@link #createNewPoolConfig()}
	 */
	@Deprecated
	protected GenericObjectPool.Config createPoolConfig()
	{
		final GenericObjectPool.Config config = new GenericObjectPool.Config();
		config.maxActive = Config.getInt("db.pool.maxActive", 20);
		config.maxIdle = Config.getInt("db.pool.maxIdle", 20);
		config.minIdle = Config.getInt("db.pool.minIdle", 1);
		config.maxWait = Config.getInt("db.pool.maxWait", 10000);
		config.testOnBorrow = true;
		return config;
	}

	/**
	 * @param txBound
	 *           whether the connection of the transaction running on this thread is wanted (for the tenant's own data
	 *           source)
	 * @return a connection: of the pool for a pooled data source, else of the transaction or a new one
	 */
	@SuppressWarnings("unchecked")
	protected Connection doGetConnection(final boolean txBound) throws SQLException
	{
		if (!pooled)
		{
			final Transaction tx = Transaction.current();
			return txBound && tx.isRunning() ? keepOpen(tx.getTXBoundConnection()) : openConnection();
		}
		synchronized (this)
		{
			if (pool == null)
			{
				pool = new org.apache.commons.pool2.impl.GenericObjectPool<>(new PooledConnectionFactory(),
						createNewPoolConfig());
			}
		}
		try
		{
			return new ConnectionImpl(this, pool.borrowObject());
		}
		catch (final SQLException e)
		{
			throw e;
		}
		catch (final Exception e)
		{
			throw new SQLException("cannot get a connection of " + this, e);
		}
	}

	/**
	 * Takes a connection of this data source back: into the pool, or closed if it had an error or was closed.
	 */
	public void returnToPool(final ConnectionImpl conn)
	{
		final Connection connection = conn.getUnderlayingConnection();
		try
		{
			if (pool == null)
			{
				connection.close();
			}
			else if (conn.getError() != null || connection.isClosed())
			{
				pool.invalidateObject(connection);
			}
			else
			{
				pool.returnObject(connection);
			}
		}
		catch (final Exception e)
		{
			throw new YEJBException("cannot take back connection " + conn.getConnectionID() + " of " + this, e);
		}
	}

	@Override
	public String toString()
	{
		return "DataSourceImpl<<" + tenant.getTenantID() + "/" + id + ">>";
	}

	/**
	 * Opens, tests and closes the physical connections of the pool.
	 */
	private class PooledConnectionFactory extends BasePooledObjectFactory<Connection>
	{
		@Override
		public Connection create() throws SQLException
		{
			return openConnection();
		}

		@Override
		public PooledObject<Connection> wrap(final Connection connection)
		{
			return new DefaultPooledObject<>(connection);
		}

		@Override
		public boolean validateObject(final PooledObject<Connection> pooledConnection)
		{
			try
			{
				return !pooledConnection.getObject().isClosed() && pooledConnection.getObject().isValid(5);
			}
			catch (final SQLException e)
			{
				return false;
			}
		}

		@Override
		public void destroyObject(final PooledObject<Connection> pooledConnection) throws SQLException
		{
			pooledConnection.getObject().close();
		}
	}

	@Override
	public Tenant getTenant()
	{
		return tenant;
	}

	@Override
	public Connection getConnection() throws SQLException
	{
		return doGetConnection(true);
	}

	/**
	 * @return a new physical connection, read-only for a read-only data source
	 */
	@Override
	public Connection openConnection() throws SQLException
	{
		final Connection connection = jndiName == null ? target.getConnection() : lookUpJNDIDataSource().getConnection();
		if (readOnly)
		{
			connection.setReadOnly(true);
		}
		return connection;
	}

	private DataSource lookUpJNDIDataSource() throws SQLException
	{
		try
		{
			return (DataSource) new InitialContext().lookup(jndiName);
		}
		catch (final NamingException e)
		{
			throw new SQLException("no data source of JNDI name " + jndiName, e);
		}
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
			// a counter row, not a sequence: the database logs an update at once, but a sequence's value only at a
			// checkpoint, so a JVM that ends without shutting the database down would hand out the same PKs again
			try (Connection connection = openConnection(); Statement statement = connection.createStatement())
			{
				try (ResultSet rs = statement.executeQuery(
						"SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = '" + PK_COUNTER + "'"))
				{
					rs.next();
					if (rs.getInt(1) == 0)
					{
						statement.execute("CREATE TABLE " + PK_COUNTER + " (NEXTPK BIGINT)");
						try (PreparedStatement insert = connection.prepareStatement("INSERT INTO " + PK_COUNTER + " VALUES (?)"))
						{
							insert.setLong(1, 1);
							insert.executeUpdate();
						}
					}
				}
				try (PreparedStatement update = connection.prepareStatement("UPDATE " + PK_COUNTER + " SET NEXTPK = NEXTPK + ?"))
				{
					update.setLong(1, PK_BLOCK);
					update.executeUpdate();
				}
				try (ResultSet rs = statement.executeQuery("SELECT NEXTPK FROM " + PK_COUNTER))
				{
					rs.next();
					pkBlockEnd = rs.getLong(1);
					nextPK = pkBlockEnd - PK_BLOCK;
				}
			}
			catch (final SQLException e)
			{
				throw new YEJBException("cannot draw from the PK counter", e);
			}
		}
		return nextPK++;
	}

	/**
	 * Writes the database to its files and closes it; a pooled data source closes its pool instead.
	 */
	public void shutdown()
	{
		if (pooled)
		{
			if (pool != null)
			{
				pool.close();
			}
			return;
		}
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
