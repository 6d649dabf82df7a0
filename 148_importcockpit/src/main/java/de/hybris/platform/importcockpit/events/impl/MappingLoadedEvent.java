package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that the mapping view shows another mapping, so that its sections draw it anew.
 */
public class MappingLoadedEvent implements CockpitEvent
{
	private final Object source;

	public MappingLoadedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
