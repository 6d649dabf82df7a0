package de.hybris.platform.order;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;


/**
 * The cart of the session and the entries of carts.
 */
public interface CartService
{
	/**
	 * @return the cart of the session, created by the cart factory on first use
	 */
	CartModel getSessionCart();

	/**
	 * Adds an entry of the product after the cart's last one and saves it; the cart is then no longer calculated.
	 *
	 * @param unit
	 *           the unit of the quantity, null for the product's
	 */
	CartEntryModel addNewEntry(CartModel cart, ProductModel product, long quantity, UnitModel unit);

	/**
	 * @return the entry of the order with the entry number
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the order has no such entry
	 */
	AbstractOrderEntryModel getEntryForNumber(AbstractOrderModel order, int number);
}
