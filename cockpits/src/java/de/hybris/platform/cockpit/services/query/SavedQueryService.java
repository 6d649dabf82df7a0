package de.hybris.platform.cockpit.services.query;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Map;


/**
 * The queries that users saved from their search browsers, by label.
 */
public interface SavedQueryService
{
	/**
	 * Saves the query for the user under the label (replacing one he saved under it before).
	 */
	void createSavedQuery(String label, Query query, UserModel user);

	/**
	 * @return the user's saved queries by label, in the order he saved them
	 */
	Map<String, Query> getSavedQueries(UserModel user);
}
