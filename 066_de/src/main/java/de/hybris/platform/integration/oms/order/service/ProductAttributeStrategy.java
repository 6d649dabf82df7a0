package de.hybris.platform.integration.oms.order.service;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;

/**
 * OMS specific Product attributes that need to be determined
 */
public interface ProductAttributeStrategy
{
	/**
	 * Returns the product attributes for the given order, if they exist
	 * @param product
	 * @param abstractOrder
	 * @return: string or null
	 */
	 String getProductAttributes( ProductModel product, OrderModel abstractOrder );
}
