/*
 * Stand-in for VJDBC's CommandProcessor (de.simplicit.vjdbc, not on any registry): keeps the server's JDBC objects by
 * id and runs the clients' commands on them.
 */
package de.simplicit.vjdbc.server.command;

import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.command.DestroyCommand;
import de.simplicit.vjdbc.command.JdbcInterfaceType;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;
import de.simplicit.vjdbc.server.config.ConnectionConfiguration;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;

/**
 * Keeps the server's JDBC objects by id, each under the connection it belongs to, and runs the clients' commands on
 * them. A command's result that is a JDBC object stays on the server: the client gets its id.
 */
public final class CommandProcessor
{
	private static final Logger LOG = Logger.getLogger(CommandProcessor.class);
	private static final CommandProcessor INSTANCE = new CommandProcessor();

	private final AtomicLong uids = new AtomicLong();
	private final Map<Long, Map<Long, Object>> connections = new ConcurrentHashMap<>();

	private CommandProcessor()
	{
		// the one instance
	}

	public static CommandProcessor getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Keeps the connection for the commands of the client.
	 *
	 * @return the id of the connection
	 */
	public UIDEx registerConnection(final Connection connection, final ConnectionConfiguration config,
			final Properties clientInfo, final CallingContext ctx)
	{
		final Long uid = Long.valueOf(uids.incrementAndGet());
		final Map<Long, Object> objects = new ConcurrentHashMap<>();
		objects.put(uid, connection);
		connections.put(uid, objects);
		if (LOG.isDebugEnabled())
		{
			LOG.debug("connection " + uid + " of " + (config == null ? null : config.getId()) + " for " + clientInfo);
		}
		return new UIDEx(uid, JdbcInterfaceType.indexOf(connection));
	}

	/**
	 * Runs the command on the object of the id that belongs to the connection.
	 *
	 * @return the command's result, or the id of the JDBC object it returned
	 * @throws SQLException
	 *            if the connection or the object is unknown, the command failed or its result can't go to the client
	 */
	public Object process(final Long connuid, final Long uid, final Command command, final CallingContext ctx)
			throws SQLException
	{
		final Map<Long, Object> objects = connections.get(connuid);
		final Object target = objects == null ? null : objects.get(uid);
		if (target == null)
		{
			throw new SQLException("no object " + uid + " of connection " + connuid + " for " + command);
		}
		try
		{
			if (command instanceof DestroyCommand)
			{
				if (uid.equals(connuid))
				{
					destroyConnection(connuid);
				}
				else
				{
					objects.remove(uid);
					command.execute(target);
				}
				return null;
			}
			final Object result = command.execute(target);
			final int interfaceType = JdbcInterfaceType.indexOf(result);
			if (interfaceType >= 0)
			{
				final Long resultUid = Long.valueOf(uids.incrementAndGet());
				objects.put(resultUid, result);
				return new UIDEx(resultUid, interfaceType);
			}
			if (result != null && !(result instanceof Serializable))
			{
				throw new SQLException(command + " returned " + result.getClass().getName() + ", which cannot go to the client");
			}
			return result;
		}
		catch (final SQLException e)
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(command + " failed, called at " + ctx, e);
			}
			throw e;
		}
	}

	/**
	 * Closes the connection's objects and the connection itself, and forgets them; an unknown id does nothing.
	 */
	public void destroyConnection(final Long connuid) throws SQLException
	{
		final Map<Long, Object> objects = connections.remove(connuid);
		if (objects == null)
		{
			return;
		}
		final Connection connection = (Connection) objects.remove(connuid);
		final List<Object> rest = new ArrayList<>(objects.values());
		try
		{
			for (final Object object : rest)
			{
				if (object instanceof AutoCloseable && !(object instanceof Connection))
				{
					new DestroyCommand(connuid, JdbcInterfaceType.indexOf(object)).execute(object);
				}
			}
		}
		finally
		{
			connection.close();
		}
	}
}
