/*
 * Stand-in for com.spotify:docker-client's ContainerCreation: the daemon's answer to a create request.
 */
package com.spotify.docker.client.messages;

/**
 * The daemon's answer to a create request: the new container's id.
 */
public final class ContainerCreation
{
	private final String id;

	public ContainerCreation(final String id)
	{
		this.id = id;
	}

	public String id()
	{
		return id;
	}
}
