/*
 * Supplies the platform data-source and JDBC wrapper objects used for vjdbc. Data sources are
 * FlexibleSearchDataSourceImpl instances built with this factory passed in. Statements are wrapped
 * in FlexibleSearch statement wrappers, and result sets get the parent's wrapping plus a layer
 * that reports NVARCHAR columns as VARCHAR.
 */
package de.hybris.platform.virtualjdbc.db;

import de.hybris.platform.core.DataSourceImplFactory;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.jdbcwrapper.ConnectionImpl;
import de.hybris.platform.jdbcwrapper.FlexibleSearchDataSourceImpl;
import de.hybris.platform.jdbcwrapper.FlexibleSearchPreparedStatementImpl;
import de.hybris.platform.jdbcwrapper.FlexibleSearchStatementImpl;
import de.hybris.platform.jdbcwrapper.HybrisDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;

/**
 * Creator of {@link HybrisDataSource}<br>
 * Specific {@link de.hybris.platform.core.DataSourceImplFactory} implementation under which {@link HybrisDataSource} for vjdbc
 * should be created.
 */
public class VjdbcDataSourceImplFactory extends DataSourceImplFactory implements VjdbcDataSourceFactory
{

	public HybrisDataSource createJNDIDataSource(final String id, final Tenant tenant, final String fromJNDI,
			final boolean readOnly)
	{
		// Unlike createDataSource, this passes the caller's readOnly flag through.
		return new FlexibleSearchDataSourceImpl(tenant, id, fromJNDI, readOnly, this);
	}

	public PreparedStatement wrapPreparedStatement(final Connection wrappedConnection, final PreparedStatement rawStatement,
			final String query)
	{
		// The cast requires the wrapped connection to be a ConnectionImpl; any other Connection
		// type throws ClassCastException.
		return new FlexibleSearchPreparedStatementImpl((ConnectionImpl) wrappedConnection, rawStatement, query);
	}

	public HybrisDataSource createDataSource(final String id, final Tenant tenant, final Map<String, String> connectionParams,
			final boolean readOnly)
	{
		// Always creates a read-only data source, whatever readOnly says;
		// ReadWriteVjdbcDataSourceImplFactory overrides this to pass false.
		return new FlexibleSearchDataSourceImpl(tenant, id, connectionParams, true, this);
	}

	public Statement wrapStatement(final Connection wrappedConnection, final Statement rawStatement)
	{
		return new FlexibleSearchStatementImpl((ConnectionImpl) wrappedConnection, rawStatement);
	}

	@Override
	public ResultSet wrapResultSet(final Statement wrappedStatement, final ResultSet rawResultSet)
	{
      final ResultSet superResultSet = super.wrapResultSet(wrappedStatement, rawResultSet);
      // This wrapping is applied on top of the parent's, so getMetaData on the returned set
      // reports NVARCHAR columns as VARCHAR.
      return new NVarcharAwareResultSet(superResultSet);
	}



}
