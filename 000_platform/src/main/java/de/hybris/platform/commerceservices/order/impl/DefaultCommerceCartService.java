/*
 * Changes carts: addToCart, updateQuantityForCartEntry and split check their input, alter entries
 * through the cart service or the inherited model service, flag the touched entries and cart as
 * uncalculated, save them, and end with calculateCart. calculateCart runs the calculation service
 * and then updates promotions; recalculateCart skips promotions and lets calculation failures
 * escape as checked exceptions.
 */
package de.hybris.platform.commerceservices.order.impl;

import de.hybris.platform.commerceservices.order.CommerceCartModification;
import de.hybris.platform.commerceservices.order.CommerceCartModificationException;
import de.hybris.platform.commerceservices.order.CommerceCartService;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.CartModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.core.model.product.UnitModel;
import de.hybris.platform.order.CalculationService;
import de.hybris.platform.order.CartService;
import de.hybris.platform.order.exceptions.CalculationException;
import de.hybris.platform.promotions.PromotionsService;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adds products to carts through the cart service and calculates them through the calculation service, then evaluates
 * their promotions through the promotions service.
 */
public class DefaultCommerceCartService extends AbstractBusinessService implements CommerceCartService
{
	/** The status of a change that was made as asked. */
	public static final String SUCCESS = "success";

	private CartService cartService;
	private CalculationService calculationService;
	private PromotionsService promotionsService;

	@Override
	public CommerceCartModification addToCart(final CartModel cart, final ProductModel product, final long quantity,
			final UnitModel unit, final boolean forceNewEntry) throws CommerceCartModificationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		ServicesUtil.validateParameterNotNullStandardMessage("product", product);
		if (quantity < 1)
		{
			throw new CommerceCartModificationException("the quantity to add must be at least 1, not " + quantity);
		}
		// A null unit means the product's own unit, so it merges with entries stored under that
		// unit.
		final UnitModel entryUnit = unit != null ? unit : product.getUnit();
		// With forceNewEntry set, no lookup happens and a separate entry is always created, even
		// beside a matching one.
		AbstractOrderEntryModel entry = forceNewEntry ? null : findEntryOutsideBundles(cart, product, entryUnit);
		if (entry == null)
		{
			entry = getCartService().addNewEntry(cart, product, quantity, entryUnit);
		}
		else
		{
			// Merging adds to the existing quantity, so an entry of 3 receiving 2 becomes 5; the
			// entry and cart are flagged uncalculated so that calculation prices them again.
			entry.setQuantity(Long.valueOf(entry.getQuantity().longValue() + quantity));
			entry.setCalculated(Boolean.FALSE);
			cart.setCalculated(Boolean.FALSE);
			getModelService().saveAll(entry, cart);
		}
		calculateCart(cart);

