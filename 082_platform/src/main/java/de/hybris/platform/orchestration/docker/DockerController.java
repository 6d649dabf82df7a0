/*
 * Drives container lifecycles through the Docker client. startContainer maps an instance to a
 * container config, pulls the image when no local tag matches, creates the container, copies
 * directories in, starts it and streams its logs. Stop and remove check existence first and only
 * log failures, while start, killAndRemove and hasContainerExited wrap Docker errors in
 * OrchestratorException. inspectExposedPorts reads back the host ports Docker assigned, and
 * killContainersBlockingPorts frees ports held by other running containers.
 */
package de.hybris.platform.orchestration.docker;

import com.google.common.collect.ImmutableMap;
import com.spotify.docker.client.DockerClient;
import com.spotify.docker.client.exceptions.ContainerNotFoundException;
import com.spotify.docker.client.exceptions.DockerException;
import com.spotify.docker.client.exceptions.DockerRequestException;
import com.spotify.docker.client.messages.Container;
import com.spotify.docker.client.messages.ContainerConfig;
import com.spotify.docker.client.messages.ContainerCreation;
import com.spotify.docker.client.messages.ContainerInfo;
import com.spotify.docker.client.messages.Image;
import com.spotify.docker.client.messages.PortBinding;

import de.hybris.platform.orchestration.OrchestratorException;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;

