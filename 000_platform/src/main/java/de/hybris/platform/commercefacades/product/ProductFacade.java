package de.hybris.platform.commercefacades.product;

import de.hybris.platform.commercefacades.product.data.ProductData;
import de.hybris.platform.core.model.product.ProductModel;

import java.util.Collection;


/**
 * Hands a product's data to the views.
 */
public interface ProductFacade
{
	/**
	 * @return the product's data with the values that the options ask for
	 */
	ProductData getProductForOptions(ProductModel product, Collection<ProductOption> options);
}
