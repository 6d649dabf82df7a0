/*
 * Stand-in for VJDBC's ConnectionConfiguration (de.simplicit.vjdbc, not on any registry): one virtual connection that
 * the server offers, by id.
 */
package de.simplicit.vjdbc.server.config;

import de.simplicit.vjdbc.VJdbcException;
import de.simplicit.vjdbc.server.DataSourceProvider;
import de.simplicit.vjdbc.server.LoginHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/**
 * A virtual connection that the server offers: its connections come from the data source provider, after the login
 * handler (if there is one) accepted the client's user (<code>vjdbc.login.user</code>) and password
 * (<code>vjdbc.login.password</code>) in the realm <code>vjdbc.login.tenant</code>.
 */
public class ConnectionConfiguration
{
	private String id;
	private DataSourceProvider dataSourceProvider;
	private LoginHandler loginHandler;

	public String getId()
	{
		return id;
	}

	public void setId(final String id)
	{
		this.id = id;
	}

	public void setDataSourceProvider(final DataSourceProvider dataSourceProvider)
	{
		this.dataSourceProvider = dataSourceProvider;
	}

	public void setLoginHandler(final LoginHandler loginHandler)
	{
		this.loginHandler = loginHandler;
	}

	/**
	 * @return a new connection for the client's login properties
	 * @throws VJdbcException
	 *            if the login is refused
	 */
	public Connection create(final Properties loginProperties) throws SQLException, VJdbcException
	{
		if (loginHandler != null)
		{
			final boolean readWrite = loginHandler.checkLogin(loginProperties.getProperty("vjdbc.login.user"),
					loginProperties.getProperty("vjdbc.login.password"), loginProperties.getProperty("vjdbc.login.tenant"));
			loginProperties.setProperty(LoginHandler.READ_WRITE_PROPERTY, String.valueOf(readWrite));
		}
		return dataSourceProvider.getDataSource(loginProperties).getConnection();
	}
}
