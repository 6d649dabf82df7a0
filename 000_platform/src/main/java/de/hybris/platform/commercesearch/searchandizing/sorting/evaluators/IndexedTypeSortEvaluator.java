package de.hybris.platform.commercesearch.searchandizing.sorting.evaluators;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;


/**
 * Evaluates a condition of a conditional sort for a search.
 */
public interface IndexedTypeSortEvaluator
{
	/**
	 * @return true if the condition takes the sort out of the sorts that the search offers
	 */
	boolean evaluateFilter(SolrSearchRequest request, IndexedTypeSort sort, AbstractSolrSortConditionModel condition);
}
