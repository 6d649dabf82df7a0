package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that the import job (the process) of the mapping view changed, so that its source columns are read anew.
 */
public class ProcessChangedEvent implements CockpitEvent
{
	private final Object source;

	public ProcessChangedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
