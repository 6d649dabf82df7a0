/*
 * Holds an event's name, data and source, fixed at construction. It also holds a context map that
 * starts empty and stays mutable, so named values can be added after the event is made.
 */
package com.calvitro.cockpitng.core.events.impl;

import com.calvitro.cockpitng.core.events.CockpitEvent;

import java.util.HashMap;
import java.util.Map;


/**
 * A cockpit event with its context map.
 */
public class DefaultCockpitEvent implements CockpitEvent
{
	private final String name;
	private final Object data;
	private final Object source;
	private final Map<String, Object> context = new HashMap<>();

	public DefaultCockpitEvent(final String name, final Object data, final Object source)
	{
		this.name = name;
		this.data = data;
		this.source = source;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public Object getData()
	{
		return data;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	@Override
	public Map<String, Object> getContext()
	{
		// The live map is returned, not a copy.
		return context;
	}
}
