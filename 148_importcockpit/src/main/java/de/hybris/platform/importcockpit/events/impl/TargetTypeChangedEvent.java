package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that the base type of the mapping changed, so that the target section lists its attributes.
 */
public class TargetTypeChangedEvent implements CockpitEvent
{
	private final Object source;

	public TargetTypeChangedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
