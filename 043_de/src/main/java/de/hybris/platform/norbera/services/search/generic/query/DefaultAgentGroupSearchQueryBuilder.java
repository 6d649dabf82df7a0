package de.hybris.platform.norbera.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.generic.query.AbstractCsFlexibleSearchQueryBuilder;
import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * Finds agent groups (the groups that tickets are assigned to) by a part of their name or UID; an empty field finds
 * all. The groups come ordered by UID.
 */
public class DefaultAgentGroupSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand>
{
	public static enum TextField
	{
		GroupName;
	}

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command)
	{
		final String name = StringUtils.trimToNull(command.getText(TextField.GroupName));
		final Map<String, Object> params = new HashMap<String, Object>();
		final StringBuilder query = new StringBuilder("SELECT {g:pk}, {g:uid} FROM {CsAgentGroup AS g}");
		if (name != null)
		{
			query.append(" WHERE (LOWER({g:name}) LIKE ?name OR LOWER({g:uid}) LIKE ?name)");
			params.put("name", "%" + name.toLowerCase() + "%");
		}
		query.append(" ORDER BY {g:uid}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}
}
