/*
 * Servlet filter in front of vjdbc HTTP calls that ties each vjdbc connection to a platform user
 * session, choosing work by the vjdbc-method header. On connect it checks the login, records
 * whether writes are allowed, opens a connection from the tenant's data source, registers it with
 * CommandProcessor and caches its UID with the login. On process it finds the login by connection
 * UID and binds that user and all catalog versions to the JaloSession. The resolver built in
 * pre-handling is kept as a request attribute so doPostRequest can drop the cache entry when a
 * connection is destroyed.
 */
package de.hybris.platform.virtualjdbc.filter;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionClosedException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.user.UserManager;
import de.hybris.platform.jdbcwrapper.ConnectionImpl;
import de.hybris.platform.util.RootRequestFilter;
import de.hybris.platform.virtualjdbc.HybrisVJdbcProperties;
import de.hybris.platform.virtualjdbc.VJdbcUtil;
import de.hybris.platform.virtualjdbc.constants.VjdbcConstants;
import de.hybris.platform.virtualjdbc.db.HybrisDataSourceProvider;
import de.hybris.platform.virtualjdbc.login.VirtualDataSourceAuthenticationHandler;
import de.hybris.platform.virtualjdbc.misc.VjdbcHttpRequestResolver;
import de.hybris.platform.virtualjdbc.misc.VjdbcHttpRequestResolverConnectionImpl;
import de.hybris.platform.virtualjdbc.misc.VjdbcHttpRequestResolverProcessImpl;
import de.hybris.vjdbc.SQLUserNotFoundException;
import de.simplicit.vjdbc.VJdbcException;
import de.simplicit.vjdbc.command.Command;
import de.simplicit.vjdbc.command.DestroyCommand;
import de.simplicit.vjdbc.command.JdbcInterfaceType;
import de.simplicit.vjdbc.serial.UIDEx;
import de.simplicit.vjdbc.server.command.CommandProcessor;
import de.simplicit.vjdbc.server.config.ConnectionConfiguration;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Http Hybris layer for checking if user name of connection is consistent with user name of session
 * 
 * <p>
 * Relation between virtual JDBC objects
 * 
 * <pre>
 * Session Relation <->  Connection Relation                 <-> login information                      
 *         <def>             <filter>                               <data source>
 *                    
 * JaloSession (x1)  1 -> * JspFilter (x1)                         UserA
 * |                                                                 |
 * |-> Connection (x1) 1 -> * VJDBCConnection                        |
 *                                |                                  |
 *                                |-> CommandProcessor(x1) 1 -> * VJDBCConnection-UIDEx
 *                                                                  |                |
 *                                                                  |                |
 *                                   hybris tenant <--------- UserA <- HttpConnectionResolver  <- UserA
 *                                         |        1 -> *
 *                                         |
 *                                         -> session <-dependent on-> realm
 * 
 * </pre>
 * 
 * 
 */
public class VjdbcConnectionFilter extends RootRequestFilter
{

	private static final Logger LOG = Logger.getLogger(VjdbcConnectionFilter.class.getName());

	/**
	 * Sent as the vjdbc-error-code header value whenever a VJdbcException or
	 * SQLUserNotFoundException is reported to the client.
	 */
	private static final int GENERAL_LOGIN_ERROR_CODE = 550;

	/**
	 * Shared across requests and set in init: filled with UID, login and connection on connect,
	 * read on process calls to find the user, and emptied on connection destroy or filter destroy.
	 */
	private VjdbcConnectionUidCache sessionConnectionUids; //NOPMD

	/**
	 * Fetched in init and handed to CommandProcessor for every connection registered.
	 */
	private ConnectionConfiguration connectionConfiguration;//NOPMD


