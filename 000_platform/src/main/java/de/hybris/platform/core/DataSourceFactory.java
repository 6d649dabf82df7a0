package de.hybris.platform.core;

import de.hybris.platform.jdbcwrapper.HybrisDataSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Map;


/**
 * Creates the data sources of a tenant and wraps the statements and result sets of their connections.
 */
public interface DataSourceFactory
{
	/**
	 * @param connectionParams
	 *           the settings of the database: <code>db.url</code>, <code>db.username</code>, <code>db.password</code>
	 */
	HybrisDataSource createDataSource(String id, Tenant tenant, Map<String, String> connectionParams, boolean readOnly);

	/**
	 * @return a data source on the JNDI data source of the name
	 */
	HybrisDataSource createJNDIDataSource(String id, Tenant tenant, String fromJNDI, boolean readOnly);

	Statement wrapStatement(Connection wrappedConnection, Statement rawStatement);

	PreparedStatement wrapPreparedStatement(Connection wrappedConnection, PreparedStatement rawStatement, String query);

	ResultSet wrapResultSet(Statement wrappedStatement, ResultSet rawResultSet);
}
