/*
 * Finds an order's origin address by taking the order's store, or the session's current store when
 * the order has none, and reading the address of that store's default delivery origin. Ship-from
 * and delivery-from give the same answer, since the ship-from method delegates to the
 * delivery-from one.
 */
package de.hybris.platform.commerceservices.externaltax.impl;

import de.hybris.platform.commerceservices.externaltax.DeliveryFromAddressStrategy;
import de.hybris.platform.commerceservices.externaltax.ShipFromAddressStrategy;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.store.BaseStoreModel;
import de.hybris.platform.store.services.BaseStoreService;

import org.springframework.beans.factory.annotation.Required;


/**
 * An order is delivered and shipped from the address of its store's default delivery origin (the session's store for an
 * order without store).
 */
public class DefaultDeliveryFromAddressStrategy implements DeliveryFromAddressStrategy, ShipFromAddressStrategy
{
	private BaseStoreService baseStoreService;

	@Override
	public AddressModel getDeliveryFromAddressForOrder(final AbstractOrderModel order)
	{
		final BaseStoreModel store = order.getStore() != null ? order.getStore() : getBaseStoreService().getCurrentBaseStore();
		// Null when neither order nor session yields a store, or the store names no delivery
		// origin; an origin without address also gives null.
		if (store == null || store.getDefaultDeliveryOrigin() == null)
		{
			return null;
		}
		return store.getDefaultDeliveryOrigin().getAddress();
	}

	@Override
	public AddressModel getShipFromAddressForOrder(final AbstractOrderModel order)
	{
		return getDeliveryFromAddressForOrder(order);
	}

	protected BaseStoreService getBaseStoreService()
	{
		return baseStoreService;
	}

	@Required
	public void setBaseStoreService(final BaseStoreService baseStoreService)
	{
		this.baseStoreService = baseStoreService;
	}
}
