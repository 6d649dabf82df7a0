/*
 * A cron job that looks up the "lucenesearch" extension manager, calls its rebuildAllIndexes, and
 * reports the job finished successfully when that call returns without throwing.
 */
package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;

import org.apache.log4j.Logger;

/**
 * CronJob that rebuilds all lucene indexes.
 */
public class RebuildIndexJob extends GeneratedRebuildIndexJob
{
	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(RebuildIndexJob.class.getName());

	@Override
	protected CronJob.CronJobResult performCronJob(final CronJob cj)
	{
		final LucenesearchManager manager = (LucenesearchManager) getSession().getExtensionManager().getExtension(
				"lucenesearch");
		manager.rebuildAllIndexes();
		return cj.getFinishedResult(true);
	}

}
