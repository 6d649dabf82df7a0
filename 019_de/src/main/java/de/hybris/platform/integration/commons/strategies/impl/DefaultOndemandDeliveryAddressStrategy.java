package de.hybris.platform.integration.commons.strategies.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.integration.commons.strategies.OndemandDeliveryAddressStrategy;


/**
 * The order's delivery address; an order picked up in stores, which has none, goes to the address of the store of its
 * first entry that has one.
 */
public class DefaultOndemandDeliveryAddressStrategy implements OndemandDeliveryAddressStrategy
{
	@Override
	public AddressModel getDeliveryAddressForOrder(final AbstractOrderModel order)
	{
		if (order.getDeliveryAddress() != null)
		{
			return order.getDeliveryAddress();
		}
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			if (entry.getDeliveryPointOfService() != null && entry.getDeliveryPointOfService().getAddress() != null)
			{
				return entry.getDeliveryPointOfService().getAddress();
			}
		}
		return null;
	}
}