import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DockerController {

    /**
     * Seconds Docker waits after asking a container to stop before killing it.
     */
    private static final int CONTAINER_STOP_TIMEOUT = 10; // seconds
    private static final String EXITED_STATUS = "exited";

    private final DockerClient docker;
    private final DockerConfigurationMapper configurationMapper;
    private final DockerDirectoryCopier dockerDirectoryCopier;
    private final DockerLogAttacher dockerLogAttacher;

    private static final Logger logger = LoggerFactory.getLogger(DockerOrchestrator.class);

    public DockerController(final DockerClient docker, DockerConfigurationMapper imageBuilder,
                            DockerLogAttacher dockerLogAttacher){
        this.docker = docker;
        this.dockerDirectoryCopier = new DockerDirectoryCopier(docker);
        this.dockerLogAttacher = dockerLogAttacher;
        this.configurationMapper = imageBuilder;
    }

    public void startContainer(final InstanceConfiguration instance) {
        try {
            final ContainerConfig containerConfig = configurationMapper.buildConfig(instance);
            // Runs before createContainer, which needs the image present locally.
            ensureThatImageExists(docker, containerConfig.image());

            // The container is named after the instance, so the name-based methods and
            // inspectExposedPorts can find it later.
            final ContainerCreation creation = docker.createContainer(containerConfig, instance.getName());

            for(Map.Entry<String, String> directory : instance.getDirectoriesToCopy().entrySet()) {

                logger.info("Copying directory '{}' to '{}' in container", directory.getKey(), directory.getValue());

                // Copying happens after creation, because the copier needs the container id, and
                // before start, so the files are in place when the container's process begins.
                dockerDirectoryCopier.copyDirectoryToContainer(
                        Paths.get(directory.getKey()),
                        creation.id(), directory.getValue());
            }
            logger.info("Starting '{}' image as container with name '{}'", instance.getContainer().getImage(), instance.getName());
            docker.startContainer(creation.id());

            // Attached only after start; the attacher hands the log streams to its executor.
            dockerLogAttacher.redirectContainerLogsToStdOut(creation.id());

        } catch (DockerRequestException e) {
            // The request exception's message becomes the OrchestratorException message; any other
            // failure, including copy or log-attach I/O errors, is wrapped as is.
            logger.error("Failed to startContainer container {}, because of {}", instance.getContainer().getImage(), e.message());
            throw new OrchestratorException(e.message(), e);
        } catch (Exception e) {
            throw new OrchestratorException(e);
        }

    }

    public void stopContainer(String containerName) {
        // Skipped for missing or stopped containers; a failed stop is only logged, so callers can
        // go on to removeContainer.
        if (containerExists(containerName) && isContainerRunning(containerName)) {
            try {
                logger.info("Detected running container '{}' - stopping", containerName);
                docker.stopContainer(containerName, CONTAINER_STOP_TIMEOUT);
            } catch (DockerException | InterruptedException e) {
                logger.error("Failed to stop container '{}'", containerName);

            }
        }
    }

    public void removeContainer(String containerName) {
        if(containerExists(containerName)) {
            try {
                logger.info("Container exists with name '{}' - removing", containerName);
                docker.removeContainer(containerName);
            } catch (DockerException | InterruptedException e) {
                logger.error("Failed to remove container '{}'", containerName);
            }
        }
    }

    public boolean hasContainerExited(String containerName) {
        try {
            // Compares the inspected state with exited; StringUtils.equals returns false when the
            // status is null.
            return StringUtils.equals(docker.inspectContainer(containerName).state().status(), EXITED_STATUS);
        } catch (DockerException | InterruptedException e) {
            throw new OrchestratorException(e);
        }

    }

    public void killAndRemove(String name) {
        try {
            // Kill comes first because Docker refuses to remove a running container without a
            // force option; a failure in either step is logged and rethrown.
            docker.killContainer(name);
            docker.removeContainer(name);

        } catch (Exception e) {
            logger.error("Failed to kill and remove container {}", name);
            throw new OrchestratorException(e);
        }

    }

    public void killContainersBlockingPorts(Set<Integer> dockerPorts) {
        Set<String> containersToStop = new HashSet<>();

        // getting containers running on any of docker ports first, because we want to be sure we'll free them
        try {
            List<Container> containers = docker.listContainers(DockerClient.ListContainersParam.withStatusRunning());
            for(Container container : containers) {
                if(isContainerBlockingRequiredPort(container, dockerPorts)) {
                    containersToStop.add(container.id());
                }
            }
        } catch (DockerException | InterruptedException e) {
            // A failed listing leaves the set empty, so nothing is stopped.
            logger.error("Failed to inspect ports of running containers");
        }

        // stopping containers found in previous step
        for(String id : containersToStop) {
            try {
                // Each stop is tried on its own, so one failure does not prevent the rest.
                docker.stopContainer(id, CONTAINER_STOP_TIMEOUT);
                logger.info("Stopped running container '{}' to free up required ports", id);
            } catch (DockerException | InterruptedException e) {
                logger.error("Failed to stop running container '{}'", id);
            }
        }

    }

    private boolean isContainerBlockingRequiredPort(Container container, Set<Integer> requiredPorts) {
        for(Container.PortMapping port : container.ports()) {
            // Matches on either the container-side or the host-side port, e.g. a container mapping
            // 5432 to host 15432 blocks a request for either number.
            if(requiredPorts.contains(port.privatePort()) ||
                requiredPorts.contains(port.publicPort())) {
                logger.info("Found running container '{}' with port mapping [{}, {}]", container.id(), port.privatePort(), port.publicPort());
                return true;
            }
        }
        return false;
    }

    private boolean containerExists(String containerName){
        try {
            // Only ContainerNotFoundException means absent; any other Docker error or interruption
            // is printed, and the container is treated as existing.
            docker.inspectContainer(containerName);
        } catch (ContainerNotFoundException e) {
            return false;
        } catch (DockerException | InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }

    private boolean isContainerRunning(String containerName) {
        try {
            ContainerInfo container = docker.inspectContainer(containerName);
            // Same rule as containerExists: not found gives false, other failures fall through to
            // true.
            return container.state().running();
        } catch (ContainerNotFoundException e) {
            return false;
        } catch (DockerException | InterruptedException e) {
            e.printStackTrace();
        }
        return true;

    }

    /**
     * Captures the leading digits of a Docker port key such as 8080/tcp.
     */
    final static Pattern startingNumberPattern = Pattern.compile("^\\d+");

    public Map<Integer, Integer> inspectExposedPorts(InstanceConfiguration instance){
        Map<Integer, Integer> exposedPortsMapping = new HashMap<>();
        try {
            ImmutableMap<String, List<PortBinding>> ports = docker.inspectContainer(instance.getName()).networkSettings().ports();
            for(Map.Entry<String, List<PortBinding>> p : ports.entrySet()) {
                logger.info("Exposed port: {} : {}", p.getKey(), p.getValue());
                Matcher matcher = startingNumberPattern.matcher(p.getKey());
                // Entries without a leading number or a binding are skipped; 8080/tcp bound to
                // host port 32768 stores 8080 -> 32768, using only the first binding.
                if(matcher.find() && p.getValue() != null && !p.getValue().isEmpty()) {
                    int exposedPort = Integer.parseInt(matcher.group(0));
                    int hostPort = Integer.parseInt(p.getValue().iterator().next().hostPort());
                    exposedPortsMapping.put(exposedPort, hostPort);
                }
            }


        } catch (DockerException | InterruptedException e) {
            // An inspection failure is logged, and the map comes back empty.
            logger.error(e.getMessage(), e);
        }

        return exposedPortsMapping;
    }

    private static void ensureThatImageExists(DockerClient dockerClient, String imageName) throws DockerException, InterruptedException {
        // An untagged name is looked up as its latest tag, so redis becomes redis:latest, while
        // redis:6 stays as given.
        String imageNameWithTag = imageName.contains(":")? imageName: imageName + ":latest";

        List<Image> localImages = dockerClient.listImages();
        for(Image localImage: localImages) {
            // Images without repo tags cannot match a name and are skipped.
            if(localImage.repoTags() == null){
                logger.debug("Docker image {} doesn't have any tags, skipping", localImage);
                continue;
            }
            for(String localImageTag: localImage.repoTags()) {
                if(imageNameWithTag.equals(localImageTag)) {
                    logger.info("Docker image {} exists in local repository, id={}", imageNameWithTag, localImage.id());
                    return;
                }
            }
        }
        // Reached only when no local tag equals the name; pull progress is reported through
        // LoggingProgressHandler.
        logger.info("Pulling Docker image: " + imageNameWithTag);
        dockerClient.pull(imageNameWithTag, new LoggingProgressHandler(logger));
    }
}
