/*
 * Stand-in for the exception of the REST client library com.calvitro.commons (not served by any public registry) that
 * its clients throw when the server answers with an error status.
 */
package com.calvitro.commons.client;

import javax.ws.rs.core.Response;


/**
 * A call that the server answered with an error; the response carries its status.
 */
public class RestCallException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final transient Response response;

	public RestCallException(final String message, final Response response)
	{
		super(message);
		this.response = response;
	}

	/**
	 * @return the server's answer, whose status tells why the call failed
	 */
	public Response getResponse()
	{
		return response;
	}
}
