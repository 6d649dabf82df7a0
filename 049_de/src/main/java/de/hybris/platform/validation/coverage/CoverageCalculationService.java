package de.hybris.platform.validation.coverage;

import de.hybris.platform.core.model.ItemModel;

/**
 * Service to calculate the coverage for a given item model.
 *
 */
public interface CoverageCalculationService
{
	/**
	 * Calculates the coverage based on the item's type, using the calculation strategy registered for the given domain
	 * ID. Returns a {@link CoverageInfo} containing all recognized properties which have no proper value with
	 * appropriate messages describing them.
	 * 
	 * @param item
	 *           the model to get a coverage index for
	 * @param domainId
	 *           the domain ID to filter by
	 * @return a {@link CoverageInfo} containing all recognized properties which have no proper value with
	 *         appropriate messages describing them. Returns <code>null</code> if no coverage could be determined.
	 */
	CoverageInfo calculate(ItemModel item, String domainId);

	/**
	 * Calculates the coverage based on the given type template, using the calculation strategy registered for the given
	 * domain ID. Returns a {@link CoverageInfo} containing all recognized properties which have no proper value with
	 * appropriate messages describing them.
	 * 
	 * @param item
	 *           the model to get a coverage index for
	 * @param templateCode
	 *           the type code, must not be <code>null</code>
	 * @param domainId
	 *           the domain ID to filter by
	 * @return a {@link CoverageInfo} containing all recognized properties which have no proper value with
	 *         appropriate messages describing them. Returns <code>null</code> if no coverage could be determined.
	 */
	CoverageInfo calculate(ItemModel item, String templateCode, String domainId);

}
