package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that an import job (its cron job) is removed, by the PK it had, so that the screens showing it let go of it.
 */
public class RemovedJobEvent implements CockpitEvent
{
	private final Object source;
	private final long jobPk;

	public RemovedJobEvent(final Object source, final long jobPk)
	{
		this.source = source;
		this.jobPk = jobPk;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * @return the PK of the removed cron job
	 */
	public long getJobPk()
	{
		return jobPk;
	}
}
