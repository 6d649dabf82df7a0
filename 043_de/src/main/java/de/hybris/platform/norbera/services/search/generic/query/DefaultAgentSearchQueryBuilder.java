/*
 * Builds a flexible search over employees: with a search text that is not blank after trimming, it
 * keeps those whose name or UID contains that text in any case, else it keeps all. The results are
 * sorted by name, then by UID.
 */
package de.hybris.platform.norbera.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.generic.query.AbstractCsFlexibleSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * Finds agents (employees) by a part of their name or UID; an empty field finds all. The agents come ordered by name.
 */
public class DefaultAgentSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand>
{
	public static enum TextField
	{
		AgentName;
	}

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command)
	{
		// trimToNull turns blank or whitespace-only text into null, so such text adds no
		// condition.
		final String name = StringUtils.trimToNull(command.getText(TextField.AgentName));
		final Map<String, Object> params = new HashMap<String, Object>();
		final StringBuilder query = new StringBuilder("SELECT {e:pk}, {e:name}, {e:uid} FROM {Employee AS e}");
		if (name != null)
		{
			query.append(" WHERE (LOWER({e:name}) LIKE ?name OR LOWER({e:uid}) LIKE ?name)");
			// Both sides are lowercased so the match ignores case, e.g. " Mil " becomes "%mil%",
			// matching the name "Miller" or the UID "emil".
			params.put("name", "%" + name.toLowerCase() + "%");
		}
		// UID breaks ties between agents of the same name, so their order is fixed.
		query.append(" ORDER BY {e:name}, {e:uid}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}
}
