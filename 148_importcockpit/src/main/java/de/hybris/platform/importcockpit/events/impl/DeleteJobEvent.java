package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.importcockpit.model.ImportCockpitCronJobModel;


/**
 * Asks that an import job (its cron job) be deleted; the job browser asks the user first.
 */
public class DeleteJobEvent implements CockpitEvent
{
	private final Object source;
	private final ImportCockpitCronJobModel process;

	public DeleteJobEvent(final Object source, final ImportCockpitCronJobModel process)
	{
		this.source = source;
		this.process = process;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * @return the cron job to delete
	 */
	public ImportCockpitCronJobModel getProcess()
	{
		return process;
	}
}
