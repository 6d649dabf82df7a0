package de.hybris.platform.jobs.maintenance;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;

import java.util.List;


/**
 * What a maintenance cleanup cron job removes: the query of the items to clean up, and the cleanup of a page of them.
 *
 * @param <T>
 *           the model of the items
 * @param <C>
 *           the cron job
 */
public interface MaintenanceCleanupStrategy<T, C extends CronJobModel>
{
	/**
	 * @return the query of the items to clean up for the cron job
	 */
	FlexibleSearchQuery createFetchQuery(C cronJob);

	/**
	 * Cleans up the items.
	 */
	void process(List<T> elements);
}
