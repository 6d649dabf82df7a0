package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.AbstractOrderModel;

import org.springframework.util.ObjectUtils;

/**
 * Item list model of an order that also holds the order and its currency.
 */
public class OrderItemWidgetModel extends DefaultMasterDetailListWidgetModel<TypedObject>
{
	private TypedObject order;

	private TypedObject orderCurrency;


	/**
	 * Gets the associated order.
	 * 
	 * @return the order
	 */
	public TypedObject getOrder()
	{
		return this.order;
	}

	/**
	 * Returns null when the wrapped object is not an AbstractOrderModel.
	 */
	private AbstractOrderModel getOrder(final TypedObject order)
	{
		if (order.getObject() instanceof AbstractOrderModel)
		{
			return (AbstractOrderModel) order.getObject();
		}
		return null;
	}

	/**
	 * Sets the associated order.
	 * 
	 * @param order
	 *           the order
	 * @return true if the value or the order status changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setOrder(final TypedObject order)
	{
		boolean changed = false;

		// The status is compared before identity, so an equal order whose status changed still
		// reports a change. In that case the stored reference is kept.
		if (this.order != null && order != null)
		{
			final AbstractOrderModel orderA = getOrder(this.order);
			final AbstractOrderModel orderB = getOrder(order);
			changed = !ObjectUtils.nullSafeEquals(orderA.getStatus(), orderB.getStatus());
		}

		// This can only raise the result to true, never clear a status change found above.
		if (!ObjectUtils.nullSafeEquals(this.order, order))
		{
			changed = true;
			this.order = order;
		}
		return changed;
	}

	/**
	 * Gets the order currency.
	 * 
	 * @return the currency
	 */
	public TypedObject getOrderCurrency()
	{
		return this.orderCurrency;
	}

	/**
	 * Sets the order currency.
	 * 
	 * @param orderCurrency
	 *           the currency
	 * @return true if the value changed and lower hierarchy level widgets need refreshing.
	 */
	public boolean setOrderCurrency(final TypedObject orderCurrency)
	{
		boolean changed = false;
		if (!ObjectUtils.nullSafeEquals(this.orderCurrency, orderCurrency))
		{
			changed = true;
			this.orderCurrency = orderCurrency;
		}
		return changed;
	}
}
