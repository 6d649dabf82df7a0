package de.hybris.platform.cscockpit.widgets.models.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;

import org.springframework.util.ObjectUtils;


/**
 * Model of the call context widget: the customer (of its super class), order and ticket of the agent's call and the
 * currency it works in.
 */
public class CallContextWidgetModel extends CustomerItemWidgetModel
{
	private TypedObject order;
	private TypedObject ticket;
	private TypedObject callContextCurrency;

	public TypedObject getOrder()
	{
		return order;
	}

	/**
	 * @return whether the order changed
	 */
	public boolean setOrder(final TypedObject order)
	{
		if (ObjectUtils.nullSafeEquals(this.order, order))
		{
			return false;
		}
		this.order = order;
		return true;
	}

	public TypedObject getTicket()
	{
		return ticket;
	}

	/**
	 * @return whether the ticket changed
	 */
	public boolean setTicket(final TypedObject ticket)
	{
		if (ObjectUtils.nullSafeEquals(this.ticket, ticket))
		{
			return false;
		}
		this.ticket = ticket;
		return true;
	}

	/**
	 * @return the currency chosen for the call, null if none was chosen
	 */
	public TypedObject getCallContextCurrency()
	{
		return callContextCurrency;
	}

	/**
	 * @return whether the currency changed
	 */
	public boolean setCallContextCurrency(final TypedObject callContextCurrency)
	{
		if (ObjectUtils.nullSafeEquals(this.callContextCurrency, callContextCurrency))
		{
			return false;
		}
		this.callContextCurrency = callContextCurrency;
		return true;
	}
}
