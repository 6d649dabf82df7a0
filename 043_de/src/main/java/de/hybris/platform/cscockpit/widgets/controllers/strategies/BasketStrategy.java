/*
 * Declares cart operations for a customer wrapped as a TypedObject: finding the default cart or a
 * cart by code, picking one up, creating, clearing and cloning carts, and moving a cart to another
 * customer.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies;

import de.hybris.platform.cockpit.model.meta.TypedObject;

public abstract interface BasketStrategy {
	public abstract TypedObject getDefaultCart(TypedObject customer);

	public abstract TypedObject getCart(TypedObject customer, String cartCode);

	public abstract TypedObject pickupCart(TypedObject customer, String cartCode);

	public abstract TypedObject createCart(TypedObject customer);

	public abstract TypedObject createCart(TypedObject customer, String cartCode);

	public abstract void clearCart(TypedObject cart);

	public abstract boolean transferCartToCustomer(TypedObject cart, TypedObject customer);

	public abstract TypedObject cloneCart(TypedObject customer, String cartCode);
}
