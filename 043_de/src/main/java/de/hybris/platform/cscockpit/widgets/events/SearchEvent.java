/*
 * Adds no state; passes source, context and the data map to NorbeRaEvent.
 */
package de.hybris.platform.cscockpit.widgets.events;

import java.util.Map;

public class SearchEvent extends NorbeRaEvent
{
	public SearchEvent(Object source, String context, Map<String, Object> data)
	{
		super(source, context, data);
	}
}
