/*
 * Carries the source of a start or stop of an import job's cron job and which of the two it is.
 * Both are fixed at construction.
 */
package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.importcockpit.enums.CronJobActionType;


/**
 * Tells that an import job is being started or stopped.
 */
public class StartStopEvent implements CockpitEvent
{
	private final Object source;
	private final CronJobActionType actionType;

	public StartStopEvent(final Object source, final CronJobActionType actionType)
	{
		this.source = source;
		this.actionType = actionType;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * Returns Starting or Stopping, as given to the constructor.
	 */
	public CronJobActionType getActionType()
	{
		return actionType;
	}
}
