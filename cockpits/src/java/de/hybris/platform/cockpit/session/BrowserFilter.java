package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.search.Query;


/**
 * A filter of a search browser: it restricts the queries that the browser searches with further.
 */
public interface BrowserFilter
{
	/**
	 * Restricts the query (it sets the context parameters or conditions that its search provider reads).
	 */
	void filterQuery(Query query);
}
