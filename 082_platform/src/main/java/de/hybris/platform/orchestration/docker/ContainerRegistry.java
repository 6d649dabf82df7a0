package de.hybris.platform.orchestration.docker;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps track of the names of containers that have been started and not yet stopped.
 */
public class ContainerRegistry {

    private static final Logger logger = LoggerFactory.getLogger(ContainerRegistry.class);

    // names of containers currently registered as running
    private final Set<String> startedContainers = new HashSet<>();

    /**
     * Adding a name that is already registered has no effect.
     */
    public void containerStarted(String name){
        logger.info("Registering container {} has started", name);
        this.startedContainers.add(name);
    }

    /**
     * Removing a name that is not registered is a no-op.
     */
    public void containerStopped(String name){
        logger.info("Registering container {} has stopped", name);
        this.startedContainers.remove(name);
    }

    /**
     * Returns the live set rather than a copy.
     */
    public Set<String> getRunningContainers(){
        return startedContainers;
    }

}
