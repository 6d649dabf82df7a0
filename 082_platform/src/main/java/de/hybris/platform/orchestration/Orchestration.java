/*
 * Entry point for running containers on the local Docker daemon. build() gives an instance,
 * container() starts a container configurer, and onLocalDocker wires a DockerController and the
 * container registry into a DockerOrchestrator for one instance configuration. The Docker client
 * and the registry are static, so every Orchestration and every orchestrator it returns share one
 * client and one record of running containers. close() stops each container the registry lists as
 * running, then closes and drops the client. Used in try-with-resources, it therefore ends all
 * containers started through any instance.
 */
package de.hybris.platform.orchestration;

import com.spotify.docker.client.DefaultDockerClient;
import com.spotify.docker.client.DockerClient;
import com.spotify.docker.client.auth.ConfigFileRegistryAuthSupplier;
import com.spotify.docker.client.exceptions.ContainerNotFoundException;
import com.spotify.docker.client.exceptions.DockerCertificateException;
import com.spotify.docker.client.exceptions.DockerException;

import de.hybris.platform.orchestration.configuration.ContainerConfiguration;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;
import de.hybris.platform.orchestration.docker.ContainerRegistry;
import de.hybris.platform.orchestration.docker.DockerConfigurationMapper;
import de.hybris.platform.orchestration.docker.DockerController;
import de.hybris.platform.orchestration.docker.DockerLogAttacher;
import de.hybris.platform.orchestration.docker.DockerOrchestrator;

import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Orchestration implements AutoCloseable {

    private static final Logger logger = LoggerFactory.getLogger(Orchestration.class);

    /**
     * Created lazily by the first onLocalDocker call and reset to null by close; static, so all
     * instances share it.
     */
    private static DockerClient dockerClient = null;
    private static final ContainerRegistry containerRegistry = new ContainerRegistry();

    private Orchestration() {

    }

    public static Orchestration build() {
        return new Orchestration();
    }

    public ContainerConfiguration.ContainerConfigurer container() {
        return new ContainerConfiguration.ContainerConfigurer();
    }

    public Orchestrator onLocalDocker(InstanceConfiguration instanceConfiguration) {
        // The client is built once from the environment's Docker settings, with registry
        // credentials read from the Docker config file; later calls reuse it until close.
        if (dockerClient == null) {
            try {
                dockerClient = DefaultDockerClient.fromEnv()
                        .registryAuthSupplier(new ConfigFileRegistryAuthSupplier())
                        .build();
            } catch (DockerCertificateException ex) {
                logger.error("Failed to create DockerOrchestrator instance", ex);
                // Certificate problems are rethrown unchecked, so callers of onLocalDocker handle
                // no checked exception.
                throw new OrchestratorException(ex);
            }
        }
        // Each call creates a new controller and a log attacher with its own cached thread pool,
        // but all of them use the shared client.
        DockerController dockerController = new DockerController(dockerClient, new DockerConfigurationMapper(), new DockerLogAttacher(dockerClient, Executors.newCachedThreadPool()));
        return new DockerOrchestrator(dockerController, containerRegistry, instanceConfiguration);
    }

    public static String getWorkDir() {
        return System.getProperty("user.dir");
    }

    /**
     * The path is appended with no separator, so it should start with one; e.g. "/conf" with
     * working directory "/opt/app" gives "/opt/app/conf".
     */
    public static String inWorkDir(String path) {
        return System.getProperty("user.dir") + path;
    }

    @Override
    public void close() {
        // nothing to clean up when no docker client was ever created
        if (dockerClient == null) {
            return;
        }
        // Each container gets 30 seconds to stop before Docker kills it. A failure on one
        // container is logged and the loop goes on to the next.
        for (String runningContainer : containerRegistry.getRunningContainers()) {
            try {
                logger.info("Stopping container {} as a part of the cleanup", runningContainer);
                dockerClient.stopContainer(runningContainer, 30);
            } catch (ContainerNotFoundException e) {
                logger.warn("Container {} is not running", runningContainer);
            } catch (DockerException | InterruptedException e) {
                logger.error("Failed to stop container " + runningContainer, e);
            }
        }
        dockerClient.close();
        // a later onLocalDocker builds a new client instead of reusing the closed one
        dockerClient = null;
    }
}
