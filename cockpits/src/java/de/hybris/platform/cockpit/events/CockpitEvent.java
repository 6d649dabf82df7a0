package de.hybris.platform.cockpit.events;

/**
 * An event of the cockpit's event bus: something that happened, sent by its source to the acceptors that listen.
 */
public interface CockpitEvent
{
	/**
	 * @return what sent the event (a controller, a widget, a browser)
	 */
	Object getSource();
}
