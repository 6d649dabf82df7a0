package de.hybris.platform.norbera.services.config.strategy;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.product.ProductModel;

/**
 * Resolves the correct media for a thumbnail image for a product.
 * 
 */
public interface ProductThumbnailResolutionStrategy
{

	/**
	 * Implementations may return null when no thumbnail can be resolved for the product.
	 */
	MediaModel getProductThumbnail(ProductModel product);

}
