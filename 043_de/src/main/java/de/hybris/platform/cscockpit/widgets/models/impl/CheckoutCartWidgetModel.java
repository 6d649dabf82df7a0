package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import org.springframework.util.ObjectUtils;


/**
 * The model of the checkout's cart widget: its items are the entries of the call's basket, and the basket itself (the
 * renderers format the entries' prices in its currency).
 */
public class CheckoutCartWidgetModel extends DefaultMasterDetailListWidgetModel<TypedObject>
{
	private TypedObject cart;

	public TypedObject getCart()
	{
		return cart;
	}

	/**
	 * @return true if the cart changed
	 */
	public boolean setCart(final TypedObject cart)
	{
		if (ObjectUtils.nullSafeEquals(this.cart, cart))
		{
			return false;
		}
		this.cart = cart;
		return true;
	}
}
