/*
 * Translates an InstanceConfiguration and its ContainerConfiguration into a Docker
 * ContainerConfig. Host-level settings (port publishing, links, named-volume binds) go into a
 * HostConfig. That HostConfig is then embedded alongside the image, exposed ports, anonymous
 * volumes, command and environment.
 */
package de.hybris.platform.orchestration.docker;

import com.spotify.docker.client.messages.ContainerConfig;
import com.spotify.docker.client.messages.HostConfig;

import de.hybris.platform.orchestration.configuration.ContainerConfiguration;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DockerConfigurationMapper {

    private static final Logger logger = LoggerFactory.getLogger(DockerOrchestrator.class);

    public ContainerConfig buildConfig(InstanceConfiguration instance) {
        ContainerConfiguration container = instance.getContainer();
        final HostConfig.Builder builder = HostConfig.builder();
        // port mappings
        if (!instance.getNamedPorts().isEmpty()) {
            // Named ports take precedence: Docker then picks the host ports itself,
            // DockerController.inspectExposedPorts reads them back, and the mapPort bindings are
            // ignored.
            builder.publishAllPorts(true);
        } else {
            builder.portBindings(instance.getHostPortMappings());
        }

        // linking containers (url to connect to another service directly in docker network)
        if (isNotEmpty(container.getLinks())) {
            builder.links(container.getLinks());
        }

        // volumes
        if (isNotEmpty(container.getNamedVolumes().entrySet())) {
            for (Map.Entry<String, String> e : container.getNamedVolumes().entrySet()) {
                // For withNamedVolume("data", "/srv") this appends the bind data:/srv.
                builder.appendBinds(e.getKey() + ":" + e.getValue());
            }
        }

        final HostConfig hostConfig = builder.build();

        final ContainerConfig.Builder containerBuilder = ContainerConfig.builder().hostConfig(hostConfig).
                image(container.getImage());

        // Ports
        if (instance.getExposedNamedPorts().length > 0) {
            containerBuilder.exposedPorts(instance.getExposedNamedPorts());
        } else {
            containerBuilder.exposedPorts(instance.getExposedPorts());
        }

        // mounted volumes
        container.getVolumes().stream().forEach(it -> containerBuilder.addVolume(it));

        // Command and environment are set only when non-empty; otherwise the image's own defaults
        // apply.
        if (isNotEmpty(container.getCommands())) {
            logger.info("Executing container '{}' with commands: {}", instance.getName(), Arrays.toString(container.getCommands().toArray()));
            containerBuilder.cmd(container.getCommands());
        }

        if (isNotEmpty(container.getEnvs())) {
            logger.info("Executing container '{}' with environment variables: {}", instance.getName(), Arrays.toString(container.getEnvs().toArray()));
            containerBuilder.env(container.getEnvs());
        }

        return containerBuilder.build();

    }
    /**
     * Treats null and empty alike, so a null collection skips its setting instead of failing.
     */
    private boolean isNotEmpty(Collection collection) {
        return collection != null && collection.size() > 0;
    }
}
