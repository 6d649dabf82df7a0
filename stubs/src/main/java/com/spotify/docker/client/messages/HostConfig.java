/*
 * Stand-in for com.spotify:docker-client's HostConfig: how the host runs a container (published ports, links,
 * volume binds).
 */
package com.spotify.docker.client.messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How the host runs a container: its port bindings (container port to host ports), whether every exposed port is
 * published on a free host port, its links and its volume binds.
 */
public final class HostConfig
{
	private final Map<String, List<PortBinding>> portBindings;
	private final boolean publishAllPorts;
	private final List<String> links;
	private final List<String> binds;

	private HostConfig(final Builder builder)
	{
		this.portBindings = Collections.unmodifiableMap(new HashMap<>(builder.portBindings));
		this.publishAllPorts = builder.publishAllPorts;
		this.links = Collections.unmodifiableList(new ArrayList<>(builder.links));
		this.binds = Collections.unmodifiableList(new ArrayList<>(builder.binds));
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public Map<String, List<PortBinding>> portBindings()
	{
		return portBindings;
	}

	public Boolean publishAllPorts()
	{
		return Boolean.valueOf(publishAllPorts);
	}

	public List<String> links()
	{
		return links;
	}

	public List<String> binds()
	{
		return binds;
	}

	/**
	 * Builds a {@link HostConfig}.
	 */
	public static final class Builder
	{
		private final Map<String, List<PortBinding>> portBindings = new HashMap<>();
		private boolean publishAllPorts;
		private final List<String> links = new ArrayList<>();
		private final List<String> binds = new ArrayList<>();

		public Builder portBindings(final Map<String, List<PortBinding>> bindings)
		{
			portBindings.clear();
			portBindings.putAll(bindings);
			return this;
		}

		public Builder publishAllPorts(final Boolean publishAll)
		{
			publishAllPorts = Boolean.TRUE.equals(publishAll);
			return this;
		}

		public Builder links(final List<String> containerLinks)
		{
			links.clear();
			links.addAll(containerLinks);
			return this;
		}

		public Builder appendBinds(final String... volumeBinds)
		{
			binds.addAll(Arrays.asList(volumeBinds));
			return this;
		}

		public HostConfig build()
		{
			return new HostConfig(this);
		}
	}
}
