package de.hybris.platform.btg.segment;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGSegmentModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.cms2.model.site.CMSSiteModel;

import java.util.Collection;

/**
 * Read-only lookup of segments. In the default implementation, the one-argument form passes null
 * for both scope and catalog versions, so no catalog version filter is applied.
 */
public interface SegmentService
{
	/**
	 * Returns the segments for the given websites, evaluation scope and catalog versions.
	 * 
	 * @param websites
	 *           Retrieve segments belonging to this site.
	 * @param evaluationScope
	 *           Retrieve segments based on this evaluation scope
	 * @param catalogVersions
	 *           catalog versions to filter, if not null
	 */
	Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites, BTGConditionEvaluationScope evaluationScope,
			Collection<CatalogVersionModel> catalogVersions);

	/**
	 * Returns the segments for the given websites.
	 * 
	 * @param websites
	 *           Retrieve segments belonging to this site.
	 */
	Collection<BTGSegmentModel> getSegments(final Collection<CMSSiteModel> websites);
}
