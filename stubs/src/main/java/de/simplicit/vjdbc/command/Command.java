/*
 * Stand-in for VJDBC's Command (de.simplicit.vjdbc, not on any registry): a call that the client sends to a JDBC
 * object on the server.
 */
package de.simplicit.vjdbc.command;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * A call that the client sends to a JDBC object on the server.
 */
public interface Command extends Serializable
{
	/**
	 * Runs the call on the server's JDBC object.
	 */
	Object execute(Object target) throws SQLException;
}
