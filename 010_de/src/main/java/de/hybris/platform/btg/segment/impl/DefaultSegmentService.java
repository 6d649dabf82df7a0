package de.hybris.platform.btg.segment.impl;

import de.hybris.platform.btg.dao.BTGDao;
import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.btg.segment.SegmentService;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;

import java.util.Collection;

/**
 * Segment lookups all go to BTGDao unchanged. The one-argument overload is the three-argument
 * query with no evaluation scope and no catalog version filter, so it returns the segments for the
 * given sites regardless of scope.
 */
public class DefaultSegmentService implements SegmentService
{
	private BTGDao btgDao;

	@Override
	public Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites,
			final BTGConditionEvaluationScope evaluationScope, final Collection<CatalogVersionModel> catalogVersions)
	{
		return btgDao.getSegments(websites, evaluationScope, catalogVersions);
	}

	@Override
	public Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites)
	{
		// Null for both filters asks the DAO not to restrict by evaluation scope or catalog
		// version.
		return btgDao.getSegments(websites, null, null);
	}

	/**
	 * Not marked as required, so a missing DAO shows up only when a lookup is first made.
	 */
	public void setBtgDao(final BTGDao btgDao)
	{
		this.btgDao = btgDao;
	}

}
