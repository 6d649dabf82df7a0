/*
 * Handles carts for customers wrapped as cockpit TypedObjects: public methods unwrap the customer
 * or cart, work on CartModel through flexible-search queries and the model service, and wrap the
 * result back. Carts and the call-context controller are kept in step in both directions: loading
 * a default or picked-up cart moves the controller to the cart's site and currency, while a new
 * cart takes the controller's site, store and currency. The controller comes from
 * lookupCallContextController, which must be replaced by Spring method injection.
 */
package de.hybris.platform.cscockpit.widgets.controllers.strategies.impl;

import de.hybris.platform.basecommerce.model.site.BaseSiteModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.utils.TypeUtils;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.controllers.strategies.BasketStrategy;
import de.hybris.platform.order.CartFactory;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.store.BaseStoreModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultBasketStrategy implements BasketStrategy {
	private static final Logger LOG = Logger.getLogger(DefaultBasketStrategy.class);
	/**
	 * Source of fresh cart codes for createCart, transferCartToCustomer and cloneCart; each key is
	 * turned into text with String.valueOf.
	 */
	private KeyGenerator keyGenerator;
	private FlexibleSearchService flexibleSearchService;
	/**
	 * Wraps carts, sites and currencies into TypedObjects, both for return values and for
	 * comparison with the controller's values.
	 */
	private TypeService cockpitTypeService;
	private ModelService modelService;
	private CartFactory cartFactory;

	protected KeyGenerator getKeyGenerator() {
		return this.keyGenerator;
	}

	@Required
	public void setKeyGenerator(KeyGenerator keyGenerator) {
		this.keyGenerator = keyGenerator;
	}

	protected FlexibleSearchService getFlexibleSearchService() {
		return this.flexibleSearchService;
	}

	@Required
	public void setFlexibleSearchService(FlexibleSearchService flexibleSearchService) {
		this.flexibleSearchService = flexibleSearchService;
	}

	protected TypeService getCockpitTypeService() {
		return this.cockpitTypeService;
	}

	@Required
	public void setCockpitTypeService(TypeService cockpitTypeService) {
		this.cockpitTypeService = cockpitTypeService;
	}

	protected ModelService getModelService() {
		return this.modelService;
	}

	@Required
	public void setModelService(ModelService modelService) {
		this.modelService = modelService;
	}

	public CartFactory getCartFactory() {
		return this.cartFactory;
	}

	@Required
	public void setCartFactory(CartFactory cartFactory) {
		this.cartFactory = cartFactory;
	}

	/**
	 * Finds the customer's most recently modified cart for the current site and, when one is
	 * found, switches the call context to that cart's site and currency; a null customer gives
	 * null without any query.
	 */
	public TypedObject getDefaultCart(TypedObject customer) {
		if (customer != null) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			CartModel cartModel = getDefaultCart(customerModel);

			if (cartModel != null) {
				updateCallContextFromCart(cartModel);
			}
			return getCockpitTypeService().wrapItem(cartModel);
		}

		return null;
	}

	/**
	 * Looks up the customer's cart by code without touching the call context; unlike pickupCart, a
	 * missing cart gives null directly instead of being passed to wrapItem.
	 */
	public TypedObject getCart(TypedObject customer, String cartCode) {
		if (customer != null) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			CartModel cartModel = getCart(customerModel, cartCode);

			if (cartModel != null) {
				return getCockpitTypeService().wrapItem(cartModel);
			}
		}
		return null;
	}

	/**
	 * Same lookup as getCart, but a found cart also becomes the working cart: its site and
	 * currency are pushed into the controller.
	 */
	public TypedObject pickupCart(TypedObject customer, String cartCode) {
		if (customer != null) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			CartModel cartModel = getCart(customerModel, cartCode);

			if (cartModel != null) {
				updateCallContextFromCart(cartModel);
			}
			return getCockpitTypeService().wrapItem(cartModel);
		}

		return null;
	}

	/**
	 * Uses a freshly generated key as the code of the new cart, then applies the call-context
	 * site, store and currency to it.
	 */
	public TypedObject createCart(TypedObject customer) {
		TypedObject cart = createCart(customer, String.valueOf(getKeyGenerator().generate()));
		if ((cart != null) && ((cart.getObject() instanceof CartModel))) {
			updateCartFromCallContext((CartModel) cart.getObject());
		}
		return cart;
	}

	/**
	 * The new cart is persisted only through updateCartFromCallContext, which saves when the
	 * controller supplied a site or a currency; with neither, the cart is returned unsaved.
	 */
	public TypedObject createCart(TypedObject customer, String cartCode) {
		if (customer != null) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			CartModel cartModel = createCart(customerModel, cartCode);
			if (cartModel != null) {
				updateCartFromCallContext(cartModel);
			}
			return getCockpitTypeService().wrapItem(cartModel);
		}
		return null;
	}

	/**
	 * Removes each entry through the model service, then saves the cart so it is stored without
	 * them; a null cart is ignored.
	 */
	public void clearCart(TypedObject cart) {
		if (cart == null) {
			return;
		}
		CartModel cartModel = (CartModel) TypeUtils.unwrapItem(cart, CartModel.class);
		ModelService modelService = getModelService();
		for (AbstractOrderEntryModel entry : cartModel.getEntries()) {
			modelService.remove(entry);
		}

		modelService.save(cartModel);
	}

	/**
	 * The cart gets a freshly generated code as it changes owner, so it no longer keeps its old
	 * code.
	 */
	public boolean transferCartToCustomer(TypedObject cart, TypedObject customer) {
		String cartCode = String.valueOf(getKeyGenerator().generate());
		return transferCartToCustomer(cartCode, cart, customer);
	}

	/**
	 * Reassigns an existing cart: new code, new owner, and the owner's default shipment and
	 * payment addresses as its delivery and payment addresses. Returns false without any change
	 * when either argument is null, otherwise true.
	 */
	protected boolean transferCartToCustomer(String cartCode, TypedObject cart, TypedObject customer) {
		if ((customer != null) && (cart != null)) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			CartModel cartModel = (CartModel) TypeUtils.unwrapItem(cart, CartModel.class);

			cartModel.setCode(cartCode);
			cartModel.setUser(customerModel);
			cartModel.setDeliveryAddress(customerModel.getDefaultShipmentAddress());
			cartModel.setPaymentAddress(customerModel.getDefaultPaymentAddress());

			ModelService modelService = getModelService();
			// Both models are saved together, then refreshed so both objects reload their
			// persisted state after the change of owner.
			modelService.saveAll(new Object[]{cartModel, customerModel});
			modelService.refresh(cartModel);
			modelService.refresh(customerModel);

			return true;
		}

		return false;
	}

	/**
	 * Takes the cart model from the cart factory and sets only code and user; nothing is saved
	 * here.
	 */
	protected CartModel createCart(CustomerModel customer, String cartCode) {
		CartModel cart = createCart();

		cart.setCode(cartCode);
		cart.setUser(customer);

		return cart;
	}

	protected CartModel createCart() {
		return getCartFactory().createCart();
	}

	/**
	 * With a site the query reads SELECT {PK} FROM {Cart} WHERE {user}=?customer AND {site} =
	 * ?site ORDER BY {modifiedtime} DESC; without one the site test becomes IS NULL, so only carts
	 * with no site match. The first row, the newest, is returned, or null when there is none.
	 */
	protected CartModel getDefaultCart(CustomerModel customer) {
		BaseSiteModel currentBaseSite = null;
		CallContextController callContextController = lookupCallContextController();
		TypedObject currentSite = callContextController.getCurrentSite();
		if ((currentSite != null) && ((currentSite.getObject() instanceof BaseSiteModel))) {
			currentBaseSite = (BaseSiteModel) currentSite.getObject();
		}
		Map params = new HashMap();
		params.put("customer", customer);
		// The site parameter is bound only when the query text refers to it.
		if (currentBaseSite != null) {
			params.put("site", currentBaseSite);
		}
		StringBuilder queryBuilder = new StringBuilder();
		queryBuilder.append("SELECT {PK} FROM {").append("Cart").append("} ").append("WHERE {").append("user")
				.append("}=?customer AND {").append("site").append("} ").append(currentBaseSite != null ? "= ?site " : "IS NULL ");

		queryBuilder.append("ORDER BY {").append("modifiedtime").append("} ").append("DESC");

		SearchResult<CartModel> result = getFlexibleSearchService().search(queryBuilder.toString(), params);
		if ((result != null) && (result.getResult() != null) && (!result.getResult().isEmpty())) {
			List<CartModel> carts = result.getResult();
			return (CartModel) carts.get(0);
		}
		return null;
	}

	/**
	 * Matches customer and code together, so a code held by another customer's cart yields null;
	 * if several rows match, the first is taken.
	 */
	protected CartModel getCart(CustomerModel customer, String cartCode) {
		Map params = new HashMap();
		params.put("customer", customer);
		params.put("code", cartCode);

		SearchResult<CartModel> result = getFlexibleSearchService()
				.search("SELECT {PK} FROM {Cart} WHERE {user}=?customer AND {code}=?code", params);
		if ((result != null) && (result.getResult() != null) && (!result.getResult().isEmpty())) {
			List<CartModel> carts = result.getResult();
			return (CartModel) carts.get(0);
		}
		return null;
	}

	/**
	 * Copies the customer's cart with the given code through the model service, gives the copy a
	 * new generated code and saves it, leaving the original as it was. Returns null when the
	 * customer or the cart cannot be found.
	 */
	public TypedObject cloneCart(TypedObject customer, String cartCode) {
		if (customer != null) {
			CustomerModel customerModel = (CustomerModel) TypeUtils.unwrapItem(customer, CustomerModel.class);
			if (customerModel != null) {
				CartModel cartModel = getCart(customerModel, cartCode);
				if (cartModel != null) {
					ModelService modelService = getModelService();
					CartModel clonedCartModel = (CartModel) modelService.clone(cartModel);
					clonedCartModel.setCode(String.valueOf(getKeyGenerator().generate()));
					modelService.save(clonedCartModel);
					return getCockpitTypeService().wrapItem(clonedCartModel);
				}
			}
		}
		return null;
	}

	/**
	 * Moves the call context to the cart's site and currency, each only when the controller offers
	 * that value and it differs from the current one. A cart without a site changes nothing, not
	 * even the currency. One event is dispatched at the end if either value changed, so listeners
	 * hear of both changes at once.
	 */
	protected void updateCallContextFromCart(CartModel cart) {
		if ((cart != null) && (cart.getSite() != null)) {
			TypedObject cartSiteObject = getCockpitTypeService().wrapItem(cart.getSite());
			boolean publishEvent = false;
			CallContextController callContextController = lookupCallContextController();
			if ((callContextController.getAvailableSites().contains(cartSiteObject))
					&& (!cartSiteObject.equals(callContextController.getCurrentSite()))) {
				callContextController.setCurrentSite(cartSiteObject);
				publishEvent = true;
			}

			TypedObject cartCurrencyObject = getCockpitTypeService().wrapItem(cart.getCurrency());
			if ((callContextController.getAvailableCurrencies().contains(cartCurrencyObject))
					&& (!cartCurrencyObject.equals(callContextController.getCallContextCurrency()))) {
				callContextController.setCallContextCurrency(cartCurrencyObject);
				publishEvent = true;
			}

			if (publishEvent)
				callContextController.dispatchEvent(null, this, null);
		}
	}

	/**
	 * Copies the controller's current site, that site's first store and the call-context currency
	 * onto the cart, skipping whichever is unset or of another type, and saves only when something
	 * was set.
	 */
	protected void updateCartFromCallContext(CartModel cart) {
		if (cart != null) {
			CallContextController callContextController = lookupCallContextController();
			boolean changed = false;

			TypedObject currentSite = callContextController.getCurrentSite();
			if ((currentSite != null) && ((currentSite.getObject() instanceof BaseSiteModel))) {
				// The cart takes the current site (getDefaultCart finds it by its site) and the site's first store.
				cart.setSite((BaseSiteModel) currentSite.getObject());
				// The site must have at least one store, since get(0) needs an element.
				cart.setStore((BaseStoreModel) ((BaseSiteModel) currentSite.getObject()).getStores().get(0));
				changed = true;
			}

			TypedObject callContextCurrency = callContextController.getCallContextCurrency();
			if ((callContextCurrency != null) && ((callContextCurrency.getObject() instanceof CurrencyModel))) {
				cart.setCurrency((CurrencyModel) callContextCurrency.getObject());
				changed = true;
			}

			if (changed)
				getModelService().save(cart);
		}
	}

	/**
	 * Always throws; getDefaultCart, pickupCart, createCart and every other path to the controller
	 * need the injected override.
	 */
	protected CallContextController lookupCallContextController() {
		throw new UnsupportedOperationException(
				"please override DefaultBasketStrategy.lookupCallContextController() or use <lookup-method>");
	}
}
