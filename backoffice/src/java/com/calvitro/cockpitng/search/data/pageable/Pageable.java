package com.calvitro.cockpitng.search.data.pageable;

import java.util.List;


/**
 * The results of a search, read page by page.
 *
 * @param <T>
 *           the type of the results
 */
public interface Pageable<T>
{
	/**
	 * @return the results of the current page
	 */
	List<T> getCurrentPage();

	int getPageSize();

	/**
	 * @return every result, of all pages
	 */
	List<T> getAllResults();

	/**
	 * Reads the results anew, at the first page.
	 */
	void refresh();
}