		final CommerceCartModification modification = new CommerceCartModification();
		modification.setStatusCode(SUCCESS);
		modification.setQuantityAdded(quantity);
		// The entry's total after merging, whereas quantityAdded holds only the amount asked for:
		// 5 and 2 in the example above.
		modification.setQuantity(entry.getQuantity().longValue());
		modification.setEntry(entry);
		return modification;
	}

	/**
	 * @return the cart's entry of the product and unit that is in no bundle (its bundle number unset or 0), or null
	 */
	protected AbstractOrderEntryModel findEntryOutsideBundles(final CartModel cart, final ProductModel product,
			final UnitModel unit)
	{
		for (final AbstractOrderEntryModel entry : cart.getEntries())
		{
			final Integer bundleNo = entry.getBundleNo();
			// A null or 0 bundle number means outside any bundle, so bundled entries are never
			// merged into; Objects.equals lets two null units match.
			if (product.equals(entry.getProduct()) && Objects.equals(unit, entry.getUnit())
					&& (bundleNo == null || bundleNo.intValue() == 0))
			{
				return entry;
			}
		}
		return null;
	}

	@Override
	public CommerceCartModification updateQuantityForCartEntry(final CartModel cart, final long entryNumber,
			final long newQuantity) throws CommerceCartModificationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		if (newQuantity < 0)
		{
			throw new CommerceCartModificationException("the quantity must not be negative, not " + newQuantity);
		}
		AbstractOrderEntryModel entry = null;
		for (final AbstractOrderEntryModel candidate : cart.getEntries())
		{
			// The loop has no early exit, so if several entries share the number, the last one
			// found is used.
			if (candidate.getEntryNumber() != null && candidate.getEntryNumber().longValue() == entryNumber)
			{
				entry = candidate;
			}
		}
		if (entry == null)
		{
			throw new CommerceCartModificationException("the cart " + cart.getCode() + " has no entry " + entryNumber);
		}
		// A null quantity counts as 0, so the reported change then equals the new quantity.
		final long oldQuantity = entry.getQuantity() == null ? 0 : entry.getQuantity().longValue();
		final CommerceCartModification modification = new CommerceCartModification();
		if (newQuantity == 0)
		{
			// Quantity 0 removes the entry, and the cart is refreshed so its entries no longer
			// include it when it is calculated.
			getModelService().remove(entry);
			getModelService().refresh(cart);
			modification.setEntry(null);
		}
		else
		{
			entry.setQuantity(Long.valueOf(newQuantity));
			entry.setCalculated(Boolean.FALSE);
			modification.setEntry(entry);
		}
		cart.setCalculated(Boolean.FALSE);
		getModelService().save(cart);
		calculateCart(cart);
		modification.setStatusCode(SUCCESS);
		// The change may be negative: going from 5 to 2 reports -3, and removing an entry of 5
		// reports -5.
		modification.setQuantityAdded(newQuantity - oldQuantity);
		modification.setQuantity(newQuantity);
		return modification;
	}

	@Override
	public long split(final CartModel cart, final long entryNumber) throws CommerceCartModificationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		AbstractOrderEntryModel entry = null;
		for (final AbstractOrderEntryModel candidate : cart.getEntries())
		{
			if (candidate.getEntryNumber() != null && candidate.getEntryNumber().longValue() == entryNumber)
			{
				entry = candidate;
			}
		}
		if (entry == null)
		{
			throw new CommerceCartModificationException("the cart " + cart.getCode() + " has no entry " + entryNumber);
		}
		final long quantity = entry.getQuantity() == null ? 0 : entry.getQuantity().longValue();
		// At least two pieces are needed so both entries keep one or more: splitting 3 leaves 2 in
		// the old entry and 1 in the new one.
		if (quantity < 2)
		{
			throw new CommerceCartModificationException("the entry " + entryNumber + " of the cart " + cart.getCode()
					+ " holds " + quantity + " pieces and can't be split");
		}
		entry.setQuantity(Long.valueOf(quantity - 1));
		entry.setCalculated(Boolean.FALSE);
		cart.setCalculated(Boolean.FALSE);
		getModelService().saveAll(entry, cart);
		// The new entry takes the product and unit of the split one, with quantity 1; its number
		// is read from it after the cart is calculated.
		final AbstractOrderEntryModel newEntry = getCartService().addNewEntry(cart, entry.getProduct(), 1, entry.getUnit());
		calculateCart(cart);
		return newEntry.getEntryNumber().longValue();
	}

	@Override
	public void calculateCart(final CartModel cart)
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		try
		{
			getCalculationService().calculate(cart);
		}
		catch (final CalculationException e)
		{
			// The checked exception is wrapped as unchecked; changes saved before this call
			// remain, and promotions are not updated.
			throw new IllegalStateException("the cart " + cart.getCode() + " can't be calculated: " + e.getMessage(), e);
		}
		// Promotions are evaluated only after a successful calculation, on the cart's new totals.
		getPromotionsService().updatePromotions(cart);
	}

	@Override
	public void recalculateCart(final CartModel cart) throws CalculationException
	{
		ServicesUtil.validateParameterNotNullStandardMessage("cart", cart);
		// Unlike calculateCart, this leaves promotions as they are and passes a calculation
		// failure to the caller unwrapped.
		getCalculationService().recalculate(cart);
	}

	protected CartService getCartService()
	{
		return cartService;
	}

	@Required
	public void setCartService(final CartService cartService)
	{
		this.cartService = cartService;
	}

	protected CalculationService getCalculationService()
	{
		return calculationService;
	}

	@Required
	public void setCalculationService(final CalculationService calculationService)
	{
		this.calculationService = calculationService;
	}

	protected PromotionsService getPromotionsService()
	{
		return promotionsService;
	}

	@Required
	public void setPromotionsService(final PromotionsService promotionsService)
	{
		this.promotionsService = promotionsService;
	}
}
