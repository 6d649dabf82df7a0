package de.hybris.platform.orchestration.docker;

import com.spotify.docker.client.DockerClient;
import com.spotify.docker.client.exceptions.DockerException;

import de.hybris.platform.orchestration.OrchestratorException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Copies a host directory into a created container.
 */
public class DockerDirectoryCopier
{
	private static final Logger logger = LoggerFactory.getLogger(DockerDirectoryCopier.class);

	private final DockerClient docker;

	public DockerDirectoryCopier(final DockerClient docker)
	{
		this.docker = docker;
	}

	/**
	 * Copies the files below the host directory to the target path of the container.
	 *
	 * @throws OrchestratorException
	 *            if the host directory doesn't exist
	 */
	public void copyDirectoryToContainer(final Path directory, final String containerId, final String target)
			throws DockerException, InterruptedException, IOException
	{
		if (!Files.isDirectory(directory))
		{
			throw new OrchestratorException("Directory to copy doesn't exist: " + directory.toAbsolutePath());
		}
		logger.debug("Copying {} to {} of container {}", directory, target, containerId);
		docker.copyToContainer(directory, containerId, target);
	}
}
