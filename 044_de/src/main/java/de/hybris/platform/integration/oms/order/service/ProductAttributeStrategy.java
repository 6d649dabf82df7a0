package de.hybris.platform.integration.oms.order.service;

import com.calvitro.oms.domain.order.OrderLineAttribute;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;

import java.util.List;

/**
 * Strategy to serve OMS product attributes for a given product.
 *
 *
 */
public interface ProductAttributeStrategy
{

	/**
	 * Exports attributes for a given product in the context of the given order.
	 *
	 * @return List of OMS attributes
	 */
	List<OrderLineAttribute> getProductAttributes(ProductModel product, OrderModel orderModel);
}
