package de.hybris.platform.importcockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells that a target attribute was dropped into the mapping (a line of it was added), so that the sections draw the mapping anew.
 */
public class TargetAttributeDroppedEvent implements CockpitEvent
{
	private final Object source;

	public TargetAttributeDroppedEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
