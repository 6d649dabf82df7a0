package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.widgets.models.impl.DefaultListWidgetModel;

import org.springframework.util.ObjectUtils;

/**
 * List widget model of addresses that also holds the associated cart.
 */
public class CartAddressWidgetModel extends DefaultListWidgetModel<TypedObject>
{
	private TypedObject cart;

	/**
	 * Gets the associated cart.
	 * 
	 * @return the cart
	 */
	public TypedObject getCart()
	{
		return this.cart;
	}
	
	/**
	 * Sets the associated cart.
	 * 
	 * @param cart the cart
	 * 
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setCart(final TypedObject cart)
	{
		boolean changed = false;
		// A null cart is allowed. An equal but distinct cart keeps the stored reference and
		// reports no change.
		if (!ObjectUtils.nullSafeEquals(this.cart, cart))
		{
			changed = true;
			this.cart = cart;
		}
		return changed;
	}

}
