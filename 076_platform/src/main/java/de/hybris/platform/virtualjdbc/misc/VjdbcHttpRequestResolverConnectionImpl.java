/*
 * Reads a VJDBC connect request from the servlet body in the constructor. It reads the URL, the
 * connect properties, the client info and the calling context in that fixed order, which must
 * match the order the client wrote them. Deserialization is limited to the class names accepted by
 * isAllowedClass, and prepareProperties adds the tenant id and login keys to the properties. The
 * connection id is not part of the request: it is supplied afterwards through setUIDEx and read
 * back through getUIDEx and getConnectionUid.
 */
package de.hybris.platform.virtualjdbc.misc;

import de.hybris.platform.virtualjdbc.VJdbcUtil;
import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.serial.CallingContext;
import de.simplicit.vjdbc.serial.UIDEx;
import de.simplicit.vjdbc.util.StreamCloser;

import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Request context used by connect command
 * 
 *
 */
public class VjdbcHttpRequestResolverConnectionImpl extends AbstractVjdbcHttpRequestResolver
{
	private static final Logger LOG = Logger.getLogger(VjdbcHttpRequestResolverConnectionImpl.class.getName());

	private final CallingContext ctx;
	private final String url;
	private final Properties props;
	private final Properties clientInfo;

	// is an output - set from outside via setUIDEx
	private UIDEx connuid = null;

	public VjdbcHttpRequestResolverConnectionImpl(final HttpServletRequest request) throws IOException, IllegalStateException,
			ClassNotFoundException
	{
		ObjectInputStream _oiStream = null;
		try
		{
			// resolveClass is called for each class descriptor in the stream, so a name that
			// isAllowedClass rejects aborts the read with InvalidClassException before that class
			// is loaded.
			_oiStream = new ObjectInputStream(request.getInputStream())
			{
				@Override
				protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if (!isAllowedClass(desc.getName()))
					{
						throw new InvalidClassException(desc.getName(), "class not allowed in connect request");
					}
					return super.resolveClass(desc);
				}
			};
			url = _oiStream.readUTF();
			// The tenant comes from the request itself via VJdbcUtil, not from the deserialized
			// properties.
			props = prepareProperties((Properties) _oiStream.readObject(), VJdbcUtil.getTenant(request));
			clientInfo = (Properties) _oiStream.readObject();
			ctx = (CallingContext) _oiStream.readObject();
		}
		catch (final EOFException e)
		{
			// A body that ends early becomes IllegalStateException. With debug on, the headers,
			// content type and length, auth type and remote address are logged first.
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
			// Closes the stream on both success and failure.
			StreamCloser.close(_oiStream);
		}
	}


	/**
	 * Matches Properties and its superclass Hashtable exactly, because a serialized Properties
	 * also carries a Hashtable descriptor. Also accepts everything under java.lang and the vjdbc
	 * serial package.
	 */
	private static boolean isAllowedClass(final String name)
	{
		return "java.util.Properties".equals(name) || "java.util.Hashtable".equals(name) || name.startsWith("java.lang.")
				|| name.startsWith("de.simplicit.vjdbc.serial.");
	}

	@Override
	public CallingContext getCallingContext()
	{
		return ctx;
	}

	@Override
	public Properties getClientInfo()
	{
		return clientInfo;
	}

	/**
	 * A connect request carries neither a client id nor a command, so these two accessors are
	 * unsupported.
	 */
	@Override
	public Long getClientUid()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Command getCommand()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public UIDEx getUIDEx()
	{
		return connuid;
	}

	@Override
	public Long getConnectionUid()
	{
		// Requires setUIDEx to have been called first; while connuid is still null, this throws
		// NullPointerException.
		return connuid.getUID();
	}

	@Override
	public void setUIDEx(final UIDEx uuid)
	{
		connuid = uuid;
	}

	@Override
	public Properties getProperties()
	{
		return props;
	}

	@Override
	public String getUrl()
	{
		return url;
	}



	@Override
	public String toString()
	{
		return new StringBuilder("VjdbcHttpRequestResolverConnectionImpl{").append("clientInfo=").append(clientInfo)
				.append(", ctx=").append(ctx).append(", url='").append(url).append('\'').append(", props=").append(props)
				.append(", connuid=").append(connuid).append('}').toString();
	}


}
