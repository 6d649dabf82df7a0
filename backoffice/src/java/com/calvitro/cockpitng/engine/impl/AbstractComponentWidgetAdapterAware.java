package com.calvitro.cockpitng.engine.impl;

import com.calvitro.cockpitng.engine.WidgetInstanceManager;


/**
 * The base of actions and editors that talk through the sockets of the widget that hosts them.
 */
public abstract class AbstractComponentWidgetAdapterAware
{
	private WidgetInstanceManager widgetInstanceManager;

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

}
