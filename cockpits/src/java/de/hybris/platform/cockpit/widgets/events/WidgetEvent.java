package de.hybris.platform.cockpit.widgets.events;

import de.hybris.platform.cockpit.events.CockpitEvent;


/**
 * An event that a widget controller sends to the widgets and controllers that listen to it, in a context (the channel
 * that the listeners registered for).
 */
public class WidgetEvent implements CockpitEvent
{
	private final Object source;
	private final String context;

	public WidgetEvent(final Object source, final String context)
	{
		this.source = source;
		this.context = context;
	}

	@Override
	public Object getSource()
	{
		return source;
	}

	public String getContext()
	{
		return context;
	}
}
