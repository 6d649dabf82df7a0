package de.hybris.platform.print.comet.soap;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.SessionClosedException;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.jalo.PrintManager;

import java.util.HashMap;
import java.util.Map;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;


/**
 * The SOAP endpoint of the comet back end that the comet plug-in calls: the log-in, log-out and language of a comet
 * session ({@link SessionManager}), the publication it works on, and the product lists of the publication controller
 * of the session's comet configuration. Each call but the log-in names the session that the log-in returned; the
 * web root <code>webroot/print</code> publishes it at <code>/print/comet</code>.
 */
@WebService(serviceName = "CometService", portName = "CometPort", targetNamespace = CometWebService.NAMESPACE)
public class CometWebService
{
	/** The namespace of the service and its messages. */
	public static final String NAMESPACE = "urn:print:comet";

	private static SessionManager getSessionManager()
	{
		return PrintManager.getInstance().getSessionManager();
	}

	@WebMethod
	public LoginResult login(@WebParam(name = "login") final String login, @WebParam(name = "password") final String password,
			@WebParam(name = "client") final String client, @WebParam(name = "language") final String language)
	{
		try
		{
			return getSessionManager().login(login, password, client, language);
		}
		finally
		{
			getSessionManager().deactivateSession();
		}
	}

	@WebMethod
	public LogoutResult logout(@WebParam(name = "sessionId") final String sessionId)
	{
		return getSessionManager().logout(sessionId);
	}

	@WebMethod
	public SetLanguageResult setLanguage(@WebParam(name = "sessionId") final String sessionId,
			@WebParam(name = "language") final String language)
	{
		return getSessionManager().setLanguage(sessionId, language);
	}

	/**
	 * Makes the publication of the code the one the session works on.
	 *
	 * @return the result code: OK, SessionExpired for an unknown session, Publication_NotFound for a publication that
	 *         isn't there or that the session's user may not read
	 */
	@WebMethod
	public int setPublication(@WebParam(name = "sessionId") final String sessionId,
			@WebParam(name = "publication") final String publication)
	{
		try
		{
			getSessionManager().activateSession(sessionId);
			getSessionManager().setPublication(publication);
			return CometConstants.ResultCode.OK.code();
		}
		catch (final SessionClosedException e)
		{
			return CometConstants.ResultCode.SessionExpired.code();
		}
		catch (final JaloItemNotFoundException e)
		{
			return CometConstants.ResultCode.Publication_NotFound.code();
		}
		finally
		{
			getSessionManager().deactivateSession();
		}
	}

	/**
	 * @return the products of the product list that the conditions ask for (the condition <code>type</code> names the
	 *         list, as the publication controller reads it), of the session's publication
	 */
	@WebMethod
	public GetProductListResult getProductList(@WebParam(name = "sessionId") final String sessionId,
			@WebParam(name = "conditions") final CometCondition[] conditions)
	{
		try
		{
			getSessionManager().activateSession(sessionId);
			if (getSessionManager().getCometConfiguration() == null)
			{
				return new GetProductListResult(new CometProduct[0], CometConstants.ResultCode.Publication_NotFound.code());
			}
			final Map<String, CometCondition> parameters = new HashMap<String, CometCondition>();
			for (final CometCondition condition : conditions == null ? new CometCondition[0] : conditions)
			{
				parameters.put(condition.getName(), condition);
			}
			final CometProduct[] products = getSessionManager().getPublicationController().getProductList(parameters);
			return products == null ? new GetProductListResult(new CometProduct[0], CometConstants.ResultCode.Common.code())
					: new GetProductListResult(products, CometConstants.ResultCode.OK.code());
		}
		catch (final SessionClosedException e)
		{
			return new GetProductListResult(new CometProduct[0], CometConstants.ResultCode.SessionExpired.code());
		}
		catch (final CometException e)
		{
			return new GetProductListResult(new CometProduct[0], e.getResultCode());
		}
		finally
		{
			getSessionManager().deactivateSession();
		}
	}
}
