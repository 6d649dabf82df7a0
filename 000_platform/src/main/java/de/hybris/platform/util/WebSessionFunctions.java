package de.hybris.platform.util;

import javax.servlet.http.HttpServletRequest;


/**
 * The HTTP request that the current thread serves, as the web application that takes it sets it.
 */
public final class WebSessionFunctions
{
	private static final ThreadLocal<HttpServletRequest> CURRENT_REQUEST = new ThreadLocal<>();

	private WebSessionFunctions()
	{
		// static access only
	}

	/**
	 * @return the request that the current thread serves, null outside of one
	 */
	public static HttpServletRequest getCurrentHttpServletRequest()
	{
		return CURRENT_REQUEST.get();
	}

	/**
	 * Sets the request that the current thread serves; null when it has served it.
	 */
	public static void setCurrentHttpServletRequest(final HttpServletRequest request)
	{
		if (request == null)
		{
			CURRENT_REQUEST.remove();
		}
		else
		{
			CURRENT_REQUEST.set(request);
		}
	}
}
