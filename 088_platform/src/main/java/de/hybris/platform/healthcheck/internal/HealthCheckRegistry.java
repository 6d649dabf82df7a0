package de.hybris.platform.healthcheck.internal;

import com.google.common.collect.ImmutableSet;

import de.hybris.platform.healthcheck.HealthCheck;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Health Check Registry for searching for all registered {@link HealthCheck}   Health Check implementations
 */
public class HealthCheckRegistry
{

	/**
	 * Spring injects every HealthCheck bean here, keyed by bean name.
	 */
	@Autowired
	private Map<String, HealthCheck> healthChecks;

	/**
	 * Returns {@link Iterable<HealthCheck>} with all registered Health Check services
	 * @return {@link Iterable<HealthCheck>} which represents all registered Health Check services
	 */
	public Iterable<HealthCheck> getHealthChecks()
	{
		// Each call builds a new immutable set; checks equal by equals() appear only once.
		return ImmutableSet.<HealthCheck>builder().addAll(healthChecks.values()).build();
	}
}
