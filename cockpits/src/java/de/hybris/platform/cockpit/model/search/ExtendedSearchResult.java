package de.hybris.platform.cockpit.model.search;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * One page of the result of a cockpit search, with the number of all items that the search found.
 */
public interface ExtendedSearchResult
{
	/**
	 * @return the items of the page, in their order
	 */
	List<TypedObject> getResult();

	/**
	 * @return the number of items that the search found, on all pages
	 */
	int getTotalCount();
}
