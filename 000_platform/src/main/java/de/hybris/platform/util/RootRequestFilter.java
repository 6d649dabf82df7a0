package de.hybris.platform.util;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * Base of the platform's HTTP filters: {@link #doPreRequest} runs before the rest of the chain and, where it took the
 * request on (returned true), {@link #doPostRequest} after it, even when the chain failed.
 */
public abstract class RootRequestFilter implements Filter
{
	private FilterConfig filterConfig;

	@Override
	public void init(final FilterConfig config) throws ServletException
	{
		this.filterConfig = config;
	}

	protected FilterConfig getFilterConfig()
	{
		return filterConfig;
	}

	@Override
	public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain)
			throws IOException, ServletException
	{
		if (!(request instanceof HttpServletRequest) || !(response instanceof HttpServletResponse))
		{
			chain.doFilter(request, response);
			return;
		}
		final HttpServletRequest httpRequest = (HttpServletRequest) request;
		final HttpServletResponse httpResponse = (HttpServletResponse) response;
		final boolean takenOn = doPreRequest(httpRequest, httpResponse);
		try
		{
			chain.doFilter(request, response);
		}
		finally
		{
			if (takenOn)
			{
				doPostRequest(httpRequest, httpResponse);
			}
		}
	}

	/**
	 * @return whether the filter took the request on, so that {@link #doPostRequest} runs after the chain
	 */
	protected abstract boolean doPreRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException;

	protected abstract void doPostRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException;

	@Override
	public void destroy()
	{
		filterConfig = null;
	}
}
