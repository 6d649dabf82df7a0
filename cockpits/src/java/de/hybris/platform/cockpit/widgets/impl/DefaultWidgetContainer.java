package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The widgets of a screen, made by a widget factory.
 */
public class DefaultWidgetContainer implements WidgetContainer
{
	private final WidgetFactory widgetFactory;
	private final Map<String, Widget> widgets = new LinkedHashMap<String, Widget>();
	private String focusedWidgetCode;

	public DefaultWidgetContainer(final WidgetFactory widgetFactory)
	{
		this.widgetFactory = widgetFactory;
	}

	@Override
	public Map<String, Widget> initialize(final Map<String, WidgetConfig> widgetConfigs)
	{
		cleanup();
		for (final Map.Entry<String, WidgetConfig> entry : widgetConfigs.entrySet())
		{
			widgets.put(entry.getKey(), widgetFactory.createWidget(entry.getKey(), entry.getValue(), this));
		}
		return getWidgets();
	}

	@Override
	public Map<String, Widget> getWidgets()
	{
		return Collections.unmodifiableMap(widgets);
	}

	@Override
	public void cleanup()
	{
		for (final Widget widget : widgets.values())
		{
			widget.detach();
		}
		widgets.clear();
		focusedWidgetCode = null;
	}

	@Override
	public boolean focusWidget(final String widgetCode)
	{
		final Widget widget = widgets.get(widgetCode);
		if (widget == null)
		{
			return false;
		}
		if (widget instanceof InputWidget && ((InputWidget) widget).getInputComponent() != null)
		{
			((InputWidget) widget).getInputComponent().focus();
		}
		else
		{
			widget.focus();
		}
		focusedWidgetCode = widgetCode;
		return true;
	}

	@Override
	public String getFocusedWidgetCode()
	{
		return focusedWidgetCode;
	}
}
