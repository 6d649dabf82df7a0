package de.hybris.platform.commercesearch.searchandizing.navigationalstate;

import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.commerceservices.search.solrfacetsearch.data.SolrSearchQueryData;
import de.hybris.platform.solrfacetsearch.search.SearchQuery;

import java.util.List;


/**
 * Reads the navigational state of a search: where the shopper has narrowed it to.
 */
public interface NavigationalStateService
{
	/**
	 * @return the categories that the search is narrowed to, in the order they were selected: the category it searches
	 *         in, then the values of its filters on category properties
	 */
	List<CategoryModel> extractSelectedCategories(SearchQuery searchQuery, SolrSearchQueryData searchQueryData);
}
