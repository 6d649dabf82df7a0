package de.hybris.platform.voucher.jalo;

import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.voucher.jalo.util.VoucherEntrySet;

import java.util.Collection;
import java.util.Collections;


/**
 * Restricts a voucher to products: a positive restriction to its products, a negative one to all others. An order
 * fulfils it when one of its entries' products does, and the voucher applies to those entries.
 */
public class ProductRestriction extends Restriction
{
	private static final long serialVersionUID = 1L;

	public static final String PRODUCTS = "products";

	@Override
	public boolean isFulfilled(final Product product)
	{
		return isMatching(product) == isPositive();
	}

	@Override
	public boolean isFulfilled(final AbstractOrder order)
	{
		return !getApplicableEntries(order).isEmpty();
	}

	@Override
	public VoucherEntrySet getApplicableEntries(final AbstractOrder order)
	{
		final VoucherEntrySet result = new VoucherEntrySet();
		for (final AbstractOrderEntry entry : getEntries(order))
		{
			final Product product = (Product) read(entry, "product");
			if (product != null && isFulfilled(product))
			{
				result.add(entry);
			}
		}
		return result;
	}

	/**
	 * @return whether the product is one that the restriction names
	 */
	protected boolean isMatching(final Product product)
	{
		return getProducts().contains(product);
	}

	public Collection<Product> getProducts()
	{
		final Collection<Product> products = (Collection<Product>) read(this, PRODUCTS);
		return products == null ? Collections.<Product> emptyList() : products;
	}
}
