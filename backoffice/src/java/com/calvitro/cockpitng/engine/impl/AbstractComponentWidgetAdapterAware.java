package com.calvitro.cockpitng.engine.impl;

import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.util.HashMap;
import java.util.Map;

import org.zkoss.zk.ui.UiException;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;


/**
 * The base of actions and editors that talk through the sockets of the widget that hosts them.
 */
public abstract class AbstractComponentWidgetAdapterAware
{
	private WidgetInstanceManager widgetInstanceManager;
	private final Map<String, EventListener<Event>> socketListeners = new HashMap<>();

	/**
	 * Connects the component to the widget that hosts it; the host calls it before it uses the component.
	 */
	public void setWidgetInstanceManager(final WidgetInstanceManager widgetInstanceManager)
	{
		this.widgetInstanceManager = widgetInstanceManager;
	}

	protected WidgetInstanceManager getWidgetInstanceManager()
	{
		return widgetInstanceManager;
	}

	/**
	 * Sends the data out of the hosting widget's output socket.
	 */
	public void sendOutput(final String socketId, final Object data)
	{
		if (widgetInstanceManager != null)
		{
			widgetInstanceManager.sendOutput(socketId, data);
		}
	}


	/**
	 * Listens to the input socket of the hosting widget: the data that arrives there comes to the listener as the data
	 * of an event named after the socket. A later listener of the socket replaces this one.
	 */
	public void addSocketInputEventListener(final String socketId, final EventListener<Event> listener)
	{
		if (socketListeners.put(socketId, listener) == null)
		{
			widgetInstanceManager.addSocketInputListener(socketId, data -> {
				try
				{
					socketListeners.get(socketId).onEvent(new Event(socketId, null, data));
				}
				catch (final Exception e)
				{
					throw new UiException(e);
				}
			});
		}
	}
}
