/*
 * Removes sort options from a search result page once the search has run. populate replaces the
 * page's sorts with the list from filterSorts. filterSorts looks up each offered sort by code in
 * the request's indexed type. isVisible and isConditionFulfilled then decide whether the sort
 * stays. The observeVisible flag and the evaluator service are set on the instance and shape every
 * call.
 */
package de.hybris.platform.commercesearch.search.solrfacetsearch.populators;

import de.hybris.platform.commercesearch.model.AbstractSolrSortConditionModel;
import de.hybris.platform.commercesearch.model.ConditionalSolrSortModel;
import de.hybris.platform.commercesearch.searchandizing.sorting.SortEvaluatorService;
import de.hybris.platform.commercesearch.searchandizing.sorting.evaluators.IndexedTypeSortEvaluator;
import de.hybris.platform.commerceservices.search.pagedata.SearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.SortData;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchRequest;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchResponse;
import de.hybris.platform.converters.Populator;
import de.hybris.platform.servicelayer.dto.converter.ConversionException;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.config.IndexedTypeSort;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

/**
 * Filters sorts based on conditions.
 */
public class ConditionalSortFilteringIndexedTypePopulator<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SEARCH_RESULT_TYPE, ITEM>
		implements
		Populator<SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, IndexedTypeSort, SEARCH_RESULT_TYPE>, SearchPageData<ITEM>>
{
	private SortEvaluatorService sortEvaluatorService;
	/**
	 * When false, isVisible keeps each sort whatever its visible flag says.
	 */
	private boolean observeVisible = true;

	@Override
	public void populate(
			final SolrSearchResponse<FACET_SEARCH_CONFIG_TYPE, INDEXED_TYPE_TYPE, INDEXED_PROPERTY_TYPE, SearchQuery, IndexedTypeSort, SEARCH_RESULT_TYPE> source,
			final SearchPageData<ITEM> target) throws ConversionException
	{
		final List<SortData> filteredSorts = filterSorts(target.getSorts(), source.getRequest());
		target.setSorts(filteredSorts);
	}

	protected List<SortData> filterSorts(final List<SortData> sorts, final SolrSearchRequest request)
	{
		final IndexedType indexedType = (IndexedType) request.getIndexedType();
		// Kept sorts stay in their incoming order.
		final List<SortData> filteredSorts = new ArrayList<SortData>(sorts.size());
		for (final SortData sort : sorts)
		{
			final IndexedTypeSort indexedTypeSort = indexedType.getSortsByCode().get(sort.getCode());
			// A sort code with no matching indexed-type sort is kept unchecked. Because of
			// short-circuiting, conditions are evaluated only for visible sorts.
			if (indexedTypeSort == null || (isVisible(indexedTypeSort) && isConditionFulfilled(indexedTypeSort, request)))
			{
				filteredSorts.add(sort);
			}
		}
		return filteredSorts;
	}

	protected boolean isVisible(final IndexedTypeSort sort)
	{
		if (isObserveVisible() && sort.getSort() != null)
		{
			// While visibility is observed, a null visible flag hides the sort. A sort with no
			// sort model counts as visible.
			if (sort.getSort().getVisible() == null)
			{
				return false;
			}

			return sort.getSort().getVisible();
		}
		return true;
	}

	protected boolean isConditionFulfilled(final IndexedTypeSort sort, final SolrSearchRequest request)
	{
		if (sort.getSort() instanceof ConditionalSolrSortModel)
		{
			final LinkedHashMap<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> evaluators = sortEvaluatorService
					.getEvaluatorsForConditionalSort((ConditionalSolrSortModel) sort.getSort());

			// Evaluate only the first condition, skip the rest
			final Iterator<Map.Entry<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator>> iterator = evaluators.entrySet()
					.iterator();

			// Only the first entry, in the map's insertion order, decides. An empty map keeps the
			// sort, and so does a sort that is not conditional.
			if (iterator.hasNext())
			{
				final Map.Entry<AbstractSolrSortConditionModel, IndexedTypeSortEvaluator> condition = iterator.next();
				// evaluateFilter returning true is negated to false. If the condition is marked
				// inverse, the result flips back. Example: evaluateFilter true with inverse false
				// hides the sort; with inverse true it is kept.
				final boolean evaluatorResult = !condition.getValue().evaluateFilter(request, sort, condition.getKey());
				return condition.getKey().getInverse() ? !evaluatorResult : evaluatorResult;
			}
		}

		return true;
	}

	public boolean isObserveVisible()
	{
		return observeVisible;
	}

	public void setObserveVisible(final boolean observeVisible)
	{
		this.observeVisible = observeVisible;
	}

	public SortEvaluatorService getSortEvaluatorService()
	{
		return sortEvaluatorService;
	}

	@Required
	public void setSortEvaluatorService(final SortEvaluatorService sortEvaluatorService)
	{
		this.sortEvaluatorService = sortEvaluatorService;
	}
}
