/*
 * Stand-in for VJDBC's LoginHandler (de.simplicit.vjdbc, not on any registry): checks the user and password that a
 * client connects with.
 */
package de.simplicit.vjdbc.server;

import de.simplicit.vjdbc.VJdbcException;

import java.sql.SQLException;

/**
 * Checks the login of a client; its answer, whether the user may write, goes into the login properties under
 * {@link #READ_WRITE_PROPERTY} for the {@link DataSourceProvider}.
 */
public interface LoginHandler
{
	String READ_WRITE_PROPERTY = "readWriteAllowed";

	/**
	 * @param realm
	 *           the realm (tenant) of the login, or null for the default one
	 * @return whether the user may write
	 * @throws SQLException
	 *            or VJdbcException if the user may not log in
	 */
	boolean checkLogin(String user, String password, String realm) throws SQLException, VJdbcException;
}
