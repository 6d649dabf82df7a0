/*
 * Looks the key code up in its own key-to-command map. On a hit it posts one HotKeyCommandEvent
 * named onHotKeyCommand to the content component of every attached widget, carrying both the key
 * code and the command name. Events.postEvent queues the events rather than delivering them at
 * once, so widgets react after handleHotKey has returned.
 */
package de.hybris.platform.cscockpit.widgets.hotkeys.impl;

import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.cscockpit.widgets.hotkeys.HotKeyCommand;
import de.hybris.platform.cscockpit.widgets.models.WidgetModelAttachedWidgets;
import de.hybris.platform.norbera.zkoss.HotKeyCommandEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.api.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Events;

/**
 * Hot key command that forwards functional key to the widgets attached to the widget model.
 * 
 */
public class WidgetHotKeyCommand implements HotKeyCommand
{
	public static final String HOT_KEY_COMMAND = "onHotKeyCommand";

	private WidgetConfig widgetConfig;

	/**
	 * Key code to the command name passed on to widgets.
	 */
	private final Map<String, String> keyCommandMap = new HashMap<String, String>();

	@Required
	public void setWidgetConfig(final WidgetConfig widgetConfig)
	{
		this.widgetConfig = widgetConfig;
	}

	public WidgetConfig getWidgetConfig()
	{
		return widgetConfig;
	}

	/**
	 * Clears the map and refills it from the argument. Null or empty leaves no keys, so
	 * handleHotKey then returns false for every code.
	 */
	public void setKeyCommandMap(final Map<String, String> keyCommandMap)
	{
		this.keyCommandMap.clear();
		if (keyCommandMap != null && !keyCommandMap.isEmpty())
		{
			this.keyCommandMap.putAll(keyCommandMap);
		}
	}

	@Override
	public boolean handleHotKey(final String keyCode)
	{
		// Returns true for any mapped key, even when the model has no attached widgets to receive
		// the event.
		if (keyCommandMap.containsKey(keyCode))
		{
			postHotKeyCommandEvent(keyCode, keyCommandMap.get(keyCode));
			return true;
		}
		return false;
	}

	protected void postHotKeyCommandEvent(final String keyCode, final String commandName)
	{
		final WidgetModel widgetModel = getWidgetConfig().getWidgetModel();
		// Models that do not expose attached widgets receive no events.
		if (widgetModel instanceof WidgetModelAttachedWidgets)
		{
			final List<Widget> widgetList = ((WidgetModelAttachedWidgets) widgetModel).getAttachedWidgets();
			for (final Widget widget : widgetList)
			{
				final HtmlBasedComponent widgetContent = widget.getContent();
				// Widgets without content are skipped, so no event is posted with a null target.
				if (widgetContent != null)
				{
					Events.postEvent(new HotKeyCommandEvent(HOT_KEY_COMMAND, widgetContent, keyCode, commandName));
				}
			}
		}
	}
}
