package com.calvitro.cockpitng.util.notifications;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;

import java.util.List;


/**
 * The framework's notification service: the back office's, and the notifications given so far.
 */
public interface NotificationService extends com.calvitro.backoffice.widgets.notificationarea.NotificationService
{
	/**
	 * Notifies the user of the plain message.
	 */
	void notifyUser(String message, NotificationEvent.Type type);

	/**
	 * @return the latest notifications, the newest last
	 */
	List<NotificationEvent> getNotifications();
}
