package de.hybris.platform.integration.oms.order.dataimport.cronjob;

import java.io.Serializable;
import java.util.Date;

/**
 * Data object for {@link OmsOrderSyncJob} carrying necessary data to update a single order in asynchronous task.
 */
public class OmsOrderSyncTaskContext implements Serializable
{
	private final String orderId;
	/**
	 * The date of the whole OMS update list, not of this single order. The reference is stored as
	 * passed, without copying.
	 */
	private final Date remoteUpdateTime;

	/**
	 * Creates a new context with all data needed to fetch an updated order
	 * 
	 * @param orderId
	 *           oms order ID of the updated order
	 * @param remoteUpdateTime
	 *           time provided by OMS
	 */
	public OmsOrderSyncTaskContext(final String orderId, final Date remoteUpdateTime)
	{
		this.orderId = orderId;
		this.remoteUpdateTime = remoteUpdateTime;
	}

	/**
	 * The OMS order ID
	 */
	public String getOrderId()
	{
		return orderId;
	}

	/**
	 * The time provided by OMS
	 */
	public Date getRemoteUpdateTime()
	{
		return remoteUpdateTime;
	}
}
