/*
 * Contract for reporting whether the instance a configuration describes is running.
 */
package de.hybris.platform.orchestration;

import de.hybris.platform.orchestration.configuration.InstanceConfiguration;

public interface StatusChecker {
    boolean isRunning(InstanceConfiguration instanceConfiguration);
}
