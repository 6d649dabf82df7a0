package de.hybris.platform.subscriptionservices.subscription;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;


/**
 * Changes carts of subscription products: a master cart is paid at its billing time (pay now); the charges of its
 * subscription products that are paid at other billing times go into child carts, one a billing time, whose entries
 * point to the master cart's entries. The carts are calculated together.
 */
public interface SubscriptionCommerceCartService extends CommerceCartService
{
	/**
	 * Adds the quantity of the product to the master cart, as {@link #addToCart(CartModel, ProductModel, long, UnitModel,
	 * boolean)} does, keeps the product's XML with a new entry, and splits the cart by the billing times of the
	 * product's price plan (where the master carts' billing time exists).
	 *
	 * @param xmlProduct
	 *           the product as it is now, kept with the entry
	 * @throws CommerceCartModificationException
	 *            if the cart is a child cart or the quantity is less than one
	 */
	CommerceCartModification addToCart(CartModel masterCart, ProductModel product, long quantity, UnitModel unit,
			boolean forceNewEntry, String xmlProduct) throws CommerceCartModificationException;
}
