package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;

/**
 * The jalo item of the type VariantProduct.
 */
public class VariantProduct extends Product
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the product that this variant is a variant of
	 */
	public Product getBaseProduct()
	{
		try
		{
			return (Product) getAttribute("baseProduct");
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read baseProduct of " + getPK(), 0);
		}
	}
}
