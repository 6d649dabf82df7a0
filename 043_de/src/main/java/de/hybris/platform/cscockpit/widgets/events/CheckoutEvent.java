/*
 * Adds no state; passes source, context and the data map to NorbeRaEvent.
 */
package de.hybris.platform.cscockpit.widgets.events;

import java.util.Map;

public class CheckoutEvent extends NorbeRaEvent
{

	public CheckoutEvent(Object source, String context, Map<String, Object> data)
	{
		super(source, context, data);
	}
}
