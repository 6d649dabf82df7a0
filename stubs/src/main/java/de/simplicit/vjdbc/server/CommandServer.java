/*
 * Stand-in for the server side of VJDBC's transports (de.simplicit.vjdbc, not on any registry): this one takes the
 * clients' connect and process requests, as serialized objects, over TCP.
 */
package de.simplicit.vjdbc.server;

import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;
import de.simplicit.vjdbc.server.command.CommandProcessor;
import de.simplicit.vjdbc.server.config.ConnectionConfiguration;
import de.simplicit.vjdbc.server.config.VJdbcConfiguration;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Serves the clients of the virtual connections on a TCP port. A client sends requests one after another, each an
 * operation name and its objects: <code>connect</code> (URL, login properties, client info, calling context: the
 * answer is the connection's {@link UIDEx}) or <code>process</code> (connection id, object id, {@link Command},
 * calling context: the answer is the command's result). Each answer is a flag (whether it succeeded) and the result or
 * the exception. The connections of a client that goes away are closed (those it
 * closed itself are no longer known then).
 */
public class CommandServer
{
	private static final Logger LOG = Logger.getLogger(CommandServer.class);

	private final ServerSocket serverSocket;

	/**
	 * Binds the port of the host's address.
	 */
	public CommandServer(final String host, final int port) throws IOException
	{
		serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
		final Thread acceptor = new Thread(this::accept, "vjdbc-server-" + port);
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public int getPort()
	{
		return serverSocket.getLocalPort();
	}

	public void stop()
	{
		try
		{
			serverSocket.close();
		}
		catch (final IOException e)
		{
			LOG.warn("cannot close " + serverSocket, e);
		}
	}

	private void accept()
	{
		while (!serverSocket.isClosed())
		{
			try
			{
				final Socket client = serverSocket.accept();
				final Thread worker = new Thread(() -> serve(client), "vjdbc-client-" + client.getPort());
				worker.setDaemon(true);
				worker.start();
			}
			catch (final SocketException e)
			{
				// the server socket was closed
			}
			catch (final IOException e)
			{
				LOG.warn("cannot accept a client", e);
			}
		}
	}

	private void serve(final Socket client)
	{
		final Set<Long> connectionUids = new HashSet<>();
		try (Socket socket = client;
				ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
				ObjectInputStream in = new ObjectInputStream(socket.getInputStream()))
		{
			// a request holds the classes of the JDK and of VJDBC only
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.**;de.simplicit.vjdbc.**;!*"));
			while (true)
			{
				final String operation = in.readUTF();
				Object result;
				boolean succeeded = true;
				try
				{
					if ("connect".equals(operation))
					{
						final UIDEx uid = connect((String) in.readObject(), (Properties) in.readObject(), (Properties) in.readObject(),
								(CallingContext) in.readObject());
						connectionUids.add(uid.getUID());
						result = uid;
					}
					else
					{
						result = CommandProcessor.getInstance().process((Long) in.readObject(), (Long) in.readObject(),
								(Command) in.readObject(), (CallingContext) in.readObject());
					}
				}
				catch (final SQLException | RuntimeException e)
				{
					succeeded = false;
					result = e;
				}
				catch (final Exception e)
				{
					succeeded = false;
					result = new SQLException(e.getMessage(), e);
				}
				out.writeBoolean(succeeded);
				out.writeObject(result);
				out.flush();
				out.reset();
			}
		}
		catch (final EOFException | SocketException e)
		{
			// the client went away
		}
		catch (final IOException e)
		{
			LOG.warn("cannot serve client " + client, e);
		}
		finally
		{
			for (final Long connuid : connectionUids)
			{
				try
				{
					CommandProcessor.getInstance().destroyConnection(connuid);
				}
				catch (final SQLException e)
				{
					LOG.warn("cannot close connection " + connuid + " of a client that went away", e);
				}
			}
		}
	}

	/**
	 * Opens a connection of the virtual connection that the URL names (after its last slash) for the login properties.
	 */
	private static UIDEx connect(final String url, final Properties loginProperties, final Properties clientInfo,
			final CallingContext ctx) throws Exception
	{
		final String id = url.substring(url.lastIndexOf('/') + 1);
		final ConnectionConfiguration config = VJdbcConfiguration.singleton().getConnection(id);
		final Connection connection = config.create(loginProperties);
		return CommandProcessor.getInstance().registerConnection(connection, config, clientInfo, ctx);
	}
}