	/**
	 * Requests without the vjdbc-method header, or arriving before the system is initialized,
	 * return false before any session is created; a header value other than connect or process
	 * returns true without pre-handling.
	 */
	protected boolean doPreRequest(final HttpServletRequest request, final HttpServletResponse response) throws ServletException
	{

		if (!JaloConnection.getInstance().isSystemInitialized())
		{
			return false;
		}
		final String method = request.getHeader(VjdbcConstants.Http.VJDBC_METHOD);
		if (method == null)
		{
			return false;
		}

		try
		{
			// Reuses the current JaloSession if there is one; otherwise an anonymous customer
			// session is created, whose user is then replaced by the vjdbc login.
			final JaloSession session = JaloSession.hasCurrentSession() ? JaloSession.getCurrentSession() : JaloConnection
					.getInstance().createAnonymousCustomerSession();
			if (VjdbcConstants.Http.PROCESS_ACTION.equals(method))
			{
				prehandleProcessRequest(request, session);
			}
			else if (VjdbcConstants.Http.CONNECT_ACTION.equals(method))
			{
				prehandleConnectRequest(request, session);
			}
		}
		catch (final ClassNotFoundException e)
		{
			throw new ServletException(e.getMessage(), e);
		}
		catch (final IOException e)
		{
			throw new ServletException(e.getMessage(), e);
		}
		catch (final JaloSecurityException e)
		{
			throw new ServletException(e.getMessage(), e);
		}
		catch (final VJdbcException | SQLUserNotFoundException e)
		{
			// Login and vjdbc failures are written to the response instead of raised as a servlet
			// error, and the method still returns true.
			sendExceptionInResponse(response, e);
		}
		catch (final SessionClosedException e)
		{
			LOG.debug(" Session was disposed ", e);
			throw new ServletException("Session has been closed in the  meantime, please relogin.");
		}
		return true;
	}

	private void sendExceptionInResponse(final HttpServletResponse response, final Exception e)
	{
		// Headers are set before the body is written, because once the object stream writes and
		// flushes, the response may be committed and later headers would be lost.
		response.setHeader(VjdbcConstants.Http.HEADER_MESSAGE_KEY, e.getMessage());
		response.setHeader(VjdbcConstants.Http.HEADER_CODE_KEY, String.valueOf(GENERAL_LOGIN_ERROR_CODE));
		try
		{
			final ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());
			try
			{
				// The exception itself is Java-serialized into the body so the client can read it
				// back as an object.
				oos.writeObject(e);
			}
			finally
			{
				if (oos != null)
				{
					oos.close();
				}
			}
		}
		catch (final IOException ex)
		{
			// A failed write becomes an unchecked exception, which doPreRequest does not catch.
			throw new RuntimeException("Cannot write exception to response stream", ex);
		}

