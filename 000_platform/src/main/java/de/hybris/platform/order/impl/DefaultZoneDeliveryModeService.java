/*
 * Collects the zones of a zone delivery mode's values into a LinkedHashSet, so a zone priced by
 * several values shows up once, in the order its first value was met.
 */
package de.hybris.platform.order.impl;

import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeModel;
import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeValueModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;
import de.hybris.platform.order.ZoneDeliveryModeService;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;


/**
 * Finds the zones of a zone delivery mode in its values.
 */
public class DefaultZoneDeliveryModeService implements ZoneDeliveryModeService
{
	@Override
	public Collection<ZoneModel> getZonesForZoneDeliveryMode(final ZoneDeliveryModeModel zoneDeliveryMode)
	{
		final Set<ZoneModel> zones = new LinkedHashSet<>();
		for (final ZoneDeliveryModeValueModel value : zoneDeliveryMode.getValues())
		{
			// A value with a null zone would add null too, since LinkedHashSet holds one null.
			zones.add(value.getZone());
		}
		return zones;
	}
}
