/*
 * Stand-in for com.spotify:docker-client's ContainerNotFoundException.
 */
package com.spotify.docker.client.exceptions;

/**
 * The daemon knows no container of the given id or name.
 */
public class ContainerNotFoundException extends DockerException
{
	private static final long serialVersionUID = 1L;

	public ContainerNotFoundException(final String containerId)
	{
		super("Container not found: " + containerId);
	}
}
