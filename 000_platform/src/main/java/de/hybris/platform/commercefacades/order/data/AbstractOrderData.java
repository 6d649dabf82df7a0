package de.hybris.platform.commercefacades.order.data;

import de.hybris.platform.subscriptionfacades.data.OrderPriceData;

import java.io.Serializable;
import java.util.List;


/**
 * The data of a cart or an order that facades hand to the views; populators fill it from the model.
 */
public class AbstractOrderData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private List<OrderPriceData> orderPrices;

	/**
	 * @return the totals per billing time of a cart or order of subscription products (the master's and its children's)
	 */
	public List<OrderPriceData> getOrderPrices()
	{
		return orderPrices;
	}

	public void setOrderPrices(final List<OrderPriceData> orderPrices)
	{
		this.orderPrices = orderPrices;
	}
}
