/*
 * Stand-in for com.spotify:docker-client's DefaultDockerClient, which talks to the Docker daemon of DOCKER_HOST. No
 * Docker daemon runs on these machines: this client keeps the daemon's images and containers in memory (one daemon
 * per JVM, shared by all clients). Containers run no process; starting one publishes its ports: a bound port on the
 * host port of its binding, every other exposed port, when all are published, on a free port of the loopback address.
 */
package com.spotify.docker.client;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.spotify.docker.client.auth.ConfigFileRegistryAuthSupplier;
import com.spotify.docker.client.exceptions.ContainerNotFoundException;
import com.spotify.docker.client.exceptions.DockerCertificateException;
import com.spotify.docker.client.exceptions.DockerException;
import com.spotify.docker.client.exceptions.DockerRequestException;
import com.spotify.docker.client.messages.Container;
import com.spotify.docker.client.messages.ContainerConfig;
import com.spotify.docker.client.messages.ContainerCreation;
import com.spotify.docker.client.messages.ContainerInfo;
import com.spotify.docker.client.messages.ContainerState;
import com.spotify.docker.client.messages.Image;
import com.spotify.docker.client.messages.NetworkSettings;
import com.spotify.docker.client.messages.PortBinding;
import com.spotify.docker.client.messages.ProgressMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;


/**
 * A client of the in-memory Docker daemon.
 */
public class DefaultDockerClient implements DockerClient
{
	private static final Daemon DAEMON = new Daemon();

	private final String uri;
	private volatile boolean closed;

	protected DefaultDockerClient(final Builder builder)
	{
		this.uri = builder.uri;
	}

	/**
	 * @return a builder for the daemon of the environment (DOCKER_HOST, DOCKER_CERT_PATH)
	 * @throws DockerCertificateException
	 *            if DOCKER_CERT_PATH names a folder without the client certificates
	 */
	public static Builder fromEnv() throws DockerCertificateException
	{
		final String host = System.getenv("DOCKER_HOST");
		final String certPath = System.getenv("DOCKER_CERT_PATH");
		if (certPath != null && !certPath.isEmpty())
		{
			for (final String file : new String[]
			{ "ca.pem", "cert.pem", "key.pem" })
			{
				if (!Files.isReadable(Path.of(certPath, file)))
				{
					throw new DockerCertificateException("cannot read " + file + " of DOCKER_CERT_PATH " + certPath);
				}
			}
		}
		return new Builder(host == null || host.isEmpty() ? "unix:///var/run/docker.sock" : host);
	}

	public String getHost()
	{
		return uri;
	}

