/*
 * Stand-in for the JDBC driver of the platform's VJDBC client (de.hybris.vjdbc, shipped with VJDBC on no registry).
 * It talks to the CommandServer of the VJDBC stand-in.
 */
package de.hybris.vjdbc;

import de.simplicit.vjdbc.command.DestroyCommand;
import de.simplicit.vjdbc.command.JdbcInterfaceType;
import de.simplicit.vjdbc.command.ReflectiveCommand;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.net.URI;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * JDBC driver of the virtual connections of a VJDBC server: <code>jdbc:vjdbc:socket://host:port/connection id</code>,
 * with the properties <code>user</code> and <code>password</code> of the login. The JDBC objects stay on the server;
 * the client's are proxies whose calls run there.
 */
public class VirtualDriver implements Driver
{
	private static final String PREFIX = "jdbc:vjdbc:socket://";

	static
	{
		try
		{
			DriverManager.registerDriver(new VirtualDriver());
		}
		catch (final SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(final String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public Connection connect(final String url, final Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		final URI address = URI.create(url.substring("jdbc:vjdbc:".length()));
		final Properties login = new Properties();
		login.putAll(info);
		if (info.getProperty("user") != null)
		{
			login.setProperty("vjdbc.login.user", info.getProperty("user"));
		}
		if (info.getProperty("password") != null)
		{
			login.setProperty("vjdbc.login.password", info.getProperty("password"));
		}
		final Channel channel;
		try
		{
			channel = new Channel(new Socket(address.getHost(), address.getPort()));
		}
		catch (final IOException e)
		{
			throw new SQLException("cannot reach the VJDBC server of " + url, "08001", e);
		}
		final UIDEx connection;
		try
		{
			connection = (UIDEx) channel.request("connect", url, login, new Properties(), new CallingContext());
		}
		catch (final SQLException e)
		{
			channel.close();
			throw e;
		}
		return (Connection) channel.proxy(connection, connection.getUID());
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(final String url, final Properties info)
	{
		return new DriverPropertyInfo[]
		{ new DriverPropertyInfo("user", info.getProperty("user")), new DriverPropertyInfo("password", null) };
	}

	@Override
	public int getMajorVersion()
	{
		return 1;
	}

	@Override
	public int getMinorVersion()
	{
		return 0;
	}

	@Override
	public boolean jdbcCompliant()
	{
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException("no java.util.logging");
	}

	/**
	 * The socket of a virtual connection: one request at a time.
	 */
	private static final class Channel
	{
		private final Socket socket;
		private final ObjectOutputStream out;
		private final ObjectInputStream in;

		private Channel(final Socket socket) throws IOException
		{
			this.socket = socket;
			this.out = new ObjectOutputStream(socket.getOutputStream());
			this.out.flush();
			this.in = new ObjectInputStream(socket.getInputStream());
		}

		private synchronized Object request(final String operation, final Object... objects) throws SQLException
		{
			try
			{
				out.writeUTF(operation);
				for (final Object object : objects)
				{
					out.writeObject(object);
				}
				out.flush();
				out.reset();
				final boolean succeeded = in.readBoolean();
				final Object result = in.readObject();
				if (!succeeded)
				{
					throw (SQLException) result;
				}
				return result;
			}
			catch (final IOException | ClassNotFoundException e)
			{
				throw new SQLException("the VJDBC server doesn't answer", "08006", e);
			}
		}

		private void close()
		{
			try
			{
				socket.close();
			}
			catch (final IOException e)
			{
				// the connection is gone either way
			}
		}

		/**
		 * @return a proxy of the server's JDBC object of the id
		 */
		private Object proxy(final UIDEx uid, final Long connectionUid)
		{
			final Class<?> type = JdbcInterfaceType._interfaces[uid.getInterfaceType()];
			final InvocationHandler handler = new InvocationHandler()
			{
				private boolean closed;

				@Override
				public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable
				{
					switch (method.getName())
					{
						case "toString":
							return type.getSimpleName() + "@vjdbc" + uid.getUID();
						case "hashCode":
							return Integer.valueOf(uid.getUID().hashCode());
						case "equals":
							return Boolean.valueOf(proxy == args[0]);
						case "isClosed":
							if (closed)
							{
								return Boolean.TRUE;
							}
							break;
						case "close":
							if (!closed)
							{
								closed = true;
								try
								{
									request("process", connectionUid, uid.getUID(),
											new DestroyCommand(uid.getUID(), uid.getInterfaceType()), new CallingContext());
								}
								finally
								{
									if (uid.getUID().equals(connectionUid))
									{
										Channel.this.close();
									}
								}
							}
							return null;
						default:
							break;
					}
					final Object result = request("process", connectionUid, uid.getUID(), new ReflectiveCommand(method, args),
							new CallingContext());
					return result instanceof UIDEx ? proxy((UIDEx) result, connectionUid) : result;
				}
			};
			return Proxy.newProxyInstance(VirtualDriver.class.getClassLoader(), new Class<?>[]
			{ type }, handler);
		}
	}
}
