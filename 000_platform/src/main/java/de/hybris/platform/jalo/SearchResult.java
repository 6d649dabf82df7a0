package de.hybris.platform.jalo;

import java.util.List;


/**
 * The result of a search: the requested page of rows and the total number of rows.
 */
public interface SearchResult<T>
{
	List<T> getResult();

	/**
	 * @return the number of rows of the page
	 */
	int getCount();

	/**
	 * @return the number of rows of the whole result
	 */
	int getTotalCount();

	int getRequestedStart();

	int getRequestedCount();
}
