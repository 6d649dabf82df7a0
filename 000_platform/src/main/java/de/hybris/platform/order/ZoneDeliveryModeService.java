package de.hybris.platform.order;

import de.hybris.platform.deliveryzone.model.ZoneDeliveryModeModel;
import de.hybris.platform.deliveryzone.model.ZoneModel;

import java.util.Collection;


/**
 * The zones of zone delivery modes.
 */
public interface ZoneDeliveryModeService
{
	/**
	 * @return the zones that the delivery mode has values for, each once
	 */
	Collection<ZoneModel> getZonesForZoneDeliveryMode(ZoneDeliveryModeModel zoneDeliveryMode);
}
