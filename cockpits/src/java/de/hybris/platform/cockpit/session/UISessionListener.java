package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Listens to a cockpit session: told of each event that the session sends, after its perspectives.
 */
public interface UISessionListener
{
	void onCockpitEvent(CockpitEvent event);
}
