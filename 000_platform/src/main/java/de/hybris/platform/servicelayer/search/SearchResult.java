package de.hybris.platform.servicelayer.search;

import java.util.List;


/**
 * The result of a flexible search of the service layer: the requested page of rows, items as models.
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
}
