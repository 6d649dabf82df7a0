/*
 * Stand-in for com.spotify:docker-client's DockerClient, the client of a Docker daemon: only the calls that the
 * orchestration makes. DefaultDockerClient implements it on a daemon kept in memory.
 */
package com.spotify.docker.client;

import com.spotify.docker.client.exceptions.DockerException;
import com.spotify.docker.client.messages.Container;
import com.spotify.docker.client.messages.ContainerConfig;
import com.spotify.docker.client.messages.ContainerCreation;
import com.spotify.docker.client.messages.ContainerInfo;
import com.spotify.docker.client.messages.Image;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

/**
 * The client of a Docker daemon. Containers are named by id, id prefix or name.
 */
public interface DockerClient extends Closeable
{
	List<Image> listImages() throws DockerException, InterruptedException;

	/**
	 * Pulls an image (<code>name:tag</code>) into the daemon's images, reporting its progress to the handler.
	 */
	void pull(String image, ProgressHandler handler) throws DockerException, InterruptedException;

	ContainerCreation createContainer(ContainerConfig config, String name) throws DockerException, InterruptedException;

	/**
	 * Copies the files below the host directory into the container, below the given path.
	 */
	void copyToContainer(Path directory, String containerId, String path)
			throws DockerException, InterruptedException, IOException;

	void startContainer(String containerId) throws DockerException, InterruptedException;

	void stopContainer(String containerId, int secondsToWaitBeforeKilling) throws DockerException, InterruptedException;

	void killContainer(String containerId) throws DockerException, InterruptedException;

	void removeContainer(String containerId) throws DockerException, InterruptedException;

	ContainerInfo inspectContainer(String containerId) throws DockerException, InterruptedException;

	List<Container> listContainers(ListContainersParam... params) throws DockerException, InterruptedException;

	LogStream logs(String containerId, LogsParam... params) throws DockerException, InterruptedException;

	@Override
	void close();

	/**
	 * A filter of {@link DockerClient#listContainers(ListContainersParam...)}.
	 */
	final class ListContainersParam
	{
		private final String status;

		private ListContainersParam(final String status)
		{
			this.status = status;
		}

		public static ListContainersParam withStatusRunning()
		{
			return new ListContainersParam("running");
		}

		/**
		 * @return the state that listed containers must have
		 */
		public String status()
		{
			return status;
		}
	}

	/**
	 * An option of {@link DockerClient#logs(String, LogsParam...)}.
	 */
	final class LogsParam
	{
		private final String name;

		private LogsParam(final String name)
		{
			this.name = name;
		}

		public static LogsParam follow()
		{
			return new LogsParam("follow");
		}

		public static LogsParam stdout()
		{
			return new LogsParam("stdout");
		}

		public static LogsParam stderr()
		{
			return new LogsParam("stderr");
		}

		public String name()
		{
			return name;
		}
	}
}
