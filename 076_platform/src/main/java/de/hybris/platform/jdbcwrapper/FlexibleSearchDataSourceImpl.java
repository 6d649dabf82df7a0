/*
 * Supplies a data source whose connections understand flexible-search syntax: each connection from
 * the parent class is wrapped in a FlexSyntaxAwareConnection, whose createStatement overloads
 * return FlexibleSearchStatementImpl objects that rewrite queries before they reach the database.
 * When such a wrapper is handed back, returnToPool unwraps it and gives the inner connection to
 * the parent. Without a JNDI name, both pool-configuration methods read db.pool.* settings, where
 * a vjdbc-prefixed key takes precedence over the plain key and a fixed default is used last. With
 * a JNDI name they defer to the parent.
 */
package de.hybris.platform.jdbcwrapper;

import com.google.common.base.Joiner;

import de.hybris.platform.core.DataSourceFactory;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.util.config.ConfigIntf;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool2.impl.GenericObjectPoolConfig;
import org.apache.log4j.Logger;

public class FlexibleSearchDataSourceImpl extends DataSourceImpl
{

	private static final Logger LOG = Logger.getLogger(FlexibleSearchDataSourceImpl.class);

	/**
	 * Builds a pool-backed source from connection parameters; the JNDI name passed up is null,
	 * which later selects the db.pool.* configuration below.
	 */
	public FlexibleSearchDataSourceImpl(final Tenant tenant, final String id, final Map<String, String> params,
			final boolean readOnly, final DataSourceFactory factory)
	{
		super(tenant, id, params, null, readOnly, factory);
	}

	/**
	 * Builds a source looked up by JNDI name with no parameter map, so both pool-config overrides
	 * fall through to the parent.
	 */
	public FlexibleSearchDataSourceImpl(final Tenant tenant, final String id, final String jndiName, final boolean readOnly,
			final DataSourceFactory factory)
	{
		super(tenant, id, null, jndiName, readOnly, factory);
	}

	@Override
	public String toString()
	{
		// Renders as FlexibleSearchDataSourceImpl<<tenantID/id>>, for example tenant t1 and id ds
		// give FlexibleSearchDataSourceImpl<<t1/ds>>.
		return new StringBuilder("FlexibleSearchDataSourceImpl<<").append(getTenant().getTenantID()).append("/").append(getID())
				.append(">>").toString();
	}

