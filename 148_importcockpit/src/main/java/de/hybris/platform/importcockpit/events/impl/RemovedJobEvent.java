package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that an import job (its cron job) is removed, so that the screens showing it let go of it (its caller names
 * the PK that the job had).
 */
public class RemovedJobEvent implements CockpitEvent
{
	private final Object source;

	public RemovedJobEvent(final Object source, final long jobPk)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
