/*
 * Cart handling for the customer-service cockpit, where a cart can be a master with child carts
 * linked to it through a parent reference. Lookups resolve to the master: the default cart is the
 * most recently modified parentless cart for the customer and the current site, and a cart fetched
 * by code is replaced by its parent when it has one. Cloning, transferring and clearing each act
 * on the master and then walk its children, so child carts take the master's user and addresses
 * and are removed with it. On clones, the links from child entries to master entries are rebuilt
 * by matching entry numbers.
 */
package de.hybris.platform.subscriptioncockpits.norbera.widgets.controllers.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.impl.DefaultBasketStrategy;
import de.hybris.platform.norbera.utils.TypeUtils;
import de.hybris.platform.order.CartService;
import de.hybris.platform.servicelayer.search.SearchResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;

public class DefaultSubscriptionBasketStrategy extends DefaultBasketStrategy
{
	/**
	 * Used in this class to find entries by entry number on cloned carts when child entries are
	 * relinked to master entries.
	 */
	private CartService cartService;


	@Override
	protected CartModel getDefaultCart(final CustomerModel customer)
	{
		// fetch the default cart for the customer + the selected site
		// the relevant part is: "parent" IS NULL
		BaseSiteModel currentBaseSite = null;
		// The site comes from the cockpit call context. With no site selected, or a site that is
		// not a BaseSiteModel, the query matches only carts with no site; it does not drop the
		// site condition.
		final CallContextController callContextController = lookupCallContextController();
		final TypedObject currentSite = callContextController.getCurrentSite();
		if (currentSite != null && currentSite.getObject() instanceof BaseSiteModel)
		{
			currentBaseSite = (BaseSiteModel) currentSite.getObject();
		}

		final Map<String, ItemModel> params = new HashMap<String, ItemModel>();
		params.put("customer", customer);
		if (currentBaseSite != null)
		{
			params.put(CartModel.SITE, currentBaseSite);
		}

		final StringBuilder queryBuilder = new StringBuilder();
		// With a site selected the condition reads "{site} = ?site", otherwise "{site} IS NULL".
		// "parent IS NULL" removes child carts, so only master carts can be returned.
		queryBuilder.append("SELECT {pk} FROM {").append(CartModel._TYPECODE).append("} WHERE {").append(CartModel.USER)
				.append("}=?customer AND {").append(CartModel.SITE).append("} ")
				.append(currentBaseSite == null ? "IS NULL " : "= ?site ")
				.append("AND {").append(CartModel.PARENT).append("} IS NULL ");
		// Newest modification first, so the first result is the most recently changed master cart;
		// null is returned when nothing matches.
		queryBuilder.append("ORDER BY {").append(CartModel.MODIFIEDTIME).append("} DESC");

		final SearchResult<CartModel> result = getFlexibleSearchService().search(queryBuilder.toString(), params);
		if (result != null)
		{
			if (CollectionUtils.isNotEmpty(result.getResult()))
			{
				return result.getResult().get(0);
			}
		}
		return null;
	}

	/**
	 * get Cart filtered/"restricted" to the selected customer
	 */
	protected CartModel getCart(final CustomerModel customer, final String cartCode)
	{
		// The lookup is keyed by owning user and code, so a code that belongs to another customer
		// gives null. A matching child cart is replaced by its parent, one level up.
		final Map<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("customer", customer);
		params.put(CartModel.CODE, cartCode);

		final SearchResult<CartModel> result = getFlexibleSearchService().search(
				"SELECT {pk} FROM {" + CartModel._TYPECODE + "} WHERE {" + CartModel.USER + "}=?customer AND {" + CartModel.CODE
						+ "}=?code", params);
		if (result != null)
		{
			if (CollectionUtils.isNotEmpty(result.getResult()))
			{
				final CartModel cart = result.getResult().get(0);
				return (cart.getParent() == null) ? cart : (CartModel) cart.getParent();
			}
		}
		return null;
	}

	@Override
	public TypedObject cloneCart(final TypedObject customer, final String cartCode)
	{
		// Nothing is created, and null is returned, when the customer is missing, does not unwrap
		// to a customer, or has no cart with this code.
		if (customer == null)
		{
			return null;
		}
		final CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
		if (customerModel == null)
		{
			return null;
		}

		final CartModel origMasterCart = getCart(customerModel, cartCode);
		if (origMasterCart == null)
		{
			return null;
		}

		// Null originals are passed here. The helper relinks entries only when the original has a
		// parent, which is the case for the child carts cloned below.
		final CartModel clonMasterCart = cloneCart(origMasterCart, null, null);
		// The user is saved on the clone before the children are cloned, because each cloned child
		// copies its user from the cloned master.
		clonMasterCart.setUser(customerModel);
		getModelService().save(clonMasterCart);
		if (CollectionUtils.isNotEmpty(origMasterCart.getChildren()))
		{
			for (final AbstractOrderModel childCart : origMasterCart.getChildren())
			{
				// Each child clone is parented to the new master, so the returned child is
				// reachable through the master and is not kept here.
				cloneCart((CartModel) childCart, origMasterCart, clonMasterCart);
			}
		}

		return getCockpitTypeService().wrapItem(clonMasterCart);
	}

