/*
 * Builds one flexible search query per call for pages of a composed type in the given catalog
 * versions. A default page condition is added only when asked for. The extra query text and its
 * parameter are added under the same flag, so the two must stay in step or the query has an
 * unbound or unused parameter. Null or empty catalog versions return an empty list without
 * querying.
 */
package de.hybris.platform.cms2.servicelayer.daos.impl;

import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.pages.AbstractPageModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSPageDao;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;


/**
 * Finds CMS pages through the flexible search service.
 */
public class DefaultCMSPageDao extends AbstractItemDao implements CMSPageDao
{
	@Override
	public Collection<AbstractPageModel> findPagesByType(final ComposedTypeModel composedType,
			final Collection<CatalogVersionModel> catalogVersions, final boolean defaultPagesOnly)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("composedType", composedType);
		if (catalogVersions == null || catalogVersions.isEmpty())
		{
			// Returning here also means an empty list is never bound to the IN parameter.
			return Collections.emptyList();
		}
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(composedType.getCode())
				.append("} WHERE {catalogVersion} IN (?catalogVersions)");
		if (defaultPagesOnly)
		{
			query.append(" AND {defaultPage} = ?defaultPage");
		}
		query.append(" ORDER BY {uid}");
		final FlexibleSearchQuery searchQuery = new FlexibleSearchQuery(query.toString());
		// The versions are copied into a list before being bound to the IN parameter, whatever
		// collection type the caller passed.
		searchQuery.addQueryParameter("catalogVersions", new ArrayList<>(catalogVersions));
		if (defaultPagesOnly)
		{
			searchQuery.addQueryParameter("defaultPage", Boolean.TRUE);
		}
		return search(searchQuery).getResult();
	}
}
