package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.order.AbstractOrderModel;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.ObjectUtils;

/**
 * Model used by the CockpitShippingCartAddressListWidget.
 */
public class ShippingCartAddressWidgetModel extends CartAddressWidgetModel
{
	private TypedObject selectedShippingAddress;
	/**
	 * Used to wrap the cart's delivery address model into a TypedObject. It must be injected
	 * before setCart is called with a non-null cart.
	 */
	private TypeService cockpitTypeService;


	/**
	 * Gets the currently selected shipping address.
	 * 
	 * @return selected shipping address.
	 */
	public TypedObject getSelectedShippingAddress()
	{
		return this.selectedShippingAddress;
	}


	/**
	 * @return the typeService
	 */
	protected TypeService getCockpitTypeService()
	{
		return this.cockpitTypeService;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	@Required
	public void setCockpitTypeService(final TypeService typeService)
	{
		this.cockpitTypeService = typeService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.cscockpit.widgets.models.impl.CartAddressWidgetModel#setCart(de.hybris.platform.cockpit.model
	 * .meta.TypedObject)
	 */
	@Override
	public boolean setCart(final TypedObject cart)
	{
		boolean changed = false;
		// When the cart is unchanged, the selection is re-read from the cart's current delivery
		// address, so an address changed on the same cart is still picked up. The cast requires
		// the cart to wrap an AbstractOrderModel.
		if (!super.setCart(cart))
		{
			changed = setSelectedShippingAddress(wrapDeliveryAddress(cart));
		}
		else
		{
			// A new cart reports a change and takes the selected address from the new cart.
			setSelectedShippingAddress(wrapDeliveryAddress(cart));
			changed = true;
		}
		return changed;

	}

	private TypedObject wrapDeliveryAddress(final TypedObject cart)
	{
		if (cart == null)
		{
			return null;
		}
		return getCockpitTypeService().wrapItem(((AbstractOrderModel) cart.getObject()).getDeliveryAddress());
	}

	/**
	 * Sets the selected shipping address.
	 * 
	 * @param selectedShippingAddress
	 *           the selected shipping address
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setSelectedShippingAddress(final TypedObject selectedShippingAddress)
	{
		boolean changed = false;
		// An equal but distinct address keeps the stored reference and reports no change.
		if (!ObjectUtils.nullSafeEquals(this.selectedShippingAddress, selectedShippingAddress))
		{
			changed = true;
			this.selectedShippingAddress = selectedShippingAddress;
		}
		return changed;
	}
}
