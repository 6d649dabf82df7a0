/*
 * A product type with no attributes of its own beyond ProductModel's; it adds only its type code
 * and two constructors that pass on to ProductModel.
 */
package de.hybris.platform.subscriptionservices.model;

import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type SubscriptionProduct.
 */
public class SubscriptionProductModel extends ProductModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "SubscriptionProduct";

	public SubscriptionProductModel()
	{
		super();
	}

	public SubscriptionProductModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
