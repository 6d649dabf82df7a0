package de.hybris.platform.cscockpit.services.search.generic.query;

import de.hybris.platform.cscockpit.services.search.impl.DefaultCsTextFacetSearchCommand;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;


/**
 * Finds the products of the basket's search by the flexible search: those of the command's catalog (of any of its
 * versions; of every catalog if it names none) whose code holds the text, ignoring case (all of them for an empty
 * text). The products come ordered by code.
 */
public class DefaultProductTextSearchQueryBuilder extends AbstractCsFlexibleSearchQueryBuilder<DefaultCsTextFacetSearchCommand>
{
	@Override
	protected FlexibleSearchQuery buildFlexibleSearchQuery(final DefaultCsTextFacetSearchCommand command)
	{
		final String text = StringUtils.trimToNull(command.getText());
		final Map<String, Object> params = new HashMap<String, Object>();
		final StringBuilder query = new StringBuilder(200);
		query.append("SELECT {p:pk}, {p:code} FROM {Product AS p");
		if (command.getCatalog() != null)
		{
			query.append(" JOIN CatalogVersion AS cv ON {p:catalogVersion}={cv:pk}");
		}
		query.append("}");
		String glue = " WHERE ";
		if (command.getCatalog() != null)
		{
			query.append(glue).append("{cv:catalog} = ?catalog");
			params.put("catalog", command.getCatalog());
			glue = " AND ";
		}
		if (text != null)
		{
			query.append(glue).append("LOWER({p:code}) LIKE ?text");
			params.put("text", "%" + text.toLowerCase() + "%");
		}
		query.append(" ORDER BY {p:code}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		searchQuery.addQueryParameters(params);
		return searchQuery;
	}
}
