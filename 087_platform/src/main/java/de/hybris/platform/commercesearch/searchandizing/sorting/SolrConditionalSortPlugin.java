package de.hybris.platform.commercesearch.searchandizing.sorting;

import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;

/**
 * Pairs an item type code with the IndexedTypeSortEvaluator to use for that type.
 */
public interface SolrConditionalSortPlugin
{
	/**
	 * Get the {@link de.hybris.platform.core.model.ItemModel} type code.
	 *
	 * @return the type code.
	 */
	public String getTypeCode();

	/**
	 * Get the {@link de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator} instance.
	 *
	 * @return the {@link de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator}
	 *         instance.
	 */
	public IndexedTypeSortEvaluator getEvaluator();

}
