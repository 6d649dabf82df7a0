package de.hybris.platform.ordercancel;

import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;


/**
 * Sets the status of an order after a cancel operation on it.
 */
public interface OrderStatusChangeStrategy
{
	/**
	 * Sets the status of the order of the entry's cancel record.
	 *
	 * @param saveOrderModel
	 *           whether to save the order
	 */
	void changeOrderStatusAfterCancelOperation(OrderCancelRecordEntryModel orderCancelRecordEntry, boolean saveOrderModel);
}
