package de.hybris.platform.cmscockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Sent to the session's perspectives when a CMS perspective starts to initialize; its source is that perspective.
 */
public class CmsPerspectiveInitEvent implements CockpitEvent
{
	private final Object source;

	public CmsPerspectiveInitEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
