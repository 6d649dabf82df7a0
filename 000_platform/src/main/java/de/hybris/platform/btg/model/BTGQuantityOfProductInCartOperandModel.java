/*
 * Operand tied to one product: the product attribute holds a ProductModel reference read from the
 * persistence context. Only a getter is offered, and it returns the stored product as is.
 */
package de.hybris.platform.btg.model;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type BTGQuantityOfProductInCartOperand.
 */
public class BTGQuantityOfProductInCartOperandModel extends BTGGenericOperandModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGQuantityOfProductInCartOperand";
	public static final String PRODUCT = "product";

	public BTGQuantityOfProductInCartOperandModel()
	{
		super();
	}

	public BTGQuantityOfProductInCartOperandModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ProductModel getProduct()
	{
		return getPersistenceContext().getPropertyValue(PRODUCT);
	}
}
