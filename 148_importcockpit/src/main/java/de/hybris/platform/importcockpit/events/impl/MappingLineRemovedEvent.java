package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that a line was taken out of the mapping, so that the sections draw the mapping anew.
 */
public class MappingLineRemovedEvent implements CockpitEvent
{
	private final Object source;

	public MappingLineRemovedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
