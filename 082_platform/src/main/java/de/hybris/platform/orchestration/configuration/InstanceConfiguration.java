/*
 * Holds the per-instance side of a container setup: the name Docker gives the container, port
 * mappings, named ports, directories to copy in, a status checker and context, plus the
 * ContainerConfiguration it was created from. InstanceConfigurer collects these, and configure()
 * wraps them, sharing its collections by reference. The port helpers turn each PortMapping into
 * the forms the Docker mapper and controller need: exposed container ports, host bindings, and the
 * port numbers used to find conflicting containers.
 */
package de.hybris.platform.orchestration.configuration;

import com.google.common.collect.ImmutableList;
import com.spotify.docker.client.messages.PortBinding;

import de.hybris.platform.orchestration.StatusChecker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstanceConfiguration {
    private final String name;
    private final Set<PortMapping> ports;
    private final Map<String, Object> context;
    private final StatusChecker statusChecker;
    private final Map<String, String> directoriesToCopy;
    private final Map<String, Integer> namedPorts;

    private final ContainerConfiguration container;

    private static final Logger logger = LoggerFactory.getLogger(InstanceConfiguration.class);


    public InstanceConfiguration(InstanceConfigurer instanceConfigurer){
        this.name = instanceConfigurer.name;
        this.ports = instanceConfigurer.ports;
        this.context = instanceConfigurer.context;
        this.container = instanceConfigurer.containerConfiguration;
        this.statusChecker = instanceConfigurer.statusChecker;
        this.directoriesToCopy = instanceConfigurer.directories;
        this.namedPorts = instanceConfigurer.namedPorts;
    }

    public String getName() {
        return name;
    }

    public Set<PortMapping> getPorts(){
        return this.ports;
    }

    /**
     * Collects the to side of each mapping, which getHostPortMappings uses as the host port; for
     * mapPort(8080, 18080) this yields {18080}.
     */
    public Set<Integer> exposedPortNumbers() {
        Set<Integer> containerPorts = new HashSet<>();
        for(PortMapping port : getPorts()){
            containerPorts.add(port.to());
        }
        return containerPorts;
    }

    public Map<String, Integer> getNamedPorts() {
        return this.namedPorts;
    }

    /**
     * Returns the named port numbers as strings, without their names; two names on the same port
     * produce that number twice.
     */
    public String[] getExposedNamedPorts() {
        List<String> collect = getNamedPorts().values().stream().map(i -> i.toString()).collect(Collectors.toList());
        return collect.toArray(new String[collect.size()]);
    }

    /**
     * Both branches add the from side, so the result is each mapping's from port as a string;
     * being a set, mappings sharing a from port collapse, e.g. mapPort(8080, 18080) gives
     * ["8080"].
     */
    public String[] getExposedPorts(){
        Set<String> containerPorts = new HashSet<>();
        for(PortMapping port : getPorts()){
            if(port.from() == port.to()) {
                containerPorts.add(String.valueOf(port.to()));
            } else {
                containerPorts.add(String.valueOf(port.from()));
            }
        }
        return containerPorts.toArray(new String[0]);
    }

    public Map<String, List<PortBinding>> getHostPortMappings() {
        Map<String, List<PortBinding>> portBindings = new HashMap<>();
        for(PortMapping port : getPorts()){
            if(port.from() == port.to()) {
                portBindings.put(String.valueOf(port.to()), ImmutableList.of(PortBinding.of("0.0.0.0", port.to())));
            } else {
                portBindings.put(String.valueOf(port.from()), ImmutableList.of(PortBinding.of("0.0.0.0", port.to())));
            }
        }
        return portBindings;
    }

    public List<String> getContainerVolumes() {
        return this.getContainer().getVolumes();
    }

    public Map<String, String> getDirectoriesToCopy() {
        return directoriesToCopy;
    }

    public Map<String, Object> getContext() {
        return context;
    }

    public ContainerConfiguration getContainer() {
        return container;
    }

    public StatusChecker getStatusChecker() {
        return statusChecker;
    }

    public static class InstanceConfigurer {
        private final ContainerConfiguration containerConfiguration;
        private String name;
        /**
         * A HashSet, so the order in which ports are handed to Docker is unspecified.
         */
        private final Set<PortMapping> ports = new HashSet<>();
        private final Map<String, Object> context = new HashMap<>();
        private StatusChecker statusChecker;
        private final Map<String, String> directories = new HashMap<>();
        private final Map<String, Integer> namedPorts = new HashMap<>();

        public InstanceConfigurer(ContainerConfiguration containerConfiguration) {
            this.containerConfiguration = containerConfiguration;
        }

        public InstanceConfigurer withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * A name given twice keeps only the last number; any named port makes
         * DockerConfigurationMapper publish all ports instead of using the mapPort bindings.
         */
        public InstanceConfigurer withNamedPort(String portName, int port) {
            this.namedPorts.put(portName, port);
            return this;
        }

        public InstanceConfigurer mapPort(int from, int to) {
            this.ports.add(PortMapping.fromTo(from, to));
            return this;
        }

        public InstanceConfigurer withContextParam(String key, Object value) {
            this.context.put(key, value);
            return this;
        }

        public InstanceConfigurer checkStatusVia(StatusChecker statusChecker) {
            this.statusChecker = statusChecker;
            return this;
        }

        /**
         * Keyed by source path, so copying the same source twice keeps only the last target.
         */
        public InstanceConfigurer copyDirectory(String from, String to){
            this.directories.put(from, to);
            return this;
        }

        public InstanceConfiguration configure() {
            return new InstanceConfiguration(this);
        }
    }
}
