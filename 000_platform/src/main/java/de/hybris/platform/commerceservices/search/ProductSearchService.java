package de.hybris.platform.commerceservices.search;

import de.hybris.platform.commerceservices.search.facetdata.ProductSearchPageData;
import de.hybris.platform.commerceservices.search.pagedata.PageableData;


/**
 * Searches the products of the session's catalog versions: a free-text search, and a search again from the state of
 * an earlier result (a facet value chosen or removed), each returning one page of results with its facets.
 *
 * @param <STATE>
 *           the search state that a result's facet values and breadcrumbs carry
 * @param <ITEM>
 *           a result of the page
 * @param <RESULT>
 *           the page data returned
 */
public interface ProductSearchService<STATE, ITEM, RESULT extends ProductSearchPageData<STATE, ITEM>>
{
	/**
	 * Searches the products that the words of the text name.
	 */
	RESULT textSearch(String text, PageableData pageableData);

	/**
	 * Searches again from a state that an earlier result handed out.
	 */
	RESULT searchAgain(STATE searchState, PageableData pageableData);
}
