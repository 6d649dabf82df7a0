package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.searchandizing.sorting.SortEvaluatorService;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * <p>
 * Removes the sorts of the request's indexed type that are not visible or whose condition is not fulfilled.
 * </p>
 */
public class ConditionalSortFilteringIndexedTypePopulator<OBJECT> implements Populator<OBJECT, SolrSearchRequest>
{
	private SortEvaluatorService sortEvaluatorService;
	/**
	 * Defaults to true. Sorts whose visible flag is unset are then dropped.
	 */
	private boolean observeVisible = true;

	/**
	 * {@inheritDoc}
	 * 
	 * @see de.hybris.platform.converters.Populator#populate(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void populate(final OBJECT object, final SolrSearchRequest target)
	{
		updateIndexedType(target);
	}


	/**
	 * Updates indexedType for given {@link SolrSearchRequest}
	 * 
	 * @param source
	 *           input {@link SolrSearchRequest}
	 */
	protected void updateIndexedType(final SolrSearchRequest source)
	{
		final IndexedType indexedType = (IndexedType) source.getIndexedType();
		// The filtered list replaces the sorts on the indexed type. Later readers of the request
		// see only the kept sorts.
		final List<IndexedTypeSort> filteredSorts = filterSorts(indexedType.getSorts(), source);
		indexedType.setSorts(filteredSorts);
	}

	/**
	 * Filters {@link List} of {@link IndexedTypeSort} and fetches the visible and fulfilled ones
	 * 
	 * @param sorts
	 *           input {@link List} of {@link IndexedTypeSort}s
	 * @param request
	 *           input {@link SolrSearchRequest} object
	 * @return {@link List} of {@link IndexedTypeSort}s
	 */
	protected List<IndexedTypeSort> filterSorts(final List<IndexedTypeSort> sorts, final SolrSearchRequest request)
	{
		// Kept sorts retain their original relative order.
		final List<IndexedTypeSort> filteredSorts = new ArrayList<>(sorts.size());
		for (final IndexedTypeSort sort : sorts)
		{
			if (isVisible(sort) && isConditionFulfilled(sort, request))
			{
				filteredSorts.add(sort);
			}
		}
		return filteredSorts;
	}

	/**
	 * Checks visibility of the sort
	 * 
	 * @param sort
	 *           input {@link IndexedTypeSort}
	 * @return true if {@link #isObserveVisible()} is false or sort is visible
	 */
	protected boolean isVisible(final IndexedTypeSort sort)
	{
		if (!isObserveVisible())
		{
			return true;
		}
		else
		{
			// An unset visible flag counts as hidden.
			return sort.getSort().getVisible() == null ? false : sort.getSort().getVisible().booleanValue();
		}
	}

	/**
	 * Checks the first condition of this sort.
	 * 
	 * @param sort
	 *           the {@link IndexedTypeSort} which has set of conditions
	 * @param request
	 *           the {@link SolrSearchRequest} to check
	 * @return true, if condition is fulfilled
	 */
	protected boolean isConditionFulfilled(final IndexedTypeSort sort, final SolrSearchRequest request)
	{
		if (sort.getSort() instanceof ConditionalSolrSortModel)
		{
			// Only the first entry in iteration order is evaluated, because the loop returns on
			// its first pass. A conditional sort with no evaluators is kept.
			final LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> evaluators = sortEvaluatorService
					.getEvaluatorsForConditionalSort((ConditionalSolrSortModel) sort.getSort());
			for (final Map.Entry<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> condition : evaluators.entrySet())
			{
				// evaluateFilter returning true means the sort is filtered out, hence the
				// negation. The inverse flag then flips the outcome. Example: the evaluator
				// returns false, so the sort is kept, unless inverse is set. Inverse must not be
				// null.
				final boolean evaluatorResult = !condition.getValue().evaluateFilter(request, sort, condition.getKey());
				return condition.getKey().getInverse().booleanValue() ? !evaluatorResult : evaluatorResult;
			}
		}

		return true;
	}

	/**
	 * @return the observeVisible
	 */
	public boolean isObserveVisible()
	{
		return observeVisible;
	}

	/**
	 * @param observeVisible
	 *           the observeVisible to set
	 */
	public void setObserveVisible(final boolean observeVisible)
	{
		this.observeVisible = observeVisible;
	}

	/**
	 * Sets the available sort evaluator service
	 * 
	 * @param sortEvaluatorService
	 *           the sort evaluator service
	 */
	@Required
	public void setSortEvaluatorService(final SortEvaluatorService sortEvaluatorService)
	{
		this.sortEvaluatorService = sortEvaluatorService;
	}
}
