package de.hybris.platform.ordercancel;

import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;


/**
 * Carries out the answer to a request to cancel an order, recorded in the entry.
 */
public interface OrderCancelResponseExecutor
{
	void processCancelResponse(OrderCancelResponse orderCancelResponse, OrderCancelRecordEntryModel cancelRequestRecordEntry)
			throws OrderCancelException;
}
