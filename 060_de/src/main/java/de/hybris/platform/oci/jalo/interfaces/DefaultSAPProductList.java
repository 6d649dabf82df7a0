/*
 * Turns either a plain product list or an order's entries into a fixed list of SAPProduct values,
 * converting every element once in a constructor, so size and getProduct only read the prepared
 * list.
 */
package de.hybris.platform.oci.jalo.interfaces;

import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.jalo.order.AbstractOrderEntry;
import de.hybris.platform.jalo.order.price.JaloPriceFactoryException;
import de.hybris.platform.jalo.product.Product;

import java.util.ArrayList;
import java.util.List;

public class DefaultSAPProductList implements SAPProductList
{

	private final AbstractOrder cart;
	/**
	 * Filled only by the constructors; getProduct casts each element back to SAPProduct.
	 */
	private final List entries; //list of SAPProduct objects


	/**
	 * Leaves cart null; every element must be a Product, or the cast throws ClassCastException.
	 */
	public DefaultSAPProductList(final List productlist)
	{
		this.cart = null;
		this.entries = new ArrayList(productlist.size());
		for (int i = 0; i < productlist.size(); i++)
		{
			final SAPProduct product = new DefaultSAPProduct((Product) productlist.get(i));
			entries.add(product);
		}
	}

	public DefaultSAPProductList(final AbstractOrder cart)
	{
		this.cart = cart;
		// An order that is not yet calculated has calculate() run before its entries are read; a
		// pricing failure is rethrown unchecked as JaloSystemException.
		if (!this.cart.isCalculatedAsPrimitive())
		{
			try
			{
				this.cart.calculate();
			}
			catch (final JaloPriceFactoryException e)
			{
				throw new JaloSystemException(e);
			}
		}
		final List cartEntries = this.cart.getAllEntries();
		this.entries = new ArrayList(cartEntries.size());
		for (int i = 0; i < cartEntries.size(); i++)
		{
			final SAPProduct product = new DefaultSAPProduct((AbstractOrderEntry) cartEntries.get(i));
			entries.add(product);
		}
	}

	@Override
	public int size()
	{
		return entries.size();
	}

	@Override
	public SAPProduct getProduct(final int i)
	{
		return (SAPProduct) entries.get(i);
	}

}
