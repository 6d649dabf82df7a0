/*
 * Stand-in for com.spotify:docker-client's PortBinding: the host address and port that a container port is
 * published on.
 */
package com.spotify.docker.client.messages;

import java.util.Objects;

/**
 * A host address and port that a container port is published on.
 */
public final class PortBinding
{
	private final String hostIp;
	private final String hostPort;

	private PortBinding(final String hostIp, final String hostPort)
	{
		this.hostIp = hostIp;
		this.hostPort = hostPort;
	}

	public static PortBinding of(final String ip, final int port)
	{
		return new PortBinding(ip, String.valueOf(port));
	}

	public String hostIp()
	{
		return hostIp;
	}

	public String hostPort()
	{
		return hostPort;
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof PortBinding && Objects.equals(hostIp, ((PortBinding) obj).hostIp)
				&& Objects.equals(hostPort, ((PortBinding) obj).hostPort);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(hostIp, hostPort);
	}

	@Override
	public String toString()
	{
		return hostIp + ":" + hostPort;
	}
}