	@SuppressWarnings("serial")
	@Override
	protected GenericObjectPoolConfig createNewPoolConfig()
	{
		// The anonymous subclass only replaces toString with a reflection dump, so the debug
		// message below lists every field of the configuration.
		final GenericObjectPoolConfig poolCfg = new GenericObjectPoolConfig()
		{
			@Override
			public String toString()
			{
				return ToStringBuilder.reflectionToString(this);
			}
		};
		if (getJNDIName() == null)
		{
			final ConfigIntf cfg = getTenant().getConfig();
			// Each value comes from getIntWithFallback: for maxActive, vjdbc.db.pool.maxActive
			// wins if set, else db.pool.maxActive, else 20.
			poolCfg.setMaxTotal(getIntWithFallback(cfg, "db.pool.maxActive", 20));
			poolCfg.setMaxIdle(getIntWithFallback(cfg, "db.pool.maxIdle", 20));
			poolCfg.setMinIdle(getIntWithFallback(cfg, "db.pool.minIdle", 1));
			poolCfg.setTimeBetweenEvictionRunsMillis(getIntWithFallback(cfg, "db.pool.timeBetweenEvictionRunsMillis", 10000));
			poolCfg.setMinEvictableIdleTimeMillis(getIntWithFallback(cfg, "db.pool.minEvictableIdleTimeMillis", 60000));
			poolCfg.setTestWhileIdle(getBooleanWithFallback(cfg, "db.pool.testWhileIdle", true));
			poolCfg.setNumTestsPerEvictionRun(getIntWithFallback(cfg, "db.pool.numTestsPerEvictionRun", 1000));
			// Validation on borrow and on return is forced on and cannot be switched off through
			// configuration.
			poolCfg.setTestOnBorrow(true);
			poolCfg.setTestOnReturn(true);

			//see javadoc of GenericObjectPool.Config - whenExhaustedAction
			final boolean blockWhenExhausted = determineBlockingFromV1Property(getIntWithFallback(cfg,
					"db.pool.whenExhaustedAction", 1));
			// The numeric commons-pool 1 exhausted action (default 1) is turned into the boolean
			// blocking flag by the inherited determineBlockingFromV1Property helper.
			poolCfg.setBlockWhenExhausted(blockWhenExhausted);

			poolCfg.setMaxWaitMillis(getIntWithFallback(cfg, "db.pool.maxWait", 10000));

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("!!! Created specific VJDBC connection pool configuration <").append(poolCfg)
						.append("> !!!! ").toString());
			}
			return poolCfg;
		}
		return super.createNewPoolConfig();
	}

	@SuppressWarnings("deprecation")
	@Override
	@Deprecated
	protected org.apache.commons.pool.impl.GenericObjectPool.Config createPoolConfig()
	{
		// Same settings as createNewPoolConfig, written into the older commons-pool Config fields;
		// here whenExhaustedAction is stored directly as a byte instead of being converted to a
		// flag.
		final GenericObjectPool.Config poolCfg = new GenericObjectPool.Config()
		{
			@Override
			public String toString()
			{
				return ToStringBuilder.reflectionToString(this);
			}
		};
		if (getJNDIName() == null)
		{
			final ConfigIntf cfg = getTenant().getConfig();
			poolCfg.maxActive = getIntWithFallback(cfg, "db.pool.maxActive", 20);
			poolCfg.maxIdle = getIntWithFallback(cfg, "db.pool.maxIdle", 20);
			poolCfg.minIdle = getIntWithFallback(cfg, "db.pool.minIdle", 1);
			poolCfg.timeBetweenEvictionRunsMillis = getIntWithFallback(cfg, "db.pool.timeBetweenEvictionRunsMillis", 10000);
			poolCfg.minEvictableIdleTimeMillis = getIntWithFallback(cfg, "db.pool.minEvictableIdleTimeMillis", 60000);
			poolCfg.testWhileIdle = getBooleanWithFallback(cfg, "db.pool.testWhileIdle", true);
			poolCfg.numTestsPerEvictionRun = getIntWithFallback(cfg, "db.pool.numTestsPerEvictionRun", 1000);
			poolCfg.testOnBorrow = true;
			poolCfg.testOnReturn = true;
			poolCfg.whenExhaustedAction = (byte) getIntWithFallback(cfg, "db.pool.whenExhaustedAction", 1);
			poolCfg.maxWait = getIntWithFallback(cfg, "db.pool.maxWait", 10000);

			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("!!! Created specific VJDBC connection pool configuration <").append(poolCfg)
						.append("> !!!! ").toString());
			}
			return poolCfg;

		}
		return super.createPoolConfig();
	}

	/**
	 * The plain key's value, or defaultValue when that is absent, serves as the default for the
	 * vjdbc-prefixed lookup, so the prefixed key overrides the plain one.
	 */
	private boolean getBooleanWithFallback(final ConfigIntf cfg, final String property, final boolean defaultValue)
	{
		return cfg.getBoolean(Joiner.on(".").join("vjdbc", property), cfg.getBoolean(property, defaultValue));
	}

	/**
	 * Same two-level lookup for int values; the plain key is read even when the prefixed key is
	 * set, because it is evaluated as an argument first.
	 */
	private int getIntWithFallback(final ConfigIntf cfg, final String property, final int defaultValue)
	{
		return cfg.getInt(Joiner.on(".").join("vjdbc", property), cfg.getInt(property, defaultValue));
	}

	@Override
	protected Connection doGetConnection(final boolean txBound) throws SQLException
	{
		// Wraps the parent's connection so every statement it creates parses flexible syntax; the
		// inner connection is requested with false whatever txBound is.
		return new FlexSyntaxAwareConnection(this, super.doGetConnection(false));
	}

	@Override
	public void returnToPool(final ConnectionImpl conn)
	{
		// Only the inner connection goes back through the parent; the call recurses, so nested
		// wrappers are peeled off one layer at a time.
		if (conn instanceof FlexSyntaxAwareConnection)
		{
			returnToPool((ConnectionImpl) ((FlexSyntaxAwareConnection) conn).getUnderlayingConnection());
		}
		else
		{
			super.returnToPool(conn);
		}
	}

	/**
	 * Connection decorator: each createStatement overload delegates to the parent and wraps the
	 * result in a FlexibleSearchStatementImpl bound to this connection. The parser is created once
	 * per connection.
	 */
	private static class FlexSyntaxAwareConnection extends ConnectionImpl
	{
		private final FlexibleSearchParser flexSearchParser = new FlexibleSearchParser();

		public FlexSyntaxAwareConnection(final HybrisDataSource dataSource, final Connection conn)
		{
			super(dataSource, conn);
		}

		@Override
		public Statement createStatement() throws SQLException
		{
			final Statement underlyingStatement = super.createStatement();

			return new FlexibleSearchStatementImpl(this, underlyingStatement);
		}

		@Override
		public Statement createStatement(final int resultSetType, final int resultSetConcurrency) throws SQLException
		{
			final Statement underlyingStatement = super.createStatement(resultSetType, resultSetConcurrency);

			return new FlexibleSearchStatementImpl(this, underlyingStatement);
		}

		@Override
		public Statement createStatement(final int resultSetType, final int resultSetConcurrency, final int resultSetHoldability)
				throws SQLException
		{
			final Statement underlyingStatement = super.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);

			return new FlexibleSearchStatementImpl(this, underlyingStatement);
		}

		/**
		 * Returns queryIn unchanged unless isFlexibleSyntax accepts it; a translated query is
		 * logged together with the original only when debug logging is on.
		 */
		public String parseQuery(final String queryIn) throws SQLException
		{
			String queryOut = queryIn;
			if (isFlexibleSyntax(queryIn))
			{
				queryOut = flexSearchParser.doParseFlexQuery(getDataSource().getTenant().getActiveSession(), queryIn);
				if (LOG.isDebugEnabled())
				{
					getDataSource()
							.getLogUtils()
							.log(Thread.currentThread().getId(), "statement", queryIn, queryOut);
				}
			}
			return queryOut;
		}

		@Override
		public void close() throws SQLException
		{
			// only close once; an already closed connection is left alone
			if (!isClosed())
			{
				super.close();
			}
		}
	}
}
