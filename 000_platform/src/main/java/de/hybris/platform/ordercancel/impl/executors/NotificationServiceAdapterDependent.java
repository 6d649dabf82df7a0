package de.hybris.platform.ordercancel.impl.executors;

import de.hybris.platform.ordercancel.OrderCancelNotificationServiceAdapter;


/**
 * A part of the order cancellation that tells the customer through a notification adapter, if it has one.
 */
public interface NotificationServiceAdapterDependent
{
	OrderCancelNotificationServiceAdapter getNotificationServiceAdapter();

	void setNotificationServiceAdapter(OrderCancelNotificationServiceAdapter notificationServiceAdapter);
}
