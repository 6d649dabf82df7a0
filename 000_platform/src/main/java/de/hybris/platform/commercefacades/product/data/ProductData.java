package de.hybris.platform.commercefacades.product.data;

import java.io.Serializable;


/**
 * The data of a product that facades hand on: its code and name (option BASIC) and its price (option PRICE).
 */
public class ProductData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String code;
	private String name;
	private PriceData price;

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

	public PriceData getPrice()
	{
		return price;
	}

	public void setPrice(final PriceData price)
	{
		this.price = price;
	}
}
