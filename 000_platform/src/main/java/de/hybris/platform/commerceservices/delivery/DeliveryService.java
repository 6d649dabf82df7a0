package de.hybris.platform.commerceservices.delivery;

import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.delivery.DeliveryModeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.util.PriceValue;

import java.util.List;


/**
 * Where and how an order can be delivered, and at what cost.
 */
public interface DeliveryService
{
	/**
	 * @return what the delivery mode would cost the order
	 */
	PriceValue getDeliveryCostForDeliveryModeAndAbstractOrder(DeliveryModeModel deliveryMode, AbstractOrderModel abstractOrder);

	/**
	 * @param visibleAddressesOnly
	 *           true for the addresses of the user's address book only, false also for those of earlier orders
	 * @return the shipping addresses of the order's user
	 */
	List<AddressModel> getSupportedDeliveryAddressesForOrder(AbstractOrderModel abstractOrder, boolean visibleAddressesOnly);

	/**
	 * @return the active delivery modes that can deliver the order (that can tell their cost for it), by code
	 */
	List<DeliveryModeModel> getSupportedDeliveryModesForOrder(AbstractOrderModel abstractOrder);
}
