package com.calvitro.backoffice.widgets.notificationarea;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;


/**
 * Notifies the user (bean <code>notificationService</code>).
 */
public interface NotificationService
{
	/**
	 * Notifies the user of an event of the type, its text the label of the event type formatted with the references.
	 */
	void notifyUser(String source, String eventType, NotificationEvent.Level level, Object... references);

	/**
	 * @return the notification source of the widget that hosts the action
	 */
	String getWidgetNotificationSource(ActionContext<?> context);

	/**
	 * @return the notification source of the widget
	 */
	String getWidgetNotificationSource(WidgetInstanceManager widgetInstanceManager);
}
