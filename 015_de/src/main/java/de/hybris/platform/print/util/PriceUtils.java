package de.hybris.platform.print.util;

import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.print.jalo.PrintPublication;

/**
 * Callers must check results for null: both methods return null, not an empty PriceContainer, when
 * there is no price.
 */
public interface PriceUtils
{

	/**
	 * Return an PriceContainer for the given product or null if product is null or product has no price values
	 */
	public PriceContainer getPriceContainer(final Product product);

	/**
	 * Return an PriceContainer for the given product and publication or null if product is null, publication is null or
	 * product has no price values
	 */
	public PriceContainer getPriceContainer(final Product product, final PrintPublication publication);
}
