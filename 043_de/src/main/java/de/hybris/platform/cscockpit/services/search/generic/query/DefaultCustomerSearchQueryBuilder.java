package de.hybris.platform.cscockpit.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * Finds customers by a part of their name (or of their UID) and a part of the postal code of one of their addresses;
 * an empty field doesn't narrow the search. The customers come ordered by name.
 */
public class DefaultCustomerSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextSearchCommand>
{
	public static enum TextField
	{
		Name, Postcode;
	}

	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextSearchCommand command)
	{
		final String name = StringUtils.trimToNull(command.getText(TextField.Name));
		final String postcode = StringUtils.trimToNull(command.getText(TextField.Postcode));
		final Map<String, Object> params = new HashMap<String, Object>();

		final StringBuilder query = new StringBuilder(200);
		query.append("SELECT DISTINCT {c:pk}, {c:name}, {c:uid} FROM {Customer AS c");
		if (postcode != null)
		{
			query.append(" JOIN Address AS a ON {a:owner}={c:pk}");
		}
		query.append("}");
		String glue = " WHERE ";
		if (name != null)
		{
			query.append(glue).append("(LOWER({c:name}) LIKE ?name OR LOWER({c:uid}) LIKE ?name)");
			params.put("name", "%" + name.toLowerCase() + "%");
			glue = " AND ";
		}
		if (postcode != null)
		{
			query.append(glue).append("LOWER({a:postalcode}) LIKE ?postcode");
			params.put("postcode", "%" + postcode.toLowerCase() + "%");
		}
		query.append(" ORDER BY {c:name}, {c:uid}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}
}
