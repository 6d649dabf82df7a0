/*
 * Cart header type: it adds only its own type code to the shared order properties of
 * AbstractOrderModel.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Cart.
 */
public class CartModel extends AbstractOrderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Cart";

	public CartModel()
	{
		super();
	}

	public CartModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
