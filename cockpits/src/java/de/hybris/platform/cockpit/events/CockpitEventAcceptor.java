package de.hybris.platform.cockpit.events;

/**
 * A listener of the cockpit's event bus.
 */
public interface CockpitEventAcceptor
{
	void onCockpitEvent(CockpitEvent event);
}
