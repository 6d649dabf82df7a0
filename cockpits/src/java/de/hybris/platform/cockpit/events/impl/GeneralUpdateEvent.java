package de.hybris.platform.cockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells the screens that the data they show may have changed as a whole (after an undo or redo), so that they update
 * all they show.
 */
public class GeneralUpdateEvent implements CockpitEvent
{
	private final Object source;

	public GeneralUpdateEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
