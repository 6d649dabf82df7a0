package de.hybris.platform.subscriptionfacades.data;

import java.io.Serializable;


/**
 * The data of a billing time: its code, its names in a cart and in a placed order, its description, and its place
 * among the billing times (a negative number for none).
 */
public class BillingTimeData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private String nameInOrder;
	private String description;
	private int orderNumber;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public String getNameInOrder()
	{
		return nameInOrder;
	}

	public void setNameInOrder(final String nameInOrder)
	{
		this.nameInOrder = nameInOrder;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}

	public int getOrderNumber()
	{
		return orderNumber;
	}

	public void setOrderNumber(final int orderNumber)
	{
		this.orderNumber = orderNumber;
	}
}
