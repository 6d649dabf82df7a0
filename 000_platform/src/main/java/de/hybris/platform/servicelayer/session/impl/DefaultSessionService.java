/*
 * Exposes the current thread's jalo session as service-layer sessions. Each call wraps the jalo
 * session in a fresh DefaultSession, so no state is kept here besides the model service, which
 * must be set first. Local views keep a copy of the session context and write its values back
 * after the body runs.
 */
package de.hybris.platform.servicelayer.session.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.Session;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;

import java.util.Map;


/**
 * The session service on the jalo session of the current thread.
 */
public class DefaultSessionService implements SessionService
{
	private ModelService modelService;

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Override
	public DefaultSession getCurrentSession()
	{
		return new DefaultSession(JaloSession.getCurrentSession(), modelService);
	}

	@Override
	public <T> T getAttribute(final String name)
	{
		return getCurrentSession().getAttribute(name);
	}

	@Override
	public void setAttribute(final String name, final Object value)
	{
		getCurrentSession().setAttribute(name, value);
	}

	@Override
	public Map<String, Object> getAllAttributes()
	{
		return getCurrentSession().getAllAttributes();
	}

	@Override
	public <T> T getOrLoadAttribute(final String name, final SessionAttributeLoader<T> loader)
	{
		final DefaultSession session = getCurrentSession();
		// Synchronizing on the session context serializes getOrLoadAttribute calls that reach the
		// same context object, so two such calls do not both run the loader.
		synchronized (session.getJaloSession().getSessionContext())
		{
			T value = session.getAttribute(name);
			// A null from the loader is stored as null, so the next call finds null again and runs
			// the loader again.
			if (value == null)
			{
				value = loader.load();
				session.setAttribute(name, value);
			}
			return value;
		}
	}

	@Override
	public void closeCurrentSession()
	{
		if (JaloSession.hasCurrentSession())
		{
			JaloSession.getCurrentSession().close();
		}
	}

	@Override
	public DefaultSession createNewSession()
	{
		// Deactivating first detaches the thread's session, so the following lookup gives the new
		// session for the current tenant instead of the old one.
		JaloSession.deactivate();
		return new DefaultSession(JaloSession.getCurrentSession(Registry.getCurrentTenant()), modelService);
	}

	@Override
	public void closeSession(final Session session)
	{
		((DefaultSession) session).getJaloSession().close();
	}

	@Override
	public Object executeInLocalView(final SessionExecutionBody body)
	{
		return executeInLocalView(body, null);
	}

	/**
	 * Keeps a copy of the session's context, runs the body (as the user, unless null) and puts the copy's values back.
	 */
	@Override
	public Object executeInLocalView(final SessionExecutionBody body, final UserModel user)
	{
		final SessionContext context = JaloSession.getCurrentSession().getSessionContext();
		// The copy is taken before the user is switched, so the finally block also brings back the
		// user from before the call.
		final SessionContext saved = new SessionContext(context);
		try
		{
			if (user != null)
			{
				getCurrentSession().setAttribute(DefaultSession.USER, user);
			}
			return body.execute();
		}
		finally
		{
			context.setLanguage(saved.getLanguage());
			context.setCurrency(saved.getCurrency());
			context.setUser(saved.getUser());
			// Clearing and then refilling drops attributes the body added and restores those it
			// changed or removed. The context object stays the same one throughout.
			context.getAttributes().clear();
			context.getAttributes().putAll(saved.getAttributes());
		}
	}
}
