/*
 * Narrows the list of sorts on the request's indexed type to those that pass a visibility check
 * and an optional evaluated condition. populate ignores its source and calls updateIndexedType.
 * That method hands the current sorts to filterSorts and writes the result back onto the same
 * IndexedType object, so whatever reads that type afterwards sees only the kept sorts. filterSorts
 * keeps a sort only when both isVisible and isConditionFulfilled return true, and it keeps the
 * original order.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.searchandizing.sorting.SortEvaluatorService;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;
import de.hybris.platform.commerceservices.search.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.IndexedType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * This populator removes all sorts from the {@link SolrSearchRequest#getIndexedType()}, which are not visible (if
 * visibility is observed) or do not fullfill their evaluation predicate (if present).
 */
public class ConditionalSortFilteringIndexedTypePopulator<OBJECT> implements Populator<OBJECT, SolrSearchRequest>
{
	private SortEvaluatorService sortEvaluatorService;

	/**
	 * Defaults to true; when set to false, isVisible accepts every sort and only the conditions
	 * decide which sorts remain.
	 */
	private boolean observeVisible = true;

	protected void updateIndexedType(final SolrSearchRequest source) {
		final IndexedType indexedType = (IndexedType) source.getIndexedType();
		final List<IndexedTypeSort> filteredSorts = this.filterSorts(indexedType.getSorts(), source);
		// The filtered list replaces the type's sorts in place rather than being returned, so this
		// populator changes the IndexedType held by the request.
		indexedType.setSorts(filteredSorts);
	}
	
	protected List<IndexedTypeSort> filterSorts(final List<IndexedTypeSort> sorts, final SolrSearchRequest request) {
		final List<IndexedTypeSort> filteredSorts = new ArrayList<IndexedTypeSort>(sorts.size());

		for (final IndexedTypeSort sort : sorts) {
			if (isVisible(sort) && isConditionFulfilled(sort, request)) {
				filteredSorts.add(sort);
			}
		}

		return filteredSorts;
	}

	protected boolean isVisible(IndexedTypeSort sort) {
		if (!this.isObserveVisible()) {
			return true;
		}
		// While visibility is observed, a sort whose visible flag is unset counts as hidden and is
		// dropped.
		if (sort.getSort().getVisible() == null) {
			return false;
		}
		return sort.getSort().getVisible().booleanValue();
	}

	protected boolean isConditionFulfilled(IndexedTypeSort sort, SolrSearchRequest request) {
		// Sorts that are not conditional pass unchanged, and so do conditional sorts whose
		// evaluator map is empty, because the loop body never runs.
		if (sort.getSort() instanceof ConditionalSolrSortModel) {
			LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> evaluators = this.sortEvaluatorService.getEvaluatorsForConditionalSort((ConditionalSolrSortModel) sort.getSort());
			// Only the first condition is evaluated
			for (AbstractSolrSortConditionModel condition : evaluators.keySet()) {
				IndexedTypeSortEvaluator sortEvaluator = evaluators.get(condition);
				// An evaluator result of true drops the sort, and the condition's inverse flag
				// flips that. For example, evaluateFilter returning true with inverse false gives
				// false, so the sort is dropped; with inverse true the same result keeps it.
				boolean filterResult = !sortEvaluator.evaluateFilter(request, sort, condition);
				return condition.getInverse().booleanValue() ? !filterResult : filterResult;
			}
		}
		return true;
	}

	public boolean isObserveVisible()
	{
		return observeVisible;
	}

	public void setObserveVisible(boolean observeVisible)
	{
		this.observeVisible = observeVisible;
	}
	
	@Override
	public void populate(OBJECT source, SolrSearchRequest target) throws ConversionException {
		this.updateIndexedType(target);
	}
	
	@Required
	public void setSortEvaluatorService(SortEvaluatorService sortEvaluatorService) {
		this.sortEvaluatorService = sortEvaluatorService;
	}

}
