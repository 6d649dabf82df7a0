package de.hybris.platform.healthcheck;

/**
 * A health check service of the platform; every Spring bean of this type is gathered by
 * {@code de.hybris.platform.healthcheck.internal.HealthCheckRegistry}.
 */
public interface HealthCheck
{
	// the registry only gathers the beans of this type
}
