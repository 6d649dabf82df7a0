/*
 * Computes coverage for an item by asking the strategy registry for a strategy that matches a type
 * code and domain, then handing the item to that strategy. The two-argument form passes the item's
 * own type code, so both paths end in the same lookup.
 */
package de.hybris.platform.validation.coverage.impl;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.validation.coverage.CoverageCalculationService;
import de.hybris.platform.validation.coverage.CoverageInfo;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategy;
import de.hybris.platform.validation.coverage.strategies.CoverageCalculationStrategyRegistry;

import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link CoverageCalculationService}
 *
 */
public class DefaultCoverageCalculationService implements CoverageCalculationService
{
	private CoverageCalculationStrategyRegistry strategyRegistry;

	@Override
	public CoverageInfo calculate(final ItemModel item, final String domainId)
	{
		return calculate(item, item.getItemtype(), domainId);
	}

	@Override
	public CoverageInfo calculate(final ItemModel item, final String templateCode, final String domainId)
	{
		final CoverageCalculationStrategy strategyForTypeAndDomain = strategyRegistry.getStrategyForTypeAndDomain(templateCode, domainId);
		// A null strategy means nothing is registered for this type and domain, so the caller gets
		// null instead of an exception.
		return strategyForTypeAndDomain == null ? null : strategyForTypeAndDomain.calculate(item);
	}

	@Required
	public void setStrategyRegistry(final CoverageCalculationStrategyRegistry strategyRegistry)
	{
		this.strategyRegistry = strategyRegistry;
	}

}
