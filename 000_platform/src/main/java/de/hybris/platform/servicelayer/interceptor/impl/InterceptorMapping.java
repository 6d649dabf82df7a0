package de.hybris.platform.servicelayer.interceptor.impl;

import de.hybris.platform.servicelayer.interceptor.Interceptor;


/**
 * Maps an interceptor to the code of the type whose models (and those of its sub types) it intercepts; declared as a
 * Spring bean, it is found by the model service.
 */
public class InterceptorMapping
{
	private Interceptor interceptor;
	private String typeCode;
	private int order;

	public Interceptor getInterceptor()
	{
		return interceptor;
	}

	public void setInterceptor(final Interceptor interceptor)
	{
		this.interceptor = interceptor;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public void setTypeCode(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	/**
	 * @return the position among the interceptors of the same type: the lower, the earlier
	 */
	public int getOrder()
	{
		return order;
	}

	public void setOrder(final int order)
	{
		this.order = order;
	}
}
