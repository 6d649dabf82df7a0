package de.hybris.platform.commercefacades.order.data;

/**
 * The data of a placed order that facades hand on: its code.
 */
public class OrderData extends AbstractOrderData
{
	private static final long serialVersionUID = 1L;

	private String code;

	public String getCode()
	{
		return code;
	}

	public void setCode(final String code)
	{
		this.code = code;
	}
}
