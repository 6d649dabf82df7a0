/*
 * Builds and runs one FlexibleSearch query that returns the active link entries of an area. The
 * query is a union of static links and dividers that match the area, and it can be limited to root
 * static links. Results are sorted by sort order. The single selected PK column is resolved to
 * items through the result class list, and the search turns those items into models.
 */
package de.hybris.platform.mcc.services.dao.impl;

import de.hybris.platform.mcc.constants.GeneratedMccConstants;
import de.hybris.platform.mcc.enums.CockpitLinkArea;
import de.hybris.platform.mcc.jalo.AbstractLinkEntry;
import de.hybris.platform.mcc.jalo.Divider;
import de.hybris.platform.mcc.jalo.StaticLink;
import de.hybris.platform.mcc.model.AbstractLinkEntryModel;
import de.hybris.platform.mcc.services.dao.LinkEntryDao;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Default implementation for {@link LinkEntryDao}.
 * 
 */
public class LinkEntryDaoImpl extends AbstractItemDao implements LinkEntryDao
{
	@Override
	public List<AbstractLinkEntryModel> getActiveLinkEntries(final String areaCode, final boolean rootOnly)
	{
		final Map<String, Object> args = new HashMap<String, Object>();
		// Converts the area code into the enum value bound to the ?area parameter, which both
		// halves of the union use.
		args.put("area", CockpitLinkArea.valueOf(areaCode));

		final StringBuilder queryBuilder = new StringBuilder();
		queryBuilder.append("SELECT uniontable.PK FROM ");
		queryBuilder.append("( {{ ");
		queryBuilder.append("SELECT {s:").append(StaticLink.PK).append("} AS PK, {s:").append("sortorder")
				.append("} AS SORTORDER ");
		queryBuilder.append("FROM {").append(GeneratedMccConstants.TC.STATICLINK).append(" AS s} ");
		queryBuilder.append("WHERE {s.").append("area").append("}=?area ");
		// Only static links are filtered by parent. Dividers of the area are always included,
		// whatever rootOnly is.
		if (rootOnly)
		{
			queryBuilder.append("AND {s.").append("parentLink").append("} IS NULL ");
		}
		queryBuilder.append("}} UNION ALL {{ ");
		queryBuilder.append("SELECT {d:").append(Divider.PK).append("} AS PK, {d:").append("sortorder")
				.append("} AS SORTORDER ");
		queryBuilder.append("FROM {").append(GeneratedMccConstants.TC.DIVIDER).append(" AS d} ");
		queryBuilder.append("WHERE {d.").append("area").append("}=?area ");
		queryBuilder.append("}} ) uniontable ");
		// Sorting runs on the unioned column, so static links and dividers interleave by their
		// shared sortorder value. For example, a link with 10, a divider with 15 and a link with
		// 20 come out in that order.
		queryBuilder.append("ORDER BY uniontable.SORTORDER");

		final FlexibleSearchQuery query = new FlexibleSearchQuery(queryBuilder.toString(), args);
		// No total count is needed, so none is computed.
		query.setNeedTotal(false);
		query.setFailOnUnknownFields(true);
		query.setResultClassList(Collections.<Class> singletonList(AbstractLinkEntry.class));

		final SearchResult<AbstractLinkEntryModel> result = search(query);
		return result.getResult();
	}

}
