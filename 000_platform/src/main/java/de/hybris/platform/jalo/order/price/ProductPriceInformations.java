/*
 * Bundles the prices, taxes and discounts the price factory finds for a product; each non-null
 * collection is kept as given, so getters return that same object, not a copy.
 */
package de.hybris.platform.jalo.order.price;

import java.util.Collection;
import java.util.Collections;


/**
 * The prices, taxes and discounts of a product at a date, as the price factory finds them.
 */
public class ProductPriceInformations
{
	private final Collection<PriceInformation> prices;
	private final Collection<TaxInformation> taxes;
	private final Collection<DiscountInformation> discounts;

	public ProductPriceInformations(final Collection<PriceInformation> prices, final Collection<TaxInformation> taxes,
			final Collection<DiscountInformation> discounts)
	{
		// A null argument becomes an immutable empty list, so no getter returns null and callers
		// can loop without a check.
		this.prices = prices == null ? Collections.<PriceInformation> emptyList() : prices;
		this.taxes = taxes == null ? Collections.<TaxInformation> emptyList() : taxes;
		this.discounts = discounts == null ? Collections.<DiscountInformation> emptyList() : discounts;
	}

	public Collection<PriceInformation> getPrices()
	{
		return prices;
	}

	public Collection<TaxInformation> getTaxes()
	{
		return taxes;
	}

	public Collection<DiscountInformation> getDiscounts()
	{
		return discounts;
	}
}
