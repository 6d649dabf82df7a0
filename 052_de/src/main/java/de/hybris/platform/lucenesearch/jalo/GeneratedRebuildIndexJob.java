package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.cronjob.jalo.Job;


/**
 * Generated class for type <code>RebuildIndexJob</code>: a job without attributes of its own.
 */
@SuppressWarnings(
{ "unused", "cast", "PMD" })
public abstract class GeneratedRebuildIndexJob extends Job
{
	// no attributes beyond the job's
}
