package de.hybris.platform.cockpit.services.search;

import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;


/**
 * Runs the cockpit's searches: finds the items that a query asks for.
 */
public interface SearchProvider
{
	/**
	 * @return the page of the items found that the query's range asks for, with the number of all found
	 */
	ExtendedSearchResult search(Query query);
}
