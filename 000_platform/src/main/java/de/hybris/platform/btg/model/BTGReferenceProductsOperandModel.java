/*
 * Reference operand naming a collection of ProductModel under the products key. Unlike the
 * quantity-of-product-in-cart operand, which refers to a single product, this one holds many; only
 * read access is offered and the collection is passed back as stored.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;


/**
 * The model of the type BTGReferenceProductsOperand.
 */
public class BTGReferenceProductsOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGReferenceProductsOperand";
	public static final String PRODUCTS = "products";

	public BTGReferenceProductsOperandModel()
	{
		super();
	}

	public BTGReferenceProductsOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public Collection<ProductModel> getProducts()
	{
		return getPersistenceContext().getPropertyValue(PRODUCTS);
	}
}
