package com.calvitro.cockpitng.core.events;

import java.util.Map;


/**
 * An event of the back office's event queue: a name, its data, the object that sent it and a context of named values.
 */
public interface CockpitEvent
{
	String getName();

	Object getData();

	Object getSource();

	Map<String, Object> getContext();
}
