package de.hybris.platform.cockpit.web;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.model.ModelService;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;


/**
 * Binds the platform session of an HTTP session to the thread of each of its requests: the session that the request
 * left current (a login opens a new one) is kept in the HTTP session for the next request; a closed one is dropped.
 * Each request starts without the models that its thread loaded for earlier requests (the model service keeps them per
 * thread, and the server's threads serve every session), so that it reads the items as they are now.
 */
public class PlatformSessionFilter implements Filter
{
	public static final String JALO_SESSION_ATTRIBUTE = "cockpit.jalosession";

	@Override
	public void init(final FilterConfig filterConfig)
	{
		// no settings
	}

	@Override
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
			throws IOException, ServletException
	{
		final HttpServletRequest httpRequest = (HttpServletRequest) request;
		JaloSession.deactivate();
		final HttpSession httpSession = httpRequest.getSession(false);
		final JaloSession kept = httpSession == null ? null : (JaloSession) httpSession.getAttribute(JALO_SESSION_ATTRIBUTE);
		if (kept != null && !kept.isClosed())
		{
			kept.activate();
		}
		((ModelService) Registry.getApplicationContext().getBean("modelService")).detachAll();
		try
		{
			chain.doFilter(request, response);
		}
		finally
		{
			final HttpSession after = httpRequest.getSession(false);
			if (after != null)
			{
				try
				{
					if (JaloSession.hasCurrentSession())
					{
						after.setAttribute(JALO_SESSION_ATTRIBUTE, JaloSession.getCurrentSession());
					}
					else
					{
						after.removeAttribute(JALO_SESSION_ATTRIBUTE);
					}
				}
				catch (final IllegalStateException invalidated)
				{
					// the request invalidated its HTTP session (logout): nothing to keep
				}
			}
			JaloSession.deactivate();
		}
	}

	@Override
	public void destroy()
	{
		// nothing held
	}
}
