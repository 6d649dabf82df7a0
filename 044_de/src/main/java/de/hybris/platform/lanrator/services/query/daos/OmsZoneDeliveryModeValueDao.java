package de.hybris.platform.lanrator.services.query.daos;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.integration.oms.order.model.OmsZoneDeliveryModeValueModel;

import java.util.Collection;

/**
 * Lookups of OMS zone delivery values. The default single-value lookup throws rather than
 * returning null.
 */
public interface OmsZoneDeliveryModeValueDao
{

	/**
	 * @param abstractOrder abstractOrderModel that has delivery mode to find OmsZoneDeliveryMode Value
	 * @param deliveryModeModel deliveryModel to find OmsZoneDeliveryValue
	 * @return find and returns OmsZoneDeliveryModeValue based on delivery address and shipfrom address of {@link AbstractOrderModel}
	 *         , delivery mode and Subtotal of order and currency of order.
	 */
	OmsZoneDeliveryModeValueModel findOmsZoneDeliveryModeValue(AbstractOrderModel abstractOrder,
			DeliveryModeModel deliveryModeModel);

	/**
	 * Returns every value equal to the example on from zone, zone, currency, minimum and delivery
	 * mode.
	 */
	Collection<OmsZoneDeliveryModeValueModel> findDeliveryValues(final OmsZoneDeliveryModeValueModel example);
}
