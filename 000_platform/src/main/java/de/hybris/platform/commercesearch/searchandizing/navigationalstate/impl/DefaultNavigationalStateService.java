/*
 * Turns the navigational state of a search into categories. It gathers category codes from the
 * search data's category code and from facet values on category fields, keeps each code once in
 * first-seen order, and then resolves each code through the commerce category service.
 */
package de.hybris.platform.commercesearch.searchandizing.navigationalstate.impl;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commercesearch.searchandizing.navigationalstate.NavigationalStateService;
import de.hybris.platform.commerceservices.category.CommerceCategoryService;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.solrfacetsearch.config.IndexedProperty;
import de.hybris.platform.solrfacetsearch.search.QueryField;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;


/**
 * Reads the selected categories from the category code of the search and from the facet values of the search query
 * whose indexed properties are category fields; each category once, found by its code in the session's catalog
 * versions.
 */
public class DefaultNavigationalStateService implements NavigationalStateService
{
	private CommerceCategoryService commerceCategoryService;

	@Override
	public List<CategoryModel> extractSelectedCategories(final SearchQuery searchQuery, final SolrSearchQueryData searchQueryData)
	{
		// An insertion-ordered set: a code met twice, such as the searched category also picked as
		// a facet value, is kept once at its first place, so the result holds no duplicate
		// category.
		final Set<String> codes = new LinkedHashSet<>();
		// searchQueryData may be null; a null, empty or whitespace-only category code adds
		// nothing.
		if (searchQueryData != null && StringUtils.isNotBlank(searchQueryData.getCategoryCode()))
		{
			codes.add(searchQueryData.getCategoryCode());
		}
		for (final QueryField facetValue : searchQuery.getFacetValues())
		{
			// The facet's field names the indexed property. A field that the indexed type doesn't
			// know gives null, and its values are skipped, as are the values of properties that
			// aren't category fields.
			final IndexedProperty property = searchQuery.getIndexedType().getIndexedProperties().get(facetValue.getField());
			if (property != null && property.isCategoryField())
			{
				codes.addAll(facetValue.getValues());
			}
		}
		final List<CategoryModel> categories = new ArrayList<>();
		for (final String code : codes)
		{
			// One lookup per distinct code, in set order; whatever the lookup does with an unknown
			// code reaches the caller unchanged.
			categories.add(commerceCategoryService.getCategoryForCode(code));
		}
		return categories;
	}

	@Required
	public void setCommerceCategoryService(final CommerceCategoryService commerceCategoryService)
	{
		this.commerceCategoryService = commerceCategoryService;
	}
}
