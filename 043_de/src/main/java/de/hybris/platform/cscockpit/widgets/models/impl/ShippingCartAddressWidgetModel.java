/*
 * Extends the cart address model with a selected shipping address that follows the cart's delivery
 * address, wrapped as a typed object through the cockpit type service.
 */
package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.order.AbstractOrderModel;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ObjectUtils;

public class ShippingCartAddressWidgetModel extends CartAddressWidgetModel
{

	private TypedObject selectedShippingAddress;
	private TypeService cockpitTypeService;

	public TypedObject getSelectedShippingAddress()
	{
		return selectedShippingAddress;
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(final TypeService typeService)
	{
		this.cockpitTypeService = typeService;
	}

	/**
	 * The shipping address is re-read from the cart's delivery address whenever a cart is set,
	 * whether or not the cart itself has changed.
	 */
	@Override
	public boolean setCart(final TypedObject cart)
	{
		final boolean cartChanged = super.setCart(cart);
		// The cart's wrapped object must be an AbstractOrderModel; the result is true if either
		// the cart or the shipping address changed, and a null cart leaves the previous address
		// selected.
		if (cart != null && setSelectedShippingAddress(getCockpitTypeService().wrapItem(((AbstractOrderModel) cart.getObject())
				.getDeliveryAddress())))
		{
			return true;
		}
		return cartChanged;
	}

	public synchronized boolean setSelectedShippingAddress(final TypedObject selectedShippingAddress)
	{
		boolean changed = false;
		// Compared null-safely, so clearing an already empty address reports no change.
		if (!ObjectUtils.nullSafeEquals(this.selectedShippingAddress, selectedShippingAddress))
		{
			changed = true;
			this.selectedShippingAddress = selectedShippingAddress;
		}
		return changed;
	}

}
