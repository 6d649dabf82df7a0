/*
 * Gives an OrderProcess business process typed access to its order, which is kept in the
 * persistence context under the "order" key and not in a field of this object.
 */
package de.hybris.platform.orderprocessing.model;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.processengine.model.BusinessProcessModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type OrderProcess.
 */
public class OrderProcessModel extends BusinessProcessModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "OrderProcess";
	public static final String ORDER = "order";

	public OrderProcessModel()
	{
		super();
	}

	public OrderProcessModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Reads the order from the persistence context on each call; this object caches nothing.
	 */
	public OrderModel getOrder()
	{
		return getPersistenceContext().getPropertyValue(ORDER);
	}

	public void setOrder(final OrderModel value)
	{
		getPersistenceContext().setPropertyValue(ORDER, value);
	}
}
