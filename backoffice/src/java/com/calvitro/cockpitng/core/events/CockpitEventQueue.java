package com.calvitro.cockpitng.core.events;

import java.util.function.Consumer;


/**
 * The queue that passes cockpit events to the widgets that listen for their names.
 */
public interface CockpitEventQueue
{
	void publishEvent(CockpitEvent event);

	/**
	 * Registers a listener for the events of the name.
	 */
	void addListener(String eventName, Consumer<CockpitEvent> listener);

	/**
	 * Removes the listener from the events of the name.
	 */
	void removeListener(String eventName, Consumer<CockpitEvent> listener);
}
