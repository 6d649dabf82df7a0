package de.hybris.platform.ordercancel;

import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;


/**
 * Carries out a request to cancel an order, recorded in the entry.
 */
public interface OrderCancelRequestExecutor
{
	void processCancelRequest(OrderCancelRequest orderCancelRequest, OrderCancelRecordEntryModel cancelRequestRecordEntry)
			throws OrderCancelException;
}
