package de.hybris.platform.validation.coverage.strategies;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.validation.coverage.CoverageInfo;

/**
 * This interface defines the contract for classes which compute the coverage index for given objects.
 * 
 */
public interface CoverageCalculationStrategy
{
	/**
	 * Creates the coverage info for a given item.
	 * 
	 * @param item
	 *           the item to test
	 * @return the calculated coverage info
	 */
	CoverageInfo calculate(ItemModel item);
}