	/**
	 * Clones one cart, parents it to clonMasterCart (null for a master) and gives it a fresh code
	 * from the key generator, so the clone does not share the original's code.
	 */
	protected CartModel cloneCart(final CartModel origCart, final CartModel origMasterCart, final CartModel clonMasterCart)
	{
		final CartModel clonCart = (CartModel) getModelService().clone(origCart);
		clonCart.setParent(clonMasterCart);
		clonCart.setCode(String.valueOf(getKeyGenerator().generate()));
		getModelService().save(clonCart);

		// link the cloned child entries to the cloned master entries
		if (origCart.getParent() != null)
		{
			// For each master entry, only the child entries that belong to this child cart are
			// relinked, by entry number. Example: master entry 0 with child entry 2 in origCart
			// gives clone entry 2 the clone's master entry 0. This relies on the clones keeping
			// their entry numbers.
			for (final AbstractOrderEntryModel origMasterCartEntry : origMasterCart.getEntries())
			{
				origMasterCartEntry.getChildEntries().stream()
						.filter(origChildCartEntry -> origChildCartEntry.getOrder().equals(origCart)).forEach(origChildCartEntry ->
				{
					final AbstractOrderEntryModel clonChildCartEntry = getCartService().getEntryForNumber(clonCart,
							origChildCartEntry.getEntryNumber());
					final AbstractOrderEntryModel clonMasterCartEntry = getCartService().getEntryForNumber(clonMasterCart,
							origMasterCartEntry.getEntryNumber());
					clonChildCartEntry.setMasterEntry(clonMasterCartEntry);
					getModelService().save(clonChildCartEntry);
					// Refreshed so the cloned master entry sees its new child entry.
					getModelService().refresh(clonMasterCartEntry);
				});
			}
			// The user is taken from the cloned master, which the public cloneCart has already set
			// and saved.
			clonCart.setUser(clonMasterCart.getUser());
			getModelService().save(clonCart);
			getModelService().refresh(clonMasterCart);
			return clonCart;
		}
		return clonCart;

	}

	@Override
	protected boolean transferCartToCustomer(final String cartCode, final TypedObject cart, final TypedObject customer)
	{
		// Returns false and changes nothing when either object is missing.
		if (customer == null || cart == null)
		{
			return false;
		}

		final CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
		final CartModel cartModel = (CartModel) TypeUtils.unwrapItem(cart, CartModel.class);
		// The master takes the new code, the customer and the customer's default delivery and
		// payment addresses; customer and cart are saved together.
		cartModel.setCode(cartCode);
		cartModel.setUser(customerModel);
		cartModel.setDeliveryAddress(customerModel.getDefaultShipmentAddress());
		cartModel.setPaymentAddress(customerModel.getDefaultPaymentAddress());
		getModelService().saveAll(cartModel, customerModel);
		getModelService().refresh(cartModel);
		getModelService().refresh(customerModel);
		// Children get the same user and addresses but keep their own codes.
		for (final AbstractOrderModel childCart : cartModel.getChildren())
		{
			childCart.setUser(customerModel);
			childCart.setDeliveryAddress(customerModel.getDefaultShipmentAddress());
			childCart.setPaymentAddress(customerModel.getDefaultPaymentAddress());
			getModelService().saveAll(childCart, customerModel);
			getModelService().refresh(childCart);
			getModelService().refresh(customerModel);
			getModelService().refresh(cartModel);
		}

		return true;
	}

	@Override
	public void clearCart(final TypedObject cart)
	{
		if (cart == null)
		{
			return;
		}

		final CartModel cartModel = (CartModel) TypeUtils.unwrapItem(cart, CartModel.class);
		// Each child cart is deleted with its entries. The master itself is kept: only its entries
		// are removed, and then it is saved.
		for (final AbstractOrderModel childCart : cartModel.getChildren())
		{
			getModelService().removeAll(childCart.getEntries());
			getModelService().remove(childCart);
			getModelService().refresh(cartModel);
		}
		getModelService().removeAll(cartModel.getEntries());
		getModelService().save(cartModel);
	}

	protected CartService getCartService()
	{
		return this.cartService;
	}

	@Required
	public void setCartService(final CartService cartService)
	{
		this.cartService = cartService;
	}
}
