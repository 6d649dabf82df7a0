package de.hybris.platform.cscockpit.session.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserArea;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The browser area of the customer service perspective: besides its browsers it passes the notifications of one
 * widget on to the listeners of the other widgets (in the order they were added), so that a widget draws itself
 * anew when another one changed what it shows.
 */
public class OrderedConfigurableBrowserArea extends DefaultSearchBrowserArea
{
	private final Map<String, List<CockpitEventAcceptor>> notificationListeners = new LinkedHashMap<String, List<CockpitEventAcceptor>>();

	/**
	 * Adds a listener of the widget of the code to the notifications of the other widgets.
	 */
	public void addNotificationListener(final String widgetCode, final CockpitEventAcceptor listener)
	{
		List<CockpitEventAcceptor> listeners = notificationListeners.get(widgetCode);
		if (listeners == null)
		{
			listeners = new ArrayList<CockpitEventAcceptor>();
			notificationListeners.put(widgetCode, listeners);
		}
		if (!listeners.contains(listener))
		{
			listeners.add(listener);
		}
	}

	/**
	 * Passes the notification of the widget of the code on to the listeners of all other widgets.
	 */
	public void sendNotification(final String sourceWidgetCode, final CockpitEvent event)
	{
		for (final Map.Entry<String, List<CockpitEventAcceptor>> entry : new ArrayList<Map.Entry<String, List<CockpitEventAcceptor>>>(
				notificationListeners.entrySet()))
		{
			if (!entry.getKey().equals(sourceWidgetCode))
			{
				for (final CockpitEventAcceptor listener : new ArrayList<CockpitEventAcceptor>(entry.getValue()))
				{
					listener.onCockpitEvent(event);
				}
			}
		}
	}
}
