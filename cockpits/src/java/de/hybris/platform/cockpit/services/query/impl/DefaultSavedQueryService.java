/*
 * Keeps each user's saved queries in memory, in a map keyed by the user's PK, with each user's
 * queries in order of saving. Saves and reads lock only that user's own map, so different users
 * never wait on each other.
 */
package de.hybris.platform.cockpit.services.query.impl;

import de.hybris.platform.cockpit.model.search.Query;
import de.hybris.platform.cockpit.services.query.SavedQueryService;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


/**
 * Keeps the users' saved queries in memory while the cockpit application runs (the type system has no type of saved
 * cockpit queries).
 */
public class DefaultSavedQueryService implements SavedQueryService
{
	private final Map<PK, Map<String, Query>> queries = new ConcurrentHashMap<PK, Map<String, Query>>();

	@Override
	public void createSavedQuery(final String label, final Query query, final UserModel user)
	{
		// computeIfAbsent creates the user's map atomically, so two first saves for one user share
		// a single map.
		final Map<String, Query> userQueries = queries.computeIfAbsent(user.getPk(), pk -> new LinkedHashMap<String, Query>());
		synchronized (userQueries)
		{
			// Removing first moves a re-saved label to the end; put alone would keep its old place
			// in the LinkedHashMap.
			userQueries.remove(label);
			userQueries.put(label, query);
		}
	}

	@Override
	public Map<String, Query> getSavedQueries(final UserModel user)
	{
		final Map<String, Query> userQueries = queries.get(user.getPk());
		if (userQueries == null)
		{
			return Collections.emptyMap();
		}
		synchronized (userQueries)
		{
			// Copying under the lock gives the caller a snapshot that later saves leave unchanged.
			return Collections.unmodifiableMap(new LinkedHashMap<String, Query>(userQueries));
		}
	}
}
