package de.hybris.platform.cockpit.widgets.events;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * Tells the current perspective (its areas and their sections) that a widget of a screen was given the input focus.
 */
public class WidgetFocusEvent implements CockpitEvent
{
	private final Object source;
	private final String widgetCode;

	public WidgetFocusEvent(final Object source, final String widgetCode)
	{
		this.source = source;
		this.widgetCode = widgetCode;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	/**
	 * @return the code of the focused widget in the widget map of its container
	 */
	public String getWidgetCode()
	{
		return widgetCode;
	}
}
