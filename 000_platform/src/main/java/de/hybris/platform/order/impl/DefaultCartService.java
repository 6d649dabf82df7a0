/*
 * Returns the session's cart, replacing a missing or deleted one with a fresh cart from the cart
 * factory. Adds entries to a cart, numbering each new one past the highest number already used.
 * Finds an order's entry by its number. Adding an entry marks both the entry and the cart as not
 * calculated, so the calculation service recomputes them next time.
 */
package de.hybris.platform.order.impl;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.order.CartEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.order.CartFactory;
import de.hybris.platform.order.CartService;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Keeps the session's cart in the session attribute <code>cart</code>.
 */
public class DefaultCartService extends AbstractBusinessService implements CartService
{
	/** The session attribute that holds the session's cart. */
	public static final String SESSION_CART_PARAMETER_NAME = "cart";

	private SessionService sessionService;
	private CartFactory cartFactory;

	@Override
	public CartModel getSessionCart()
	{
		CartModel cart;
		try
		{
			// If the stored cart was deleted, loading it can throw ModelLoadingException; the
			// catch below turns that into null so that a new cart is created.
			cart = getSessionService().getAttribute(SESSION_CART_PARAMETER_NAME);
		}
		catch (final ModelLoadingException e)
		{
			// the cart was removed, by another session or a rolled back transaction
			cart = null;
		}
		// A cart loaded earlier in the session may have been removed since, so isRemoved is
		// checked as well as null.
		if (cart == null || getModelService().isRemoved(cart))
		{
			cart = getCartFactory().createCart();
			// The new cart is stored in the session, so later calls in the same session return it
			// instead of creating another.
			getSessionService().setAttribute(SESSION_CART_PARAMETER_NAME, cart);
		}
		return cart;
	}

	@Override
	public CartEntryModel addNewEntry(final CartModel cart, final ProductModel product, final long quantity, final UnitModel unit)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("product", product);
		// Zero or negative quantities are refused before anything is created or saved.
		if (quantity <= 0)
		{
			throw new IllegalArgumentException("the quantity of an entry must be positive, not " + quantity);
		}
		// The number is one past the highest existing number, and entries without a number are
		// skipped. Example: entries 0 and 3 plus one unnumbered entry give 4; gaps are not reused,
		// and an empty cart gives 0.
		int number = 0;
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			number = entry.getEntryNumber() == null ? number : Math.max(number, entry.getEntryNumber().intValue() + 1);
		}
		final CartEntryModel entry = getModelService().create(CartEntryModel.class);
		entry.setOrder(cart);
		entry.setProduct(product);
		entry.setQuantity(Long.valueOf(quantity));
		// A null unit falls back to the product's own unit.
		entry.setUnit(unit != null ? unit : product.getUnit());
		entry.setEntryNumber(Integer.valueOf(number));
		entry.setCalculated(Boolean.FALSE);
		// A new list holding the old entries plus this one is set on the cart, so the cart's
		// entries attribute is reassigned rather than changed in place.
		final List<AbstractOrderEntryModel> entries = new ArrayList<>(cart.getEntries());
		entries.add(entry);
		cart.setEntries(entries);
		// Without this flag, calculateTotals would skip the cart as already calculated, and its
		// totals would miss the new entry.
		cart.setCalculated(Boolean.FALSE);
		getModelService().saveAll(entry, cart);
		return entry;
	}

	@Override
	public AbstractOrderEntryModel getEntryForNumber(final AbstractOrderModel order, final int number)
	{
		for (final AbstractOrderEntryModel entry : order.getEntries())
		{
			if (entry.getEntryNumber() != null && entry.getEntryNumber().intValue() == number)
			{
				return entry;
			}
		}
		// Entries with a null number never match, so any number that is not found throws here.
		throw new UnknownIdentifierException("order " + order.getCode() + " has no entry number " + number);
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
	}

	protected CartFactory getCartFactory()
	{
		return cartFactory;
	}

	@Required
	public void setCartFactory(final CartFactory cartFactory)
	{
		this.cartFactory = cartFactory;
	}
}
