package de.hybris.platform.validation.coverage.strategies.impl;

import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy;

import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * This class represents one entry of the <code>domainStrategies</code> property of
 * {@link DefaultCoverageCalculationStrategyRegistry}. It connects a domain ID with {@link CoverageCalculationStrategy}s
 * mapped to types.
 * 
 */
public class CoverageCalculationStrategyMapping
{
	/**
	 * Several mappings may share one domain ID. The registry merges them into a single map.
	 */
	private String domainID;
	/**
	 * Keys are type codes. The registry falls back from a missing code to a shorter code or to a
	 * supertype code.
	 */
	private Map<String, CoverageCalculationStrategy> strategyMap;

	@Required
	public void setDomainID(final String domainID)
	{
		this.domainID = domainID;
	}

	public String getDomainID()
	{
		return domainID;
	}

	public Map<String, CoverageCalculationStrategy> getStrategyMap()
	{
		return strategyMap;
	}

	@Required
	public void setStrategyMap(final Map<String, CoverageCalculationStrategy> strategyMap)
	{
		this.strategyMap = strategyMap;
	}
}
