/*
 * Stand-in for com.spotify:docker-client's ContainerConfig: the request to create a container.
 */
package com.spotify.docker.client.messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The request to create a container: its image, exposed ports, volumes, command, environment and host config.
 */
public final class ContainerConfig
{
	private final String image;
	private final Set<String> exposedPorts;
	private final Set<String> volumes;
	private final List<String> cmd;
	private final List<String> env;
	private final HostConfig hostConfig;

	private ContainerConfig(final Builder builder)
	{
		this.image = builder.image;
		// Unlike the library's ContainerConfig, where an unset port set, volume set, command or
		// environment reads as null, this stub copies each into an unmodifiable collection, so an
		// unset one reads as empty.
		this.exposedPorts = Collections.unmodifiableSet(new LinkedHashSet<>(builder.exposedPorts));
		this.volumes = Collections.unmodifiableSet(new LinkedHashSet<>(builder.volumes));
		this.cmd = Collections.unmodifiableList(new ArrayList<>(builder.cmd));
		this.env = Collections.unmodifiableList(new ArrayList<>(builder.env));
		this.hostConfig = builder.hostConfig;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	public String image()
	{
		return image;
	}

	public Set<String> exposedPorts()
	{
		return exposedPorts;
	}

	public Set<String> volumes()
	{
		return volumes;
	}

	public List<String> cmd()
	{
		return cmd;
	}

	public List<String> env()
	{
		return env;
	}

	public HostConfig hostConfig()
	{
		return hostConfig;
	}

	/**
	 * Builds a {@link ContainerConfig}.
	 */
	public static final class Builder
	{
		private String image;
		private final Set<String> exposedPorts = new LinkedHashSet<>();
		private final Set<String> volumes = new LinkedHashSet<>();
		private final List<String> cmd = new ArrayList<>();
		private final List<String> env = new ArrayList<>();
		private HostConfig hostConfig;

		public Builder image(final String imageName)
		{
			image = imageName;
			return this;
		}

		/**
		 * @param ports
		 *           ports as <code>8080</code> or <code>8080/tcp</code>
		 */
		public Builder exposedPorts(final String... ports)
		{
			exposedPorts.clear();
			exposedPorts.addAll(Arrays.asList(ports));
			return this;
		}

		public Builder addVolume(final String volume)
		{
			volumes.add(volume);
			return this;
		}

		public Builder cmd(final List<String> command)
		{
			cmd.clear();
			cmd.addAll(command);
			return this;
		}

		public Builder env(final List<String> variables)
		{
			env.clear();
			env.addAll(variables);
			return this;
		}

		public Builder hostConfig(final HostConfig config)
		{
			hostConfig = config;
			return this;
		}

		public ContainerConfig build()
		{
			return new ContainerConfig(this);
		}
	}
}
