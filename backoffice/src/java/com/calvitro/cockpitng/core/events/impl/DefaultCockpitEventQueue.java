package com.calvitro.cockpitng.core.events.impl;

import com.calvitro.cockpitng.core.events.CockpitEvent;
import com.calvitro.cockpitng.core.events.CockpitEventQueue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


/**
 * The event queue of the back office (bean <code>cockpitEventQueue</code>): each published event goes to the listeners
 * of its name at once, in the publishing thread; a failing listener is logged and the others still get the event.
 */
public class DefaultCockpitEventQueue implements CockpitEventQueue
{
	private static final Logger LOG = LoggerFactory.getLogger(DefaultCockpitEventQueue.class);

	private final Map<String, List<Consumer<CockpitEvent>>> listeners = new ConcurrentHashMap<>();

	@Override
	public void publishEvent(final CockpitEvent event)
	{
		for (final Consumer<CockpitEvent> listener : listeners.getOrDefault(event.getName(), List.of()))
		{
			try
			{
				listener.accept(event);
			}
			catch (final RuntimeException e)
			{
				LOG.warn("a listener of the event " + event.getName() + " failed", e);
			}
		}
	}

	@Override
	public void addListener(final String eventName, final Consumer<CockpitEvent> listener)
	{
		listeners.computeIfAbsent(eventName, name -> new CopyOnWriteArrayList<>()).add(listener);
	}

	@Override
	public void removeListener(final String eventName, final Consumer<CockpitEvent> listener)
	{
		final List<Consumer<CockpitEvent>> named = listeners.get(eventName);
		if (named != null)
		{
			named.remove(listener);
		}
	}
}
