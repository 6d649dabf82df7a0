/*
 * Base of the per-billing-time price data: it carries only the billing time to which subclasses
 * attach their prices.
 */
package de.hybris.platform.subscriptionfacades.data;

import java.io.Serializable;


/**
 * Prices that are paid at one billing time.
 */
public class BillingTimePriceData implements Serializable
{
	private static final long serialVersionUID = 1L;

	private BillingTimeData billingTime;

	public BillingTimeData getBillingTime()
	{
		return billingTime;
	}

	public void setBillingTime(final BillingTimeData billingTime)
	{
		this.billingTime = billingTime;
	}
}
