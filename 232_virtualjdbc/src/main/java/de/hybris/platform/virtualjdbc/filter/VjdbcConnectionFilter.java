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
import de.hybris.platform.virtualjdbc.VJdbcUtil;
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
 * A Filter implementation for handling vjdbc requests. VJdbc relies on Session information to properly work. In order
 * to have per tenant specific session information, authentication handling and all other specific behavior, the
 * binding between vjdbc and hybris extension is done at the level of a Filter. First core method within which it
 * handles the request is the doPreRequest. This method allows hybris tenantAware attributes to be specific for tenant
 * and for the user who is logged in. Each of the process requests are passed further for further processing after
 * {@link RootRequestFilter#doPreRequest} , as they are compiled within the scope of hybris tenant and session
 * information and cached for a given connection. As closing of the connection is an indication that session is not
 * valid anymore, the cached entry is removed once the connection is closed. The close command comes for a connection
 * through the same method set. So doPostRequest method adheres to the same. The class implements the
 * {@link RootRequestFilter#doPreRequest} and {@link RootRequestFilter#doPostRequest}.
 */
public class VjdbcConnectionFilter extends RootRequestFilter
{
	/**
	 * Logger reference.
	 */
	private static final Logger LOG = Logger.getLogger(VjdbcConnectionFilter.class.getName());
	private final static int GENERAL_LOGIN_ERROR_CODE = 550;
	private VjdbcConnectionUidCache sessionConnectionUids;
	private ConnectionConfiguration connectionConfiguration;

	@Override
	protected boolean doPreRequest(final HttpServletRequest request, final HttpServletResponse response)
			throws ServletException
	{
		if (!JaloConnection.getInstance().isSystemInitialized())
		{
			return false;
		}
		final String method = request.getHeader("vjdbc-method");
		if (method == null)
		{
			return false;
		}
		JaloSession session = null;
		try
		{
			session = JaloSession.hasCurrentSession() ? JaloSession.getCurrentSession() : JaloConnection.getInstance()
					.createAnonymousCustomerSession();
			if ("process".equals(method))
			{
				prehandleProcessRequest(request, session);
			}
			else if ("connect".equals(method))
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
		{ // NOSONAR
			sendExceptionInResponse(response, e);
		}
		catch (final SessionClosedException e) //NOSONAR
		{
			LOG.debug(" Session was disposed ", e);
			throw new ServletException("Session has been closed in the  meantime, please relogin.");
		}
		return true;
	}

	private void sendExceptionInResponse(final HttpServletResponse response, final Exception e)
	{

		response.setHeader("vjdbc-error-message", e.getMessage());
		response.setHeader("vjdbc-error-code", String.valueOf(GENERAL_LOGIN_ERROR_CODE));
		try (final ObjectOutputStream oos = new ObjectOutputStream(response.getOutputStream());)
		{
			oos.writeObject(e);
		}
		catch (final IOException ex)
		{
			throw new RuntimeException("Cannot write exception to response stream", ex);
		}

		LOG.info(new StringBuilder(" Native VJdbcException  : ").append(e.getMessage()).toString());
		if (LOG.isDebugEnabled())
		{
			LOG.debug(e);
		}
	}

	/**
	 * Prehandles the process request.
	 *
	 * @throws IOException
	 */
	private void prehandleProcessRequest(final HttpServletRequest request, final JaloSession session) throws IOException,
			ClassNotFoundException
	{
		final VjdbcHttpRequestResolver resolver = new VjdbcHttpRequestResolverProcessImpl(request);
		//every command other than Destroy command would get the session attribute set.
		if (asDestroyCommand(resolver) == null)
		{
			final String sessionUserId = sessionConnectionUids.get(resolver.getConnectionUid());
			Preconditions.checkNotNull(sessionUserId, new StringBuilder("Given user for connection ")
					.append(resolver.getConnectionUid()).append(" was not found for ").append(Joiner.on(",").join("[", resolver, "]"))
					.toString());
			Preconditions.checkArgument(session != null && !session.isClosed(), new StringBuilder(
					"Given session  for connection ").append(resolver.getConnectionUid()).append(" is either closed or not-active ")
					.toString());
			session.setUser(UserManager.getInstance().getUserByLogin(sessionUserId));
			setCatalogVersionsAtSession(session);
			request.getSession().setAttribute("jalosession", session);
		}
		request.setAttribute("requestResolver", resolver);
	}

	/**
	 * Prehandles the connect request: prepares the connection, sets the session user and registers the connection with
	 * the command processor.
	 *
	 * @param request
	 * @param session
	 * @throws ServletException
	 * @throws VJdbcException
	 * @throws ClassNotFoundException
	 * @throws IOException
	 */
	private void prehandleConnectRequest(final HttpServletRequest request, final JaloSession session) throws ServletException,
			VJdbcException, ClassNotFoundException, IOException, SQLUserNotFoundException // NOSONAR
	{
		final VjdbcHttpRequestResolver resolver = new VjdbcHttpRequestResolverConnectionImpl(request);
		final ConnectionImpl conn = prepareConnection(resolver);
		final UIDEx connectionId;
		try
		{
			session.setUser(UserManager.getInstance().getUserByLogin(
					resolver.getProperties().getProperty("vjdbc.login.user")));
			setCatalogVersionsAtSession(session);

			connectionId = CommandProcessor.getInstance().registerConnection(conn, connectionConfiguration,
					resolver.getClientInfo(), resolver.getCallingContext());
		}
		catch (final RuntimeException e)
		{
			closeConnection(conn);
			throw e;
		}
		resolver.setUIDEx(connectionId);
		//stored for further processing.
		sessionConnectionUids.put(connectionId.getUID(), resolver.getProperties().getProperty("vjdbc.login.user"), conn);
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Got connection data ::").append(connectionId.getUID()).append(", session info ::")
					.append(conn.getDataSource().getTenant().getActiveSession()).append(", user ::")
					.append(resolver.getProperties().getProperty("vjdbc.login.user")).toString());
		}
		request.setAttribute("requestResolver", resolver);

	}

	/**
	 * Prepares the connection, including all hybris specific mechanism for login etc.
	 *
	 * @param resolver
	 */
	private ConnectionImpl prepareConnection(final VjdbcHttpRequestResolver resolver) throws VJdbcException, ServletException, // NOSONAR
			SQLUserNotFoundException
	{
		ConnectionImpl conn = null;
		try
		{
			checkLoginAndReadWriteStatus(resolver.getProperties());
			conn = createConnection(resolver);

			if (conn.getUnderlayingConnection() != null && !conn.getUnderlayingConnection().isClosed())
			{
				conn.prepareForUse();
			}
		}
		catch (final SQLUserNotFoundException e)
		{
			throw e; //NOSONAR There is a check in checkLoginAndReadWriteStatus to which pins the sqluser authentication stage.
		}
		catch (final SQLException e)
		{
			closeConnection(conn);
			throw new ServletException(e.getMessage(), e);
		}
		return conn;
	}

	private void closeConnection(final ConnectionImpl conn)
	{
		if (conn == null)
		{
			return;
		}
		try
		{
			conn.close();
		}
		catch (final SQLException e)
		{
			LOG.debug("Cannot close connection", e);
		}
	}

	private void checkLoginAndReadWriteStatus(final Properties props) throws VJdbcException, SQLUserNotFoundException
	{
		final String login = props.getProperty("vjdbc.login.user");
		final String password = props.getProperty("vjdbc.login.password");
		final String tenant = props.get("vjdbc.login.tenant") == null ? null : String.valueOf(props.get("vjdbc.login.tenant"));

		final VirtualDataSourceAuthenticationHandler authenticationHandler = new VirtualDataSourceAuthenticationHandler();
		final String readWriteStatus = String.valueOf(authenticationHandler.checkLogin(login, password, tenant));
		//specific for each connection.
		props.put("readWriteAllowed", readWriteStatus);
	}

	private ConnectionImpl createConnection(final VjdbcHttpRequestResolver resolver) throws SQLException
	{
		final HybrisDataSourceProvider dataSourceProvider = new HybrisDataSourceProvider();
		final DataSource dataSource = dataSourceProvider.getDataSource(resolver.getProperties());
		return (ConnectionImpl) dataSource.getConnection();
	}

	@Override
	protected void doPostRequest(final HttpServletRequest request, final HttpServletResponse response) throws ServletException
	{
		final String method = request.getHeader("vjdbc-method");
		if (method == null)
		{
			return;
		}
		final Object untypedResolver = request.getAttribute("requestResolver");
		if (!(untypedResolver instanceof VjdbcHttpRequestResolver))
		{
			return;
		}
		final VjdbcHttpRequestResolver resolver = (VjdbcHttpRequestResolver) untypedResolver;
		try
		{
			if ("process".equals(method))
			{
				posthandleProcessRequest(resolver);
			}
		}
		catch (final SessionClosedException e) // NOSONAR
		{
			LOG.debug(" Session was disposed ", e);
			throw new ServletException("Session has been closed in the  meantime, please relogin.");
		}
	}

	private void posthandleProcessRequest(final VjdbcHttpRequestResolver resolver)
	{
		//work done later for destroy signal..
		handleDisconnectRequest(resolver);
		if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder("Received command ")
					.append(resolver.getCommand()).append(" for cached  conn uid ").append(resolver.getConnectionUid()).toString());
		}
	}

	/**
	 * Handles the close command to close the connection itself and also removing the cached connectionuid from the
	 * cache.
	 *
	 * @param resolver
	 */
	private void handleDisconnectRequest(final VjdbcHttpRequestResolver resolver)
	{
		final Command command = asDestroyCommand(resolver);
		if (command == null)
		{
			return;
		}
		final DestroyCommand destroyCommand = (DestroyCommand) command;
		final int idx = (Integer) getPrivateFieldValue(destroyCommand, "_interfaceType");
		if (isConnectionDestroyCommand(idx))
		{
			if (LOG.isDebugEnabled())
			{
				LOG.debug(new StringBuilder("Received destroy for connection  uid :")
						.append((getPrivateFieldValue(destroyCommand, "_uid"))).toString());
			}

			sessionConnectionUids.removeAndClose(resolver.getConnectionUid());
		}
	}

	/**
	 * Gets the private variable reference value by field name. Used for getting field values via reflection in specific
	 * cases of processing.
	 *
	 * @param object
	 * @param fieldName
	 * @return specific value according to command type
	 */
	private Object getPrivateFieldValue(final Object object, final String fieldName)
	{
		try
		{
			final Field field = object.getClass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.get(object);
		}
		catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e)
		{
			throw new RuntimeException(new StringBuilder("Cannot get field value via reflection; field name: ")
					.append(fieldName).append("; class: ").append(object.getClass()).toString(), e);
		}
	}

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
		if (JdbcInterfaceType._interfaces.length > idx)
		{
			return JdbcInterfaceType._interfaces[idx];
		}
		throw new IllegalArgumentException(new StringBuilder("Incorrect destroy signal class ").append(idx).toString());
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
			LOG.debug(new StringBuilder("Clearing all connections .... ").append(sessionConnectionUids).toString());
		}
		sessionConnectionUids.clearAll();
		sessionConnectionUids = null;
		super.destroy();
	}

	@Override
	protected String getURI(final HttpServletRequest request)
	{
		if (request.getRequestURI().indexOf("tenant") == -1) // NOSONAR
		{
			return new StringBuilder(String.valueOf(request.getRequestURI())).append(";").append("tenant").append("=")
					.append(VJdbcUtil.getTenant(request).getTenantID()).toString();
		}

		return request.getRequestURI();
	}


	/**
	 * Sets all catalog versions as session wide attribute.
	 */
	private void setCatalogVersionsAtSession(final JaloSession session)
	{
		Preconditions.checkArgument(session != null);
		final Collection<CatalogVersion> availableCatalogVersions = getAllCatalogVersions(session);
		session.setAttribute("catalogversions", availableCatalogVersions);
	}

	private Collection<CatalogVersion> getAllCatalogVersions(final JaloSession session)
	{
		final SessionContext localSessionCtx = session.createLocalSessionContext();
		Collection<CatalogVersion> availableCatalogVersions;
		try
		{
			localSessionCtx.setAttribute("disableRestrictions", Boolean.TRUE);
			availableCatalogVersions = CatalogManager.getInstance().getAllCatalogVersions();
			if (availableCatalogVersions.isEmpty() && LOG.isDebugEnabled())
			{
				LOG.debug("Please verify if system is initialized properly, could not find any catalogversion");
			}
		}
		finally
		{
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
		sessionConnectionUids = ctx.getBean(VjdbcConnectionUidCache.class);
		connectionConfiguration = ctx.getBean(ConnectionConfiguration.class);
	}
}
