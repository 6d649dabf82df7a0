/*
 * Holds the widgets of one screen by code, in the order of their configurations, each made by the
 * factory given at construction. initialize drops the widgets held before and makes one for each
 * configuration entry. cleanup detaches them and forgets the focused code. focusWidget moves the
 * browser's focus and then calls widgetFocused, which records the code and sends a global
 * WidgetFocusEvent; input widgets also call widgetFocused when the user focuses their field.
 */
package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.InputWidget;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.WidgetContainer;
import de.hybris.platform.cockpit.widgets.WidgetFactory;
import de.hybris.platform.cockpit.widgets.events.WidgetFocusEvent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.Sessions;


/**
 * The widgets of a screen, made by a widget factory. Giving one of them the focus tells the current perspective (a
 * {@link WidgetFocusEvent}), so that its help section shows the widget's help.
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
		// Cleans up first, so widgets of an earlier call are detached and the focus of the old set
		// is dropped.
		cleanup();
		for (final Map.Entry<String, WidgetConfig> entry : widgetConfigs.entrySet())
		{
			// The container passes itself, so the widget can report its focus back through
			// widgetFocused.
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
		final Execution execution = Executions.getCurrent();
		for (final Widget widget : widgets.values())
		{
			// a widget drawn on an earlier desktop of the session (the page loaded again) goes with that desktop
			if (execution == null || widget.getDesktop() == null || widget.getDesktop() == execution.getDesktop())
			{
				widget.detach();
			}
		}
		// The map is emptied even of widgets of other desktops that were left attached.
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
		// An input widget with a field focuses the field; any other widget focuses its own div.
		if (widget instanceof InputWidget && ((InputWidget) widget).getInputComponent() != null)
		{
			((InputWidget) widget).getInputComponent().focus();
		}
		else
		{
			widget.focus();
		}
		widgetFocused(widgetCode);
		return true;
	}

	@Override
	public void widgetFocused(final String widgetCode)
	{
		// Unknown codes are ignored, so the focused code is always one the container holds, or
		// null.
		if (widgets.containsKey(widgetCode))
		{
			focusedWidgetCode = widgetCode;
			// With no current ZK session, the code is recorded but no event is sent.
			if (Sessions.getCurrent() != null)
			{
				UISessionUtils.getCurrentSession().sendGlobalEvent(new WidgetFocusEvent(this, widgetCode));
			}
		}
	}

	@Override
	public String getFocusedWidgetCode()
	{
		return focusedWidgetCode;
	}
}
