/*
 * Stand-in for VJDBC's DestroyCommand (de.simplicit.vjdbc, not on any registry): the client closed its proxy of a
 * JDBC object, so the server closes the object and forgets it.
 */
package de.simplicit.vjdbc.command;

import java.sql.SQLException;

/**
 * Closes a JDBC object of the server; the server then forgets its id.
 */
public class DestroyCommand implements Command
{
	private static final long serialVersionUID = 1L;

	private final Long _uid;
	/**
	 * The index of the object's interface in {@link JdbcInterfaceType#_interfaces}.
	 */
	private final int _interfaceType;

	public DestroyCommand(final Long uid, final int interfaceType)
	{
		this._uid = uid;
		this._interfaceType = interfaceType;
	}

	@Override
	public Object execute(final Object target) throws SQLException
	{
		try
		{
			((AutoCloseable) target).close();
		}
		catch (final SQLException e)
		{
			throw e;
		}
		catch (final Exception e)
		{
			throw new SQLException("cannot close " + target, e);
		}
		return null;
	}

	@Override
	public String toString()
	{
		return "DestroyCommand[" + _uid + "/" + JdbcInterfaceType._interfaces[_interfaceType].getSimpleName() + "]";
	}
}
