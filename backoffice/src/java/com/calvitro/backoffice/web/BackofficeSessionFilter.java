package com.calvitro.backoffice.web;

import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloSession;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;


/**
 * Runs each request of a browser session in the master tenant and in the platform session that belongs to the browser
 * session (opened with its first request, closed with it).
 */
public class BackofficeSessionFilter implements Filter
{
	public static final String JALO_SESSION = "backoffice.jaloSession";

	@Override
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
			throws IOException, ServletException
	{
		Registry.activateMasterTenant();
		JaloSession.deactivate();
		final HttpSession httpSession = ((HttpServletRequest) request).getSession(true);
		JaloSession session = (JaloSession) httpSession.getAttribute(JALO_SESSION);
		if (session == null || session.isClosed())
		{
			session = JaloSession.getCurrentSession(Registry.getCurrentTenant());
			httpSession.setAttribute(JALO_SESSION, session);
		}
		session.activate();
		try
		{
			chain.doFilter(request, response);
		}
		finally
		{
			JaloSession.deactivate();
		}
	}
}
