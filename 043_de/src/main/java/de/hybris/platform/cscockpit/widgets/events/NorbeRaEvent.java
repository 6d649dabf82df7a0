/*
 * Adds a data map to WidgetEvent; the given map is stored, not copied, so caller changes show
 * through getData.
 */
package de.hybris.platform.cscockpit.widgets.events;

import de.hybris.platform.cockpit.widgets.events.WidgetEvent;

import java.util.Map;

public class NorbeRaEvent extends WidgetEvent
{
	private final Map<String, Object> data;

	public NorbeRaEvent(Object source, String context, Map<String, Object> data)
	{
		super(source, context);
		this.data = data;
	}


	public Map<String, Object> getData()
	{
		return data;
	}
}
