package de.hybris.platform.servicelayer.event;

import de.hybris.platform.servicelayer.event.events.AbstractEvent;


/**
 * Hands events to their listeners.
 */
public interface EventService
{
	/**
	 * Publishes the event to the listeners of its type.
	 */
	void publishEvent(AbstractEvent event);
}
