package de.hybris.platform.solrfacetsearch.ysolr.event.impl;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;

import java.util.ArrayList;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronous event dispatcher.
 */
public final class EventDispatcher
{

	/** Default logger. */
	public static final Logger LOG = LoggerFactory.getLogger(EventDispatcher.class);

	/** Listeners. */
	private static Collection<HybrisEventListener> listeners = new ArrayList<HybrisEventListener>();

	private EventDispatcher()
	{
		// no instances
	}

	/**
	 * Register an event listener.
	 * 
	 * @param listener
	 *           Listener
	 */
	public static synchronized void registerListener(final HybrisEventListener listener)
	{
		// A null listener is ignored rather than stored, so dispatch never meets a null entry.
		if (listener == null)
		{
			return;
		}
		// A listener already present by equals is not added twice, so it is never notified twice
		// for one event.
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	/**
	 * Removes an listener.
	 * 
	 * @param listener
	 *           Listener
	 */
	public static synchronized void removeListener(final HybrisEventListener listener)
	{
		if (listener == null)
		{
			return;
		}
		listeners.remove(listener);
	}

	/**
	 * Dispatch an event.
	 * 
	 * @param event
	 *           Dispatched event.
	 */
	public static void dispatch(final AbstractHybrisEvent event)
	{
		// Listeners run one after another on the calling thread, in registration order.
		final Collection<HybrisEventListener> snapshot;
		synchronized (EventDispatcher.class)
		{
			snapshot = new ArrayList<HybrisEventListener>(listeners);
		}
		for (final HybrisEventListener listener : snapshot)
		{
			// A listener gets the event only when the event's class is its accepted type or a
			// subclass of it.
			if (listener.getAcceptedType().isAssignableFrom(event.getClass()))
			{
				try
				{
					listener.onEvent(event);
				}
				catch (final Exception e)
				{
					//Do not interrupt other listeners, log error
					LOG.warn("Unexpected exception during event dispatching", e);
				}
			}
		}
	}
}
