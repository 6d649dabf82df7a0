/*
 * Stand-in for com.spotify:docker-client's NetworkSettings: the network part of a container's inspection.
 */
package com.spotify.docker.client.messages;

import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * The network settings of a container: each published container port (<code>8080/tcp</code>) with its host bindings.
 */
public final class NetworkSettings
{
	private final ImmutableMap<String, List<PortBinding>> ports;

	public NetworkSettings(final ImmutableMap<String, List<PortBinding>> ports)
	{
		this.ports = ports;
	}

	public ImmutableMap<String, List<PortBinding>> ports()
	{
		return ports;
	}
}