	@Override
	public List<Image> listImages() throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final List<Image> images = new ArrayList<>();
			DAEMON.images.forEach((tag, id) -> images.add(new Image(id, ImmutableList.of(tag))));
			return images;
		}
	}

	@Override
	public void pull(final String image, final ProgressHandler handler) throws DockerException
	{
		assureOpen();
		final String tag = image.contains(":") ? image : image + ":latest";
		handler.progress(new ProgressMessage(null, "Pulling from " + tag.substring(0, tag.indexOf(':')), null, null, null, null));
		synchronized (DAEMON)
		{
			DAEMON.images.computeIfAbsent(tag, t -> "sha256:" + randomId());
		}
		handler.progress(new ProgressMessage(null, "Status: Downloaded newer image for " + tag, null, null, null, null));
	}

	@Override
	public ContainerCreation createContainer(final ContainerConfig config, final String name) throws DockerException
	{
		assureOpen();
		final String tag = config.image().contains(":") ? config.image() : config.image() + ":latest";
		synchronized (DAEMON)
		{
			if (!DAEMON.images.containsKey(tag))
			{
				throw new DockerRequestException("POST", "/containers/create", 404, "No such image: " + tag);
			}
			if (name != null)
			{
				for (final StandInContainer other : DAEMON.containers.values())
				{
					if (name.equals(other.name))
					{
						throw new DockerRequestException("POST", "/containers/create", 409,
								"Conflict. The container name \"/" + name + "\" is already in use by container \"" + other.id + "\".");
					}
				}
			}
			// An unnamed container is named after the first 12 hex digits of a second random id,
			// unlike Docker, which generates a two-word name.
			final StandInContainer container = new StandInContainer(randomId(), name == null ? randomId().substring(0, 12) : name,
					config);
			DAEMON.containers.put(container.id, container);
			return new ContainerCreation(container.id);
		}
	}

	@Override
	public void copyToContainer(final Path directory, final String containerId, final String path)
			throws DockerException, IOException
	{
		assureOpen();
		final StandInContainer container;
		synchronized (DAEMON)
		{
			container = find(containerId);
		}
		// Any target path is accepted and recorded, unlike the Docker daemon, which refuses a copy
		// into a path that does not exist in the container.
		try (Stream<Path> files = Files.walk(directory))
		{
			for (final Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
			{
				final String target = path + "/" + directory.relativize(file).toString().replace('\\', '/');
				final byte[] content = Files.readAllBytes(file);
				synchronized (DAEMON)
				{
					container.files.put(target, content);
				}
			}
		}
	}

	@Override
	public void startContainer(final String containerId) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final StandInContainer container = find(containerId);
			if (container.isRunning())
			{
				return;
			}
			final Map<String, List<PortBinding>> ports = publishPorts(container.config);
			for (final StandInContainer other : DAEMON.containers.values())
			{
				if (other != container && other.isRunning())
				{
					for (final List<PortBinding> bindings : ports.values())
					{
						for (final PortBinding binding : bindings)
						{
							if (other.hostPorts().contains(binding.hostPort()))
							{
								throw new DockerRequestException("POST", "/containers/" + container.id + "/start", 500,
										"driver failed programming external connectivity on endpoint " + container.name
												+ ": Bind for 0.0.0.0:" + binding.hostPort() + " failed: port is already allocated");
							}
						}
					}
				}
			}
			container.ports = ports;
			container.status = "running";
			container.exitCode = 0;
		}
	}

	/**
	 * The host bindings of the container's ports: a port of the host config's bindings on their host ports, every
	 * other exposed port on a free loopback port when all ports are published.
	 */
	private static Map<String, List<PortBinding>> publishPorts(final ContainerConfig config) throws DockerException
	{
		final Map<String, List<PortBinding>> result = new LinkedHashMap<>();
		final Map<String, List<PortBinding>> bindings = config.hostConfig() == null ? Map.of()
				: config.hostConfig().portBindings();
		for (final Map.Entry<String, List<PortBinding>> binding : bindings.entrySet())
		{
			result.put(withProtocol(binding.getKey()), binding.getValue());
		}
		if (config.hostConfig() != null && config.hostConfig().publishAllPorts().booleanValue())
		{
			for (final String port : config.exposedPorts())
			{
				if (!result.containsKey(withProtocol(port)))
				{
					result.put(withProtocol(port), List.of(PortBinding.of("0.0.0.0", freeLoopbackPort())));
				}
			}
		}
		return result;
	}

	private static String withProtocol(final String port)
	{
		return port.contains("/") ? port : port + "/tcp";
	}

	private static int freeLoopbackPort() throws DockerException
	{
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			return socket.getLocalPort();
		}
		catch (final IOException e)
		{
			throw new DockerException("no free port to publish on", e);
		}
	}

	@Override
	public void stopContainer(final String containerId, final int secondsToWaitBeforeKilling) throws DockerException
	{
		assureOpen();
		// The wait is ignored in this stub: a running container exits at once with code 0, whereas
		// the Docker daemon first signals the process and kills it only after that many seconds.
		synchronized (DAEMON)
		{
			final StandInContainer container = find(containerId);
			if (container.isRunning())
			{
				container.exit(0);
			}
		}
	}

	@Override
	public void killContainer(final String containerId) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final StandInContainer container = find(containerId);
			if (!container.isRunning())
			{
				throw new DockerRequestException("POST", "/containers/" + container.id + "/kill", 409,
						"Container " + container.id + " is not running");
			}
			container.exit(137);
		}
	}

	@Override
	public void removeContainer(final String containerId) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final StandInContainer container = find(containerId);
			if (container.isRunning())
			{
				throw new DockerRequestException("DELETE", "/containers/" + container.id, 409,
						"You cannot remove a running container " + container.id + ". Stop the container before attempting removal");
			}
			DAEMON.containers.remove(container.id);
		}
	}

	@Override
	public ContainerInfo inspectContainer(final String containerId) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final StandInContainer container = find(containerId);
			return new ContainerInfo(container.id, "/" + container.name,
					new ContainerState(container.status, Long.valueOf(container.exitCode)),
					new NetworkSettings(ImmutableMap.copyOf(container.ports)));
		}
	}

	@Override
	public List<Container> listContainers(final ListContainersParam... params) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			final List<Container> result = new ArrayList<>();
			// With no params this stub lists every container, whatever its state, unlike the
			// Docker daemon, which lists only running containers unless all are asked for.
			for (final StandInContainer container : DAEMON.containers.values())
			{
				boolean matches = true;
				for (final ListContainersParam param : params)
				{
					matches &= param.status().equals(container.status);
				}
				if (matches)
				{
					final ImmutableList.Builder<Container.PortMapping> ports = ImmutableList.builder();
					for (final Map.Entry<String, List<PortBinding>> port : container.ports.entrySet())
					{
						final String[] numberAndProtocol = port.getKey().split("/");
						for (final PortBinding binding : port.getValue())
						{
							ports.add(new Container.PortMapping(Integer.parseInt(numberAndProtocol[0]),
									Integer.parseInt(binding.hostPort()), numberAndProtocol[1], binding.hostIp()));
						}
					}
					result.add(new Container(container.id, ImmutableList.of("/" + container.name), container.config.image(),
							container.status, ports.build()));
				}
			}
			return result;
		}
	}

	/**
	 * The containers of the stand-in run no process and so write no output: the stream is empty.
	 */
	@Override
	public LogStream logs(final String containerId, final LogsParam... params) throws DockerException
	{
		assureOpen();
		synchronized (DAEMON)
		{
			find(containerId);
		}
		return (final OutputStream stdout, final OutputStream stderr, final boolean closeAtEof) -> {
			if (closeAtEof)
			{
				stdout.close();
				stderr.close();
			}
		};
	}

	@Override
	public void close()
	{
		closed = true;
	}

	private void assureOpen()
	{
		if (closed)
		{
			throw new IllegalStateException("the client of " + uri + " is closed");
		}
	}

	/**
	 * @return the container of the id, the name or the only id that starts with the given one
	 */
	private static StandInContainer find(final String idOrName) throws ContainerNotFoundException
	{
		StandInContainer found = DAEMON.containers.get(idOrName);
		if (found == null)
		{
			for (final StandInContainer container : DAEMON.containers.values())
			{
				if (idOrName.equals(container.name) || container.id.startsWith(idOrName))
				{
					if (found != null && !idOrName.equals(container.name))
					{
						throw new ContainerNotFoundException(idOrName);
					}
					found = container;
				}
			}
		}
		if (found == null)
		{
			throw new ContainerNotFoundException(idOrName);
		}
		return found;
	}

	private static String randomId()
	{
		final byte[] bytes = new byte[32];
		DAEMON.random.nextBytes(bytes);
		final StringBuilder id = new StringBuilder(64);
		for (final byte b : bytes)
		{
			id.append(String.format("%02x", Integer.valueOf(b & 0xff)));
		}
		return id.toString();
	}

	/**
	 * Builds a {@link DefaultDockerClient}.
	 */
	public static class Builder
	{
		private final String uri;

		protected Builder(final String uri)
		{
			this.uri = uri;
		}

		public Builder registryAuthSupplier(final ConfigFileRegistryAuthSupplier supplier)
		{
			// The supplier is ignored in this stub, unlike docker-client, whose builder keeps it
			// to authenticate its registry requests.
			return this;
		}

		public DefaultDockerClient build()
		{
			return new DefaultDockerClient(this);
		}
	}

	/**
	 * The daemon's state: images by tag and containers by id.
	 */
	private static final class Daemon
	{
		private final SecureRandom random = new SecureRandom();
		private final Map<String, String> images = new LinkedHashMap<>();
		private final Map<String, StandInContainer> containers = new LinkedHashMap<>();
	}

	/**
	 * A container of the daemon: its config, state, published ports and the files copied into it.
	 */
	private static final class StandInContainer
	{
		private final String id;
		private final String name;
		private final ContainerConfig config;
		private final Map<String, byte[]> files = new LinkedHashMap<>();
		private String status = "created";
		private int exitCode;
		private Map<String, List<PortBinding>> ports = new LinkedHashMap<>();

		private StandInContainer(final String id, final String name, final ContainerConfig config)
		{
			this.id = id;
			this.name = name;
			this.config = config;
		}

		private boolean isRunning()
		{
			return "running".equals(status);
		}

		private List<String> hostPorts()
		{
			final List<String> hostPorts = new ArrayList<>();
			ports.values().forEach(bindings -> bindings.forEach(binding -> hostPorts.add(binding.hostPort())));
			return hostPorts;
		}

		private void exit(final int code)
		{
			status = "exited";
			exitCode = code;
			ports = new LinkedHashMap<>();
		}
	}
}
