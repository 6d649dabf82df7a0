/*
 * Passes an event to the generic add-on sample data listener only when the
 * personalizationaddon.import.active setting is true. If the setting is missing, it counts as
 * false and the event is ignored.
 */
package de.hybris.platform.personalizationaddon.setup.impl;

import de.hybris.platform.addonsupport.setup.impl.GenericAddOnSampleDataEventListener;
import de.hybris.platform.servicelayer.event.events.AbstractEvent;
import de.hybris.platform.util.Config;

public class CxAddOnSampleDataEventListener extends GenericAddOnSampleDataEventListener
{
	@Override
	protected void onEvent(final AbstractEvent event)
	{
		if (Config.getBoolean("personalizationaddon.import.active", false))
		{
			super.onEvent(event);
		}
	}
}
