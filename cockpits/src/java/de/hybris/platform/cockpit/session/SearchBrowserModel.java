package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.advancedsearch.AdvancedSearchModel;
import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.model.search.Query;


/**
 * A browser that shows the result of a search, page by page.
 */
public interface SearchBrowserModel extends AdvancedBrowserModel
{
	/**
	 * @return the result of the last search, null while no search ran
	 */
	ExtendedSearchResult getResult();

	/**
	 * Runs the search again and shows the given page of its result (0 is the first).
	 */
	void updateItems(int page);

	/**
	 * @return the query of the browser's searches (its simple text and context parameters), null if it has none
	 */
	Query getLastQuery();

	/**
	 * Sets the text that the browser's next search looks for.
	 */
	void setSimpleQuery(String simpleQuery);

	/**
	 * @return the model of the browser's advanced search, null for a browser without one
	 */
	AdvancedSearchModel getAdvancedSearchModel();
}