		LOG.info(new StringBuilder(" Native VJdbcException  : ").append(e.getMessage()).toString());
		if (LOG.isDebugEnabled())
		{
			LOG.debug(e);
		}
	}

	/**
	 * handles process requests: binds the user of the cached connection to the session
	 * 
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void prehandleProcessRequest(final HttpServletRequest request, final JaloSession session) throws IOException,
			ClassNotFoundException
	{
		final VjdbcHttpRequestResolver resolver = new VjdbcHttpRequestResolverProcessImpl(request);
		// Destroy commands skip user binding, so a destroy for an unknown or already removed UID
		// does not fail here.
		if (asDestroyCommand(resolver) == null)
		{

			// The key is the UID cached by prehandleConnectRequest; a missing entry makes
			// checkNotNull throw NullPointerException naming the UID and resolver.
			final String sessionUserId = sessionConnectionUids.get(resolver.getConnectionUid());

			Preconditions.checkNotNull(sessionUserId, new StringBuilder().append("Given user for connection ")
					.append(resolver.getConnectionUid()).append(" was not found for ")
					.append(Joiner.on(",").join("[", resolver, "]")).toString());

			// checkArgument throws IllegalArgumentException when the session is null or closed.
			Preconditions.checkArgument((session != null && (!session.isClosed())), new StringBuilder()
					.append("Given session  for connection ").append(resolver.getConnectionUid()).append(" is either ")
					.append("closed or not-active ").toString());
			session.setUser(UserManager.getInstance().getUserByLogin(sessionUserId));
			setCatalogVersionsAtSession(session);
			// The bound JaloSession is also stored in the HTTP session under jalosession.
			request.getSession().setAttribute("jalosession", session);
		}
		// Set for destroy commands too, because doPostRequest needs the resolver to remove the
		// connection from the cache.
		request.setAttribute(VjdbcConstants.Http.REQUEST_ATTRIBUTE_RESOLVER, resolver);
	}

	/**
	 * handles connect requests: checks the login, registers a new connection and caches it for its user
	 */
	private void prehandleConnectRequest(final HttpServletRequest request, final JaloSession session) throws ServletException,
			VJdbcException, ClassNotFoundException, IOException, SQLUserNotFoundException
	{
		VjdbcHttpRequestResolver resolver;
		try
		{
			resolver = new VjdbcHttpRequestResolverConnectionImpl(request);
			// If the login check or connection creation fails, this throws before the session or
			// the cache is changed.
			final ConnectionImpl conn = prepareConnection(resolver);
			try
			{
				// The session user is the vjdbc.login.user login sent by the client, already
				// checked in prepareConnection.
				session.setUser(UserManager.getInstance().getUserByLogin(resolver.getProperties().getProperty("vjdbc.login.user")));
				setCatalogVersionsAtSession(session);
				// Registration yields the UIDEx whose UID the client sends back on later process
				// calls; it is stored in the resolver and used as the cache key.
				final UIDEx connectionId = CommandProcessor.getInstance().registerConnection(conn, connectionConfiguration,
						resolver.getClientInfo(), resolver.getCallingContext());
				resolver.setUIDEx(connectionId);
				sessionConnectionUids.put(connectionId.getUID(),
						resolver.getProperties().getProperty("vjdbc.login.user"), conn);

				if (LOG.isDebugEnabled())
				{
					LOG.debug(new StringBuilder().append("Got connection data ::").append(connectionId.getUID())
							.append(", session info ::")
							.append(conn.getDataSource().getTenant().getActiveSession())
							.append(", user ::")
							.append(resolver.getProperties().getProperty("vjdbc.login.user")).toString());
				}
				request.setAttribute(VjdbcConstants.Http.REQUEST_ATTRIBUTE_RESOLVER, resolver);
			}
			finally
			{
				// The local connection handle is closed in finally on both the success and the
				// failure path.
				if (conn != null)
				{
					conn.close();
				}
			}
		}
		catch (final SQLException e)
		{
			// SQL errors during setup become ServletExceptions, unlike login errors, which
			// propagate to doPreRequest and are sent to the client.
			throw new ServletException(e.getMessage(), e);
		}

	}

	/**
	 * Request to create connection may throw {@link SQLUserNotFoundException}
	 */
	private ConnectionImpl prepareConnection(final VjdbcHttpRequestResolver resolver) throws VJdbcException, ServletException,
			SQLUserNotFoundException
	{
		ConnectionImpl conn = null;
		try
		{
			// Must run before createConnection: it writes the readWriteAllowed property that
			// HybrisDataSourceProvider reads to pick the vjdbcRW or vjdbc data source; without it
			// the read-only vjdbc one is chosen, since a null value never equals true.
			checkLoginAndReadWriteStatus(resolver.getProperties());
			conn = createConnection(resolver);

			// prepareForUse is called only when the underlying connection exists and is still
			// open.
			if (conn.getUnderlayingConnection() != null && (!conn.getUnderlayingConnection().isClosed()))
			{
				conn.prepareForUse();
			}
		}
		catch (final SQLUserNotFoundException e)
		{
			// Rethrown unchanged so doPreRequest can serialize it to the client through
			// sendExceptionInResponse.
			throw e;
		}
		catch (final SQLException e)
		{
			// A connection obtained before the failure is closed; an error while closing is only
			// logged, so the original error is the one thrown.
			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (final SQLException ex)
				{
					LOG.debug("Cannot close connection", ex);
				}
			}
			throw new ServletException(e.getMessage(), e);
		}

		return conn;
	}

	/**
	 * Since driver is global one need to check user credentials in order to know if he should be able to perform
	 * read/write operations or only read. The result is stored in the properties and used by
	 * {@link #createConnection(VjdbcHttpRequestResolver)}
	 *
	 */
	private void checkLoginAndReadWriteStatus(final Properties props) throws VJdbcException, SQLUserNotFoundException
	{
		final String login = props.getProperty("vjdbc.login.user");

		final String password = props.getProperty("vjdbc.login.password");
		// A missing tenant stays null here, whereas HybrisDataSourceProvider later falls back to
		// master for the same missing property.
		final String tenant = props.get(HybrisVJdbcProperties.LOGIN_TENANT) == null ? null : String.valueOf(props
				.get(HybrisVJdbcProperties.LOGIN_TENANT));

		final VirtualDataSourceAuthenticationHandler authenticationHandler = new VirtualDataSourceAuthenticationHandler();
		final String readWriteStatus = String.valueOf(authenticationHandler.checkLogin(login, password, tenant));
		// Stores the string form of the checkLogin result, e.g. true, which isReadWriteAllowed
		// compares case-insensitively with true; any readWriteAllowed value sent by the client is
		// overwritten.
		props.put(HybrisVJdbcProperties.READ_WRITE, readWriteStatus);
	}

	/**
	 * Creates a new connection from the data source matching the login properties of the request.
	 */
	private ConnectionImpl createConnection(final VjdbcHttpRequestResolver resolver) throws SQLException
	{
		final HybrisDataSourceProvider dataSourceProvider = new HybrisDataSourceProvider();
		// Tenant and read/write choice both come from the resolver's properties, as filled in by
		// checkLoginAndReadWriteStatus.
		final DataSource dataSource = dataSourceProvider.getDataSource(resolver.getProperties());
		// The cast requires the platform data source to hand out ConnectionImpl instances.
		return (ConnectionImpl) dataSource.getConnection();
	}

	/**
	 * handles process requests after they were processed
	 * 
	 */
	protected void doPostRequest(final HttpServletRequest request, final HttpServletResponse response) throws ServletException
	{
		final String method = request.getHeader(VjdbcConstants.Http.VJDBC_METHOD);

		// Mirrors doPreRequest: requests without the vjdbc-method header are left alone.
		if (method == null)
		{
			return;
		}
		else
		{
			final Object untypedResolver = request.getAttribute(VjdbcConstants.Http.REQUEST_ATTRIBUTE_RESOLVER);
			// No resolver attribute means pre-handling did not finish, for example because it
			// threw or the method was neither connect nor process, so nothing is done.
			if (!(untypedResolver instanceof VjdbcHttpRequestResolver))
			{
				return;
			}
			final VjdbcHttpRequestResolver resolver = (VjdbcHttpRequestResolver) untypedResolver;
			try
			{
				// Connect calls need no post-handling, because their cache entry was already added
				// in prehandleConnectRequest.
				if (VjdbcConstants.Http.PROCESS_ACTION.equals(method))
				{
					posthandleProcessRequest(resolver);
				}

			}
			catch (final SessionClosedException e)
			{
				LOG.debug(" Session was disposed ", e);
				throw new ServletException("Session has been closed in the  meantime, please relogin.");
			}
		}
	}

	private void posthandleProcessRequest(final VjdbcHttpRequestResolver resolver) //NOPMD
	{
		handleDisconnectRequest(resolver);
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Received command ").append(resolver.getCommand())
					.append(" for cached  conn uid ").append(resolver.getConnectionUid()).toString());
		}
	}


	/**
	 * Deregister destroy command
	 */
	private void handleDisconnectRequest(final VjdbcHttpRequestResolver resolver)
	{
		final Command command = asDestroyCommand(resolver);
		if (command == null)
		{
			return;
		}
		final DestroyCommand destroyCommand = (DestroyCommand) command;
		// The interface type is read from DestroyCommand's private _interfaceType field by
		// reflection; the int is an index into JdbcInterfaceType._interfaces.
		final int idx = (Integer) getPrivateFieldValue(destroyCommand, "_interfaceType");

		// Only destroying a java.sql.Connection removes and closes the cached entry; destroying a
		// statement or result set leaves it cached.
		if (isConnectionDestroyCommand(idx))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder().append("Received destroy for connection  uid :")
						.append(getPrivateFieldValue(destroyCommand, "_uid")).toString());
			}
			sessionConnectionUids.removeAndClose(resolver.getConnectionUid());
		}
	}

	private Object getPrivateFieldValue(final Object object, final String fieldName)
	{
		try
		{
			// getDeclaredField looks only at fields declared on the object's own runtime class,
			// not inherited ones.
			final Field field = object.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(object);
		}
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex)
		{
			// Any reflective failure is rethrown unchecked, naming the field and the class.
			throw new RuntimeException(new StringBuilder().append("Cannot get field value via reflection; field name: ")
					.append(fieldName).append("; class: ").append(object.getClass()).toString(), ex);
		}
	}

	/**
	 * Returns null for any command that is not a DestroyCommand, including a null command.
	 */
	private Command asDestroyCommand(final VjdbcHttpRequestResolver resolver)
	{
		final Command command = resolver.getCommand();
		if (!(command instanceof DestroyCommand))
		{
			return null;
		}
		return command;

	}

	private Class getInterfaceClass(final int idx)
	{
		// An index at or past the array length, e.g. 5 for an array of length 5, is rejected with
		// IllegalArgumentException.
		if (JdbcInterfaceType._interfaces.length > idx)
		{
			return JdbcInterfaceType._interfaces[idx];
		}
		throw new IllegalArgumentException(new StringBuilder().append("Incorrect destroy signal class ").append(idx).toString());
	}

	private boolean isConnectionDestroyCommand(final int idx)
	{
		return Connection.class.equals(getInterfaceClass(idx));
	}

	@Override
	public void destroy()
	{
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("Clearing all connections .... ").append(sessionConnectionUids).toString());
		}
		// Closes and forgets every cached connection before the reference is dropped and the
		// parent filter is destroyed.
		sessionConnectionUids.clearAll();
		sessionConnectionUids = null;
		super.destroy();
	}


	/**
	 * Creates URI of the request so that it will contain a tenant token
	 */
	protected String getURI(final HttpServletRequest request)
	{
		// Looks for the text tenant anywhere in the URI; if it is absent, the id resolved by
		// VJdbcUtil.getTenant is appended, e.g. /vjdbc with no tenant parameter becomes
		// /vjdbc;tenant=master.
		if (request.getRequestURI().indexOf(VJdbcUtil.TENANT_REQUEST_KEY) == -1)
		{
			return new StringBuilder().append(request.getRequestURI()).append(";").append(VJdbcUtil.TENANT_REQUEST_KEY).append("=")
					.append(VJdbcUtil.getTenant(request).getTenantID())
					.toString();
		}
		else
		{
			return request.getRequestURI();
		}
	}

	/**
	 * Gives session catalogversion details to VJDBC
	 * 
	 */
	private void setCatalogVersionsAtSession(final JaloSession session)
	{
		Preconditions.checkArgument(session != null);
		final Collection<CatalogVersion> availableCatalogVersions = getAllCatalogVersions(session);
		// The catalog versions, looked up without restrictions, are stored under the
		// catalogversions session attribute.
		session.setAttribute("catalogversions", availableCatalogVersions);
	}

	/**
	 * Gets all available catalogversions information
	 * 
	 */
	private Collection<CatalogVersion> getAllCatalogVersions(final JaloSession session)
	{
		final SessionContext localSessionCtx = session.createLocalSessionContext();
		Collection<CatalogVersion> availableCatalogVersions = null;
		try
		{

			// Restrictions are disabled only in this local context, so the lookup returns every
			// catalog version regardless of the bound user.
			localSessionCtx.setAttribute("disableRestrictions", Boolean.TRUE);
			availableCatalogVersions = CatalogManager.getInstance().getAllCatalogVersions();
			// An empty result is only logged at debug level and is still returned.
			if (availableCatalogVersions.isEmpty() && LOG.isDebugEnabled())
			{
				LOG.debug("Please verify if system is initialized properly, could not find any catalogversion");
			}
		}
		finally
		{
			// The local context is removed in finally so that disableRestrictions does not stay
			// active on the session after the lookup.
			if (localSessionCtx != null)
			{
				session.removeLocalSessionContext();
			}
		}

		return availableCatalogVersions;
	}

	@Override
	public void init(final FilterConfig filterConfig) throws ServletException
	{
		super.init(filterConfig);
		final ApplicationContext ctx = Registry.getSingletonGlobalApplicationContext();

		// Both beans are fetched once here; doPreRequest, doPostRequest and destroy rely on them
		// being set before any request arrives.
		sessionConnectionUids = ctx.getBean(VjdbcConnectionUidCache.class);

		connectionConfiguration = ctx.getBean(ConnectionConfiguration.class);

	}

}
