/*
 * Drives one configured container through its life cycle with a DockerController and reports
 * starts and stops to a ContainerRegistry. start removes any container with the same name and any
 * container holding the exposed ports before it launches the new one. assureStarted then polls the
 * configured status checker, after first giving it the host ports Docker mapped to the named
 * ports. waitForFinish polls until the container exits, and kill removes it at once. Both polling
 * methods sleep between attempts and throw OrchestratorException when the retries run out or the
 * thread is interrupted.
 */
package de.hybris.platform.orchestration.docker;

import de.hybris.platform.orchestration.Orchestrator;
import de.hybris.platform.orchestration.OrchestratorException;
import de.hybris.platform.orchestration.StatusChecker;
import de.hybris.platform.orchestration.configuration.ContainerConfiguration;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;
import de.hybris.platform.orchestration.configuration.PropertyInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Orchestrator implementation that is used to manage Docker containers
 */
public class DockerOrchestrator implements Orchestrator {

	private static final Logger logger = LoggerFactory.getLogger(DockerOrchestrator.class);

	/**
	 * Milliseconds between polls: the default assureStarted gives up after about 200 seconds (100
	 * × 2000 ms) and the default waitForFinish after about 600 seconds (300 × 2000 ms).
	 */
	private static final int DEFAULT_WAIT_INTERVAL = 2000;
	private static final int STARTUP_CHECK_RETRIES = 100;
	private static final int FINISH_CHECK_RETRIES = 300;

	public static final int WAIT_FOR_FINISH_LOGGING_INTERVAL = 10;

	private final DockerController dockerController;
	private final ContainerRegistry containerRegistry;
	private final InstanceConfiguration instance;

	/**
	 * Instantiates new DockerOrchestrator
	 *
	 * @param dockerController    controller to manage life cycle of docker container
	 * @param containerRegistry   registry that is notified about started and stopped containers
	 * @param instance            configuration of container
	 */
	public DockerOrchestrator(DockerController dockerController, ContainerRegistry containerRegistry, InstanceConfiguration instance) {
		Objects.requireNonNull(dockerController);
		Objects.requireNonNull(containerRegistry);
		Objects.requireNonNull(instance);
		this.dockerController = dockerController;
		this.containerRegistry = containerRegistry;
		this.instance = instance;
	}

	@Override
	public void start() {
		ContainerConfiguration container = instance.getContainer();

		logger.info("Starting generic container '{}' from image '{}'", instance.getName(), container.getImage());

		// Stopping and removing an earlier container with the same name frees that name for
		// startContainer.
		dockerController.stopContainer(instance.getName());
		dockerController.removeContainer(instance.getName());

		// Killing containers that hold the configured ports lets the new container bind them.
		dockerController.killContainersBlockingPorts(instance.exposedPortNumbers());

		logger.info("Starting '{}' image as container with name '{}'", container.getImage(), instance.getName());

		dockerController.startContainer(instance);

		// The registry is told only after startContainer returns, so an exception while starting
		// leaves the registry without this name.
		containerRegistry.containerStarted(instance.getName());
	}

	@Override
	public int getPort(String portName) {
		// A port name resolves in two steps: the named ports map it to a container port, and the
		// inspected mapping gives the host port. For example "http"→8080 with mapping {8080→32768}
		// returns 32768.
		Map<Integer, Integer> exposedToHostPortMapping = dockerController.inspectExposedPorts(instance);
		Integer originalPortNumber = instance.getNamedPorts().get(portName);
		return exposedToHostPortMapping.get(originalPortNumber);
	}

	@Override
	public void assureStarted() {
		assureStarted(DEFAULT_WAIT_INTERVAL, STARTUP_CHECK_RETRIES);
	}

	@Override
	public void assureStarted(int waitInterval, int numberOfRetries) {
		StatusChecker statusChecker = instance.getStatusChecker();

		// Only checkers that accept properties, and only when named ports exist, receive host
		// ports, so placeholders in their URLs can point at the host-side port. The mapping is
		// inspected again on every call.
		if (statusChecker instanceof PropertyInjector && !instance.getNamedPorts().isEmpty()) {
			PropertyInjector statusCheckPropertyInjector = (PropertyInjector) statusChecker;

			Map<Integer, Integer> exposedToHostPortMapping = dockerController.inspectExposedPorts(instance);

			Map<String, Integer> exposedNamedPorts = new HashMap<>();

			for (Map.Entry<String, Integer> namedPort: instance.getNamedPorts().entrySet()) {
				// A named port missing from the mapping is stored with a null value.
				Integer exposedPort = exposedToHostPortMapping.get(namedPort.getValue());
				exposedNamedPorts.put(namedPort.getKey(), exposedPort);
			}

			statusCheckPropertyInjector.injectProperties(exposedNamedPorts);
		}

		// Without a checker there is nothing to verify, so the method returns at once without
		// waiting.
		if (statusChecker == null) {
			return;
		}

		logger.info("Assuring that generic container has started");

		for (int i = 0; i < numberOfRetries; i++) {
			if (statusChecker.isRunning(instance)) {
				logger.info("Container '{}' is available!", instance.getName());
				return;
			} else {
				logger.info("Status check failed on '{}' - {} attempt - will retry in a moment", instance.getName(), i);
			}

			// The sleep follows a failed check, so the last failed attempt also waits before the
			// exception; the total wait is up to waitInterval × numberOfRetries.
			sleep(waitInterval);
		}

		throw new OrchestratorException("Container " + instance.getName() + " should be running, but is not!");
	}

	@Override
	public void waitForFinish() {
		waitForFinish(DEFAULT_WAIT_INTERVAL, FINISH_CHECK_RETRIES);
	}

	@Override
	public void waitForFinish(int waitInterval, int numberOfRetries) {
		logger.info("Waiting for container to finish");

		// This loop sleeps before each check, so even a container that has already exited costs
		// one interval. Zero retries throws at once.
		for (int i = 0; i < numberOfRetries; i++) {
			sleep(waitInterval);

			// Progress is logged on attempts 0, 10, 20 and so on.
			if (i % 10 == 0) {
				logger.info("Waiting for container to finish!");
			}

			if (dockerController.hasContainerExited(instance.getName())) {
				logger.info("Container '{}' exited", instance.getName());
				// The stop is recorded only when an exit is seen; on timeout the registry still
				// holds the container as started.
				containerRegistry.containerStopped(instance.getName());
				return;
			}
		}

		throw new OrchestratorException("Container " + instance.getName() + " should have finished, but is still running!");
	}

	@Override
	public void kill() {
		logger.info("Killing '{}' container now", instance.getName());
		dockerController.killAndRemove(instance.getName());
		// The registry is told after killAndRemove returns.
		containerRegistry.containerStopped(instance.getName());
	}

	private void sleep(int waitInterval) {
		try {
			Thread.sleep(waitInterval);
		} catch (InterruptedException e) {
			// The interrupt flag is restored so that callers catching the exception can still see
			// the interruption.
			Thread.currentThread().interrupt();
			throw new OrchestratorException(e);
		}
	}

	public InstanceConfiguration getInstance() {
		return instance;
	}
}
