/*
 * Holds per-domain tables of strategies keyed by type code and resolves one strategy for a type
 * code within a domain. setDomainStrategies builds the tables from configured mappings, merging
 * mappings that share a domain ID. A lookup picks the domain table, using "default" for a blank
 * domain, then walks from the type code toward its ancestors until an entry is found. The type
 * service must be set, since it supplies super types during that walk.
 */
package de.hybris.platform.validation.coverage.strategies.impl;

import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.servicelayer.util.ServicesUtil;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategyRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link CoverageCalculationStrategyRegistry}.
 * 
 */
public class DefaultCoverageCalculationStrategyRegistry implements CoverageCalculationStrategyRegistry
{
	private static final Logger LOG = Logger.getLogger(DefaultCoverageCalculationStrategyRegistry.class);

	public static final String DEFAULT_DOMAIN_ID = "default";

	private TypeService typeService;

	/**
	 * Outer key is the domain ID, inner key is the type code; filled only by setDomainStrategies.
	 */
	private final Map<String, Map<String, CoverageCalculationStrategy>> domainStrategiesMap = new HashMap<>();

	@Override
	public CoverageCalculationStrategy getStrategyForTypeAndDomain(final String templateCode, final String domainId)
	{
		ServicesUtil.validateParameterNotNull(templateCode, "Template code must not be null");
		final Map<String, CoverageCalculationStrategy> domainMap = domainStrategiesMap
				.get(StringUtils.isBlank(domainId) ? DEFAULT_DOMAIN_ID : domainId);
		if (domainMap == null)
		{
			return null;//NOPMD
		}

		return resolveStrategyForType(domainMap, templateCode);
	}

	/**
	 * Looks up the strategy for the given type code, falling back to the part before the first dot or to the super type
	 * until a strategy is found.
	 */
	protected CoverageCalculationStrategy resolveStrategyForType(
			final Map<String, CoverageCalculationStrategy> strategyMap, final String typeCode)
	{
		final CoverageCalculationStrategy strategy = strategyMap.get(typeCode);
		if (strategy == null)
		{
			String superTypeCode = null;
			// A code such as "Product.foo" falls back to "Product"; codes without a dot ask the
			// type service for the super type instead.
			if (typeCode.contains("."))
			{
				superTypeCode = StringUtils.substringBefore(typeCode, ".");
			}
			else
			{
				try
				{
					final ComposedTypeModel superType = typeService.getComposedTypeForCode(typeCode).getSuperType();
					superTypeCode = superType == null ? null : superType.getCode();
				}
				catch (final UnknownIdentifierException e)
				{
					LOG.warn(new StringBuilder("Could not find composed type for code '").append(typeCode).append("'").toString());
					// An unknown type code ends the walk with null rather than letting the
					// exception reach the caller.
					return null;
				}
			}

			// The recursion stops at a type with no super type, so null means no entry matched
			// anywhere along the chain.
			return superTypeCode == null ? null : resolveStrategyForType(strategyMap, superTypeCode);
		}
		else
		{
			return strategy;
		}
	}

	@Required
	public void setDomainStrategies(final List<CoverageCalculationStrategyMapping> domainStrategies)
	{
		for (final CoverageCalculationStrategyMapping coverageCalculationStrategyMapping : domainStrategies)
		{
			final String domainID = coverageCalculationStrategyMapping.getDomainID();
			Map<String, CoverageCalculationStrategy> domainMap = domainStrategiesMap.get(domainID);
			if (domainMap == null)
			{
				domainMap = new HashMap<>();
				domainStrategiesMap.put(domainID, domainMap);
			}
			// putAll means a later mapping with the same domain and type code replaces the earlier
			// strategy.
			domainMap.putAll(coverageCalculationStrategyMapping.getStrategyMap());
		}
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}
}
