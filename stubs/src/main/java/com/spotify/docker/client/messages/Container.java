/*
 * Stand-in for com.spotify:docker-client's Container: one entry of the daemon's container list.
 */
package com.spotify.docker.client.messages;

import com.google.common.collect.ImmutableList;

/**
 * One entry of the daemon's container list: its id, names, image, state and published ports.
 */
public final class Container
{
	private final String id;
	private final ImmutableList<String> names;
	private final String image;
	private final String state;
	private final ImmutableList<PortMapping> ports;

	public Container(final String id, final ImmutableList<String> names, final String image, final String state,
			final ImmutableList<PortMapping> ports)
	{
		this.id = id;
		this.names = names;
		this.image = image;
		this.state = state;
		this.ports = ports;
	}

	public String id()
	{
		return id;
	}

	public ImmutableList<String> names()
	{
		return names;
	}

	public String image()
	{
		return image;
	}

	public String state()
	{
		return state;
	}

	public ImmutableList<PortMapping> ports()
	{
		return ports;
	}

	/**
	 * A container port (private) published on a host port (public).
	 */
	public static final class PortMapping
	{
		private final int privatePort;
		private final int publicPort;
		private final String type;
		private final String ip;

		public PortMapping(final int privatePort, final int publicPort, final String type, final String ip)
		{
			this.privatePort = privatePort;
			this.publicPort = publicPort;
			this.type = type;
			this.ip = ip;
		}

		public Integer privatePort()
		{
			return Integer.valueOf(privatePort);
		}

		public Integer publicPort()
		{
			return Integer.valueOf(publicPort);
		}

		public String type()
		{
			return type;
		}

		public String ip()
		{
			return ip;
		}
	}
}
