package de.hybris.platform.norbera.services.config.strategy.impl;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.norbera.services.config.strategy.ProductThumbnailResolutionStrategy;
import de.hybris.platform.variants.model.VariantProductModel;

/**
 * {@link ProductThumbnailResolutionStrategy} that looks if product has media set using "thumbnail" attribute, if
 * not - tries to use base product's thumbnail (if product is a variant)
 * 
 */
public class DefaultProductThumbnailResolutionStrategy implements ProductThumbnailResolutionStrategy
{
	/**
	 * Walks up the variant chain: a variant without its own thumbnail takes its base product's,
	 * recursing until a product with a thumbnail or a non-variant is reached. A null product gives
	 * null.
	 */
	@Override
	public MediaModel getProductThumbnail(final ProductModel product)
	{
		if (product != null)
		{
			final MediaModel thumbnail = product.getThumbnail();
			if (thumbnail != null)
			{
				return thumbnail;
			}
			final ProductModel baseProduct = getBaseProduct(product);
			if (baseProduct != null)
			{
				return getProductThumbnail(baseProduct);
			}
		}
		return null;
	}

	/**
	 * Only variants have a base product; any other product, or null, yields null, which ends the
	 * recursion in getProductThumbnail.
	 */
	protected ProductModel getBaseProduct(final ProductModel product)
	{
		if (product != null && product instanceof VariantProductModel)
		{
			return ((VariantProductModel) product).getBaseProduct();
		}
		return null;
	}
}
