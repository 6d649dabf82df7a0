/*
 * Reads a VJDBC command request from the servlet body in the constructor. It reads the connection
 * id, the client id, the command and the calling context in that order, logging each at debug
 * level as it arrives. Class names met during deserialization are checked by isAllowedClass, which
 * also accepts arrays of allowed types. Only the ids, the command and the context are exposed; the
 * connect-only accessors throw UnsupportedOperationException.
 */
package de.hybris.platform.virtualjdbc.misc;

import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;
import de.simplicit.vjdbc.util.StreamCloser;

import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Request context used by processCommand command
 * 
 *
 */
public class VjdbcHttpRequestResolverProcessImpl extends AbstractVjdbcHttpRequestResolver
{
	private static final Logger LOG = Logger.getLogger(VjdbcHttpRequestResolverProcessImpl.class.getName());

	private final CallingContext ctx;

	private final Long uid;

	private final Command command;

	private final Long connectionUid;

	/**
	 * The primitive types that a command's parameter types name, such as int.
	 */
	private static final Set<String> PRIMITIVE_TYPES = new HashSet<String>(Arrays.asList("boolean", "byte", "char", "short",
			"int", "long", "float", "double"));


	public VjdbcHttpRequestResolverProcessImpl(final HttpServletRequest request) throws IOException, IllegalStateException,
			ClassNotFoundException
	{
		ObjectInputStream _oiStream = null;
		try
		{
			_oiStream = new ObjectInputStream(request.getInputStream())
			{
				@Override
				protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if (!isAllowedClass(desc.getName()))
					{
						throw new InvalidClassException(desc.getName(), "Class not allowed for deserialization");
					}
					return super.resolveClass(desc);
				}
			};
			// The casts assume the client wrote exactly this sequence; an object of another type
			// at any position fails with ClassCastException.
			connectionUid = (Long) _oiStream.readObject();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder(" read from stream connuid ").append(connectionUid).toString());
			}
			uid = (Long) _oiStream.readObject();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder(" read from stream uid ").append(uid).toString());
			}
			command = (Command) _oiStream.readObject();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder(" read from stream command ").append(command).toString());
			}
			ctx = (CallingContext) _oiStream.readObject();
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder(" read from stream context ").append(ctx).toString());
			}
		}
		catch (final EOFException e)
		{
			// As in the connect resolver, a truncated body becomes IllegalStateException after an
			// optional debug dump of request details.
			if (LOG.isDebugEnabled())
			{
				final StringBuffer msg = new StringBuffer(1000);
				msg.append("read from stream failed ::\n");
				msg.append("\theaders ::\n");
				final Enumeration enumHeader = request.getHeaderNames();
				while (enumHeader.hasMoreElements())
				{
					LOG.debug(enumHeader.nextElement() + "\n");
				}
				msg.append(new StringBuilder("content type ::\n").append(request.getContentType()).toString());
				msg.append(new StringBuilder("content length ::\n").append(request.getContentLength()).toString());
				msg.append(new StringBuilder("auth type ::\n").append(request.getAuthType()).toString());
				msg.append(new StringBuilder("remote ::\n").append(request.getRemoteAddr()).append(":")
						.append(request.getRemotePort()).toString());
				LOG.debug(msg.toString(), e);
			}
			throw new IllegalStateException(e);
		}
		finally
		{
			StreamCloser.close(_oiStream);
		}
	}

	/**
	 * Array descriptors are unwrapped before the prefix test. For example, "[[I" strips to "I" and
	 * is accepted at once, while "[Ljava.lang.String;" strips to "java.lang.String" and passes the
	 * java. prefix. Names that are not arrays go straight to the prefix and primitive-name checks.
	 */
	private static boolean isAllowedClass(final String className)
	{
		String name = className;
		if (name.startsWith("["))
		{
			while (name.startsWith("["))
			{
				name = name.substring(1);
			}
			// Any one-character remainder is accepted here without further checks.
			if (name.length() == 1)
			{
				return true;
			}
			// Object arrays use the form L<name>; and are reduced to the bare class name.
			if (name.startsWith("L") && name.endsWith(";"))
			{
				name = name.substring(1, name.length() - 1);
			}
		}
		// Broader than the connect resolver's list: it accepts all of java.*, the whole vjdbc
		// package tree and this platform's virtualjdbc package.
		return name.startsWith("java.") || name.startsWith("de.simplicit.vjdbc.")
				|| name.startsWith("de.hybris.platform.virtualjdbc.") || PRIMITIVE_TYPES.contains(name);
	}

	@Override
	public CallingContext getCallingContext()
	{
		return ctx;
	}

	/**
	 * Client info, properties and the URL belong only to the connect request, so their accessors
	 * are unsupported here.
	 */
	@Override
	public Properties getClientInfo()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Long getClientUid()
	{
		return uid;
	}

	@Override
	public Command getCommand()
	{
		return command;
	}

	@Override
	public UIDEx getUIDEx()
	{
		// A command request carries no connection handle; the id arrives as a plain Long through
		// getConnectionUid.
		throw new UnsupportedOperationException("Info not available");
	}

	@Override
	public void setUIDEx(final UIDEx uuid)
	{
		throw new UnsupportedOperationException("Info not available");
	}

	@Override
	public Long getConnectionUid()
	{
		return connectionUid;
	}

	@Override
	public Properties getProperties()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String getUrl()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString()
	{
		return new StringBuilder("VjdbcHttpRequestResolverProcessImpl{").append("command=").append(command).append(", ctx=")
				.append(ctx).append(", uid=").append(uid).append(", connectionUid=").append(connectionUid).append('}').toString();
	}


}
