/*
 * Stand-in for VJDBC's JdbcInterfaceType (de.simplicit.vjdbc, not on any registry): the JDBC interfaces whose objects
 * stay on the server, by index.
 */
package de.simplicit.vjdbc.command;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Savepoint;
import java.sql.Statement;

/**
 * The JDBC interfaces whose objects stay on the server; the client holds proxies of them.
 */
public final class JdbcInterfaceType
{
	/**
	 * The interfaces, sub interfaces before their super interfaces.
	 */
	public static final Class[] _interfaces =
	{ Connection.class, CallableStatement.class, PreparedStatement.class, Statement.class, ResultSet.class,
			DatabaseMetaData.class, ResultSetMetaData.class, ParameterMetaData.class, Savepoint.class };

	private JdbcInterfaceType()
	{
		// static access only
	}

	/**
	 * @return the index of the first interface that the object implements, or -1 for none
	 */
	public static int indexOf(final Object object)
	{
		for (int i = 0; i < _interfaces.length; i++)
		{
			if (_interfaces[i].isInstance(object))
			{
				return i;
			}
		}
		return -1;
	}
}
