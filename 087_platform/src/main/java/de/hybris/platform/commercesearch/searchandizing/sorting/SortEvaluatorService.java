package de.hybris.platform.commercesearch.searchandizing.sorting;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;

import java.util.LinkedHashMap;

/**
 * Service interface to fetch different types of SOLR Sort Evaluators for further processing.
 */
public interface SortEvaluatorService
{
	/**
	 * Method to obtain all the {@link IndexedTypeSortEvaluator} instances for a given
	 * {@link de.hybris.platform.commercesearch.model.ConditionalSolrSortModel} instance.
	 *
	 * @param conditionalSort The {@link de.hybris.platform.commercesearch.model.ConditionalSolrSortModel} instance.
	 * @return a mapping of the {@link de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel} instance and
	 *         the {@link IndexedTypeSortEvaluator} instance.
	 */
	public LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> getEvaluatorsForConditionalSort(
			final ConditionalSolrSortModel conditionalSort);
}
