/*
 * Contract for receiving a map of named property values to apply.
 */
package de.hybris.platform.orchestration.configuration;

import java.util.Map;

public interface PropertyInjector {

    public void injectProperties(Map<String, ? extends Object> properties);
}
