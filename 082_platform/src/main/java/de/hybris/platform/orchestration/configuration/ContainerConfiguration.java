/*
 * Describes a Docker container's image, links, volumes, environment variables, command and extra
 * context through a fluent configurer. Each configurer call adds to its collections, and the
 * configurer then wraps them in a ContainerConfiguration, either directly or inside a new
 * InstanceConfigurer for per-instance settings. The configuration holds the configurer's own
 * collections by reference, not copies. So every configuration built from one configurer shares
 * them, and later configurer calls show up in configurations already built.
 */
package de.hybris.platform.orchestration.configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContainerConfiguration {
    private final String image;
    private final List<String> links;
    private final List<String> volumes;
    private final Map<String, String> namedVolumes;
    private final List<String> envs;
    private final List<String> commands;
    private final Map<String, Object> context;

    /**
     * Only the configurer calls this; image stays null unless fromImage was called.
     */
    public ContainerConfiguration(ContainerConfigurer builder) {
        this.image = builder.image;
        this.links = builder.links;
        this.volumes = builder.volumes;
        this.envs = builder.envs;
        this.commands = builder.commands;
        this.context = builder.context;
        this.namedVolumes = builder.namedVolumes;
    }

    public String getImage() {
        return image;
    }

    public List<String> getLinks() {
        return links;
    }

    public List<String> getVolumes() {
        return volumes;
    }

    public Map<String, String> getNamedVolumes() {
        return namedVolumes;
    }

    public List<String> getEnvs() {
        return envs;
    }

    public List<String> getCommands() {
        return commands;
    }

    public Map<String, Object> getContext() {
        return context;
    }


    public static class ContainerConfigurer {
        private String image;
        private final List<String> links = new ArrayList<>();
        private final List<String> volumes = new ArrayList<>();
        /**
         * Keyed by volume name, so naming the same volume twice keeps only the last directory;
         * DockerConfigurationMapper turns each entry into a bind of the form name:directory.
         */
        private final Map<String, String> namedVolumes = new HashMap<>();
        private final List<String> envs = new ArrayList<>();
        private final List<String> commands = new ArrayList<>();
        private final Map<String, Object> context = new HashMap<>();

        public ContainerConfigurer() {
        }

        public ContainerConfigurer fromImage(String image) {
            this.image = image;
            return this;
        }

        public ContainerConfigurer withVolume(String directory) {
            this.volumes.add(directory);
            return this;
        }

        public ContainerConfigurer withNamedVolume(String volume, String directory) {
            this.namedVolumes.put(volume, directory);
            return this;
        }

        /**
         * Appends the given names in call order; a call with no arguments adds nothing.
         */
        public ContainerConfigurer linkContainers(String... containers) {
            this.links.addAll(Arrays.asList(containers));
            return this;
        }

        public ContainerConfigurer withContextParam(String key, Object value) {
            this.context.put(key, value);
            return this;
        }

        /**
         * Arguments accumulate across calls, so executeCommands("a") followed by
         * executeCommands("b") yields the command list [a, b].
         */
        public ContainerConfigurer executeCommands(String ... commands) {
            this.commands.addAll(Arrays.asList(commands));
            return this;
        }

        public ContainerConfigurer withEnv(String envVariable) {
            this.envs.add(envVariable);
            return this;
        }

        public ContainerConfiguration withoutInstances() {
            return new ContainerConfiguration(this);
        }

        /**
         * Each call builds a fresh ContainerConfiguration over the same collections, so instances
         * configured from one configurer share links, volumes, envs and commands.
         */
        public InstanceConfiguration.InstanceConfigurer instance() {
           return new InstanceConfiguration.InstanceConfigurer(new ContainerConfiguration(this));
        }

    }

}
