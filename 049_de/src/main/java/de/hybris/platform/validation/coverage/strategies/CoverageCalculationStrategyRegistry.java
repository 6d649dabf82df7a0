package de.hybris.platform.validation.coverage.strategies;

/**
 * Provides a registry for {@link CoverageCalculationStrategy}s. Clients are able retrieve a strategy for a given
 * domain and type.
 * 
 */
public interface CoverageCalculationStrategyRegistry
{

	/**
	 * Returns an {@link CoverageCalculationStrategy} for a given domain and type.
	 * 
	 * @param templateCode
	 *           the type code, must not be <code>null</code>
	 * @param domainId
	 *           the domain ID, can be <code>null</code>
	 * @return the strategy for the given domain and type
	 */
	public CoverageCalculationStrategy getStrategyForTypeAndDomain(String templateCode, String domainId);
}
