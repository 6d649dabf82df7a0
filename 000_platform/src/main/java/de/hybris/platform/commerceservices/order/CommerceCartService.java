package de.hybris.platform.commerceservices.order;

import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.order.exceptions.CalculationException;


/**
 * Changes carts as a shop does: adds products and calculates the cart after each change.
 */
public interface CommerceCartService
{
	/**
	 * Adds the quantity of the product to the cart and calculates it. The quantity goes into the cart's entry of the
	 * product and unit that belongs to no bundle, unless there is none or a new entry is forced.
	 *
	 * @param unit
	 *           the unit of the quantity, null for the product's
	 * @param forceNewEntry
	 *           whether to add a new entry even where one of the product and unit exists
	 * @throws CommerceCartModificationException
	 *            if the quantity is less than one
	 * @throws IllegalStateException
	 *            if the cart can't be calculated then; the entry stays
	 */
	CommerceCartModification addToCart(CartModel cart, ProductModel product, long quantity, UnitModel unit,
			boolean forceNewEntry) throws CommerceCartModificationException;

	/**
	 * Calculates the cart's entries that aren't calculated and its totals.
	 *
	 * @throws IllegalStateException
	 *            if the cart can't be calculated, an entry's product having no price for instance
	 */
	void calculateCart(CartModel cart);

	/**
	 * Calculates all of the cart again: the prices of all its entries and its totals.
	 *
	 * @throws CalculationException
	 *            if the cart can't be calculated, an entry's product having no price for instance
	 */
	void recalculateCart(CartModel cart) throws CalculationException;

	/**
	 * Sets the quantity of the cart's entry of the number; 0 removes the entry. The cart is calculated again.
	 *
	 * @throws CommerceCartModificationException
	 *            if the cart has no entry of the number or the quantity is negative
	 */
	CommerceCartModification updateQuantityForCartEntry(CartModel cart, long entryNumber, long newQuantity)
			throws CommerceCartModificationException;

	/**
	 * Takes one piece off the cart's entry of the number into a new entry of its own (so that it can, for instance, be
	 * delivered on another day) and calculates the cart again.
	 *
	 * @return the number of the new entry
	 * @throws CommerceCartModificationException
	 *            if the cart has no entry of the number or the entry holds less than two pieces
	 */
	long split(CartModel cart, long entryNumber) throws CommerceCartModificationException;
}
