/*
 * Stand-in for com.spotify:docker-client's ContainerInfo: the daemon's inspection of a container.
 */
package com.spotify.docker.client.messages;

/**
 * The daemon's inspection of a container.
 */
public final class ContainerInfo
{
	private final String id;
	private final String name;
	private final ContainerState state;
	private final NetworkSettings networkSettings;

	public ContainerInfo(final String id, final String name, final ContainerState state, final NetworkSettings networkSettings)
	{
		this.id = id;
		this.name = name;
		this.state = state;
		this.networkSettings = networkSettings;
	}

	public String id()
	{
		return id;
	}

	public String name()
	{
		return name;
	}

	public ContainerState state()
	{
		return state;
	}

	public NetworkSettings networkSettings()
	{
		return networkSettings;
	}
}
