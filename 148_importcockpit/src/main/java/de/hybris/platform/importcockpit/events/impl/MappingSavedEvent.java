package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that the mapping of an import job was saved, so that the lists of the jobs show it anew.
 */
public class MappingSavedEvent implements CockpitEvent
{
	private final Object source;

	public MappingSavedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
