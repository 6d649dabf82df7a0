/*
 * Stand-in for com.spotify:docker-client's DockerRequestException: the daemon refused a request.
 */
package com.spotify.docker.client.exceptions;

/**
 * The daemon refused a request, with the HTTP status and the message it gave.
 */
public class DockerRequestException extends DockerException
{
	private static final long serialVersionUID = 1L;

	private final int status;
	private final String message;

	public DockerRequestException(final String method, final String path, final int status, final String message)
	{
		super("Request error: " + method + " " + path + ": " + status + ", body: " + message);
		this.status = status;
		this.message = message;
	}

	public int status()
	{
		return status;
	}

	/**
	 * @return the message of the daemon's answer
	 */
	public String message()
	{
		return message;
	}
}
