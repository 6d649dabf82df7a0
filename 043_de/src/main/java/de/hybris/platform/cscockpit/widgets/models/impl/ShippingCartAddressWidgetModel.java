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
	 * When the superclass reports a cart change, this returns at once and does not refresh the
	 * shipping address. The address is re-read from the cart's delivery address only when the cart
	 * itself is unchanged.
	 */
	@Override
	public boolean setCart(final TypedObject cart)
	{
		if (super.setCart(cart))
		{
			return true;
		}
		else if (setSelectedShippingAddress(getCockpitTypeService().wrapItem(((AbstractOrderModel) cart.getObject())
				.getDeliveryAddress())))
		{
			return true;
		}
		return false;
	}

	/**
	 * Two nulls count as equal here, so clearing an already empty address reports no change.
	 */
	public synchronized boolean setSelectedShippingAddress(final TypedObject selectedShippingAddress)
	{
		boolean changed = false;
		if (!ObjectUtils.nullSafeEquals(this.selectedShippingAddress, selectedShippingAddress))
		{
			changed = true;
			this.selectedShippingAddress = selectedShippingAddress;
		}
		return changed;
	}

}
