package de.hybris.platform.ordercancel;

import de.hybris.platform.ordercancel.model.OrderCancelRecordEntryModel;


/**
 * Tells the customer about a cancellation of an order.
 */
public interface OrderCancelNotificationServiceAdapter
{
	/**
	 * Tells that the cancellation of the entry was asked for.
	 */
	void sendCancelPendingNotifications(OrderCancelRecordEntryModel cancelRecordEntry);

	/**
	 * Tells that the cancellation of the entry is done.
	 */
	void sendCancelFinishedNotifications(OrderCancelRecordEntryModel cancelRecordEntry);
}
