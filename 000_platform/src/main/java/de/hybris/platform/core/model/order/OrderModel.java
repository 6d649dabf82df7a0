package de.hybris.platform.core.model.order;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type Order.
 */
public class OrderModel extends AbstractOrderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Order";

	public OrderModel()
	{
		super();
	}

	public OrderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
