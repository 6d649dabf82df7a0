/*
 * Loads every CMSSite with a single flexible search query that binds no parameters. Results are
 * sorted by uid and then by pk, so sites with equal uids still come back in a fixed order.
 */
package de.hybris.platform.cms2.servicelayer.daos.impl;

import de.hybris.platform.cms2.model.site.CMSSiteModel;
import de.hybris.platform.cms2.servicelayer.daos.CMSSiteDao;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.util.Collection;


/**
 * Finds CMS sites through the flexible search service.
 */
public class DefaultCMSSiteDao extends AbstractItemDao implements CMSSiteDao
{
	@Override
	public Collection<CMSSiteModel> findAllCMSSites()
	{
		final SearchResult<CMSSiteModel> result = search(new FlexibleSearchQuery("SELECT {pk} FROM {"
				+ CMSSiteModel._TYPECODE + "} ORDER BY {uid}, {pk}"));
		return result.getResult();
	}
}
