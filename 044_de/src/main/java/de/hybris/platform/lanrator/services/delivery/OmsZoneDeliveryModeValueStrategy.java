/*
 * Declares how to pick the zone-based delivery cost entry that applies to a given order and
 * delivery mode, returned as an OmsZoneDeliveryModeValueModel.
 */
package de.hybris.platform.lanrator.services.delivery;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;

public interface OmsZoneDeliveryModeValueStrategy
{
	OmsZoneDeliveryModeValueModel getZoneDeliveryModeValueForOrder(AbstractOrderModel abstractOrder,
			DeliveryModeModel deliveryModeModel);

}
