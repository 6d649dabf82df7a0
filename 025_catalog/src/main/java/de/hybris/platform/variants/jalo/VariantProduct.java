package de.hybris.platform.variants.jalo;

import de.hybris.platform.jalo.product.Product;

/**
 * The jalo item of the type VariantProduct.
 */
public class VariantProduct extends Product
{
	private static final long serialVersionUID = 1L;
}
