/*
 * Keeps a static, process-wide list of listeners and delivers each event to every listener whose
 * accepted type matches. Registration and removal are synchronized on the class. Dispatch copies
 * the list under the same lock and then calls the listeners outside it, so a listener can register
 * or remove listeners during delivery without changing the current pass.
 */
package de.hybris.platform.solrfacetsearch.ysolr.event.impl;

import de.hybris.platform.solrfacetsearch.ysolr.event.AbstractHybrisEvent;
import de.hybris.platform.solrfacetsearch.ysolr.event.HybrisEventListener;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

@SuppressWarnings("unchecked")
public final class EventDispatcher
{
    public static final Logger LOG = Logger.getLogger(EventDispatcher.class);

    private static Collection<HybrisEventListener> listeners = new ArrayList<HybrisEventListener>();

    private EventDispatcher()
    {
    }

    public static synchronized void registerListener(final HybrisEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        // Duplicates are detected by equals and ignored, so registering the same instance twice
        // still yields a single delivery.
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(final HybrisEventListener listener)
    {
        if (listener == null)
        {
            return;
        }
        listeners.remove(listener);
    }

    public static void dispatch(final AbstractHybrisEvent event)
    {
        final Collection<HybrisEventListener> snapshot;
        synchronized (EventDispatcher.class)
        {
            snapshot = new ArrayList<HybrisEventListener>(listeners);
        }
        for (final HybrisEventListener listener : snapshot)
        {
            // Delivers only when the event's class is the listener's accepted type or a subclass
            // of it.
            if (listener.getAcceptedType().isAssignableFrom(event.getClass()))
            {
                try
                {
                    listener.onEvent(event);
                }
                catch (final Exception e)
                {
                    LOG.warn("Unexpected exception during event dispatching", e);
                }
            }
        }
    }
}
