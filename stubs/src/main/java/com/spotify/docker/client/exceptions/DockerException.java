/*
 * Stand-in for com.spotify:docker-client's DockerException: the failure of a call to the Docker daemon.
 */
package com.spotify.docker.client.exceptions;

/**
 * A call to the Docker daemon failed.
 */
public class DockerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public DockerException(final String message)
	{
		super(message);
	}

	public DockerException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
