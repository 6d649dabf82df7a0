/*
 * Answers a reference editor's search by loading every item of the search type with one flexible
 * search and filtering the results in memory. An item is kept only if every condition's attribute
 * equals that condition's value and, when text was entered, its label contains the text ignoring
 * case. The matches are wrapped in a PageableList with the query's page size and type. The three
 * services are looked up by bean name on every call.
 */
package com.calvitro.cockpitng.editor.commonreferenceeditor;

import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.search.data.SearchQueryCondition;
import com.calvitro.cockpitng.search.data.SearchQueryConditionList;
import com.calvitro.cockpitng.search.data.SearchQueryData;
import com.calvitro.cockpitng.search.data.pageable.Pageable;
import com.calvitro.cockpitng.search.data.pageable.PageableList;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;

import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;


/**
 * The search of a reference editor: the items of the searched type (its sub types too) whose attributes have the
 * values of the query's conditions and whose label holds the text entered (ignoring case).
 */
public class SampleReferenceEditorSearchFacade<T> implements ReferenceEditorSearchFacade<T>
{
	@Override
	public Pageable<T> search(final SearchQueryData searchQueryData)
	{
		final FlexibleSearchService flexibleSearchService = BackofficeSpringUtil.getBean("flexibleSearchService",
				FlexibleSearchService.class);
		final ModelService modelService = BackofficeSpringUtil.getBean("modelService", ModelService.class);
		final LabelService labelService = BackofficeSpringUtil.getBean("labelService", LabelService.class);
		final List<T> found = new ArrayList<>();
		// The query has no WHERE clause and no limit, so every item of the type is fetched before
		// any filtering.
		for (final T item : flexibleSearchService.<T> search("SELECT {pk} FROM {" + searchQueryData.getSearchType() + "}")
				.getResult())
		{
			// Conditions are checked first, so a label is only built for items that pass them.
			// Null or empty query text skips the label test.
			if (matches(item, searchQueryData, modelService)
					&& (StringUtils.isEmpty(searchQueryData.getSearchQueryText())
							|| StringUtils.containsIgnoreCase(labelService.getObjectLabel(item), searchQueryData.getSearchQueryText())))
			{
				found.add(item);
			}
		}
		// PageableList rejects a page size of zero or less with an IllegalArgumentException.
		return new PageableList<>(found, searchQueryData.getPageSize(), searchQueryData.getSearchType());
	}

	private static boolean matches(final Object item, final SearchQueryData searchQueryData, final ModelService modelService)
	{
		for (final SearchQueryConditionList list : searchQueryData.getConditions())
		{
			for (final SearchQueryCondition condition : list.getConditions())
			{
				// The condition's operator is not read. Every condition of every list must hold by
				// equality, so a condition code = "X1" keeps only items whose code is "X1", and a
				// null value matches only a null attribute.
				if (!Objects.equals(modelService.getAttributeValue(item, condition.getDescriptor().getAttributeName()),
						condition.getValue()))
				{
					return false;
				}
			}
		}
		return true;
	}
}
