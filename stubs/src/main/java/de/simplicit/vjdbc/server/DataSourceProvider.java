/*
 * Stand-in for VJDBC's DataSourceProvider (de.simplicit.vjdbc, not on any registry): where the server takes the
 * connections of a configured virtual connection from.
 */
package de.simplicit.vjdbc.server;

import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * Hands out the data source of a virtual connection, for the login properties of the client.
 */
public interface DataSourceProvider
{
	DataSource getDataSource(Properties loginProperties) throws SQLException;
}
