package de.hybris.platform.cmscockpit.events.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Sent to a live-edit perspective when the page that its preview shows was loaded anew (another site, catalog version
 * or frontend state); its source is that perspective.
 */
public class CmsUrlChangeEvent implements CockpitEvent
{
	private final Object source;

	public CmsUrlChangeEvent(final Object source)
	{
		this.source = source;
	}

	@Override
	public Object getSource()
	{
		return source;
	}
}
