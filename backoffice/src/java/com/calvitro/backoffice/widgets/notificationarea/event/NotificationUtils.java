/*
 * Gives static access to the notification service bean, looking it up again on every call. Each
 * public method makes one lookup and forwards its arguments unchanged. Where the lookup returns
 * null, one shared DefaultNotificationService takes the bean's place.
 */
package com.calvitro.backoffice.widgets.notificationarea.event;

import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.util.BackofficeSpringUtil;
import com.calvitro.cockpitng.util.notifications.DefaultNotificationService;
import com.calvitro.cockpitng.util.notifications.NotificationService;


/**
 * Static access to the back office's notification service (bean <code>notificationService</code>).
 */
public final class NotificationUtils
{
	/**
	 * Created once when the class loads and shared by every call that finds no bean.
	 */
	private static final NotificationService FALLBACK = new DefaultNotificationService();

	private NotificationUtils()
	{
		// static access only
	}

	private static NotificationService service()
	{
		final NotificationService service = BackofficeSpringUtil.getBean("notificationService", NotificationService.class);
		// A null lookup falls back to FALLBACK, so callers never receive null from here.
		return service != null ? service : FALLBACK;
	}

	public static void notifyUser(final String message, final NotificationEvent.Type type)
	{
		service().notifyUser(message, type);
	}

	public static void notifyUser(final String source, final String eventType, final NotificationEvent.Level level,
			final Object... references)
	{
		// The references array is passed on as the varargs array itself.
		service().notifyUser(source, eventType, level, references);
	}

	public static String getWidgetNotificationSource(final ActionContext<?> context)
	{
		return service().getWidgetNotificationSource(context);
	}

	public static String getWidgetNotificationSource(final WidgetInstanceManager widgetInstanceManager)
	{
		return service().getWidgetNotificationSource(widgetInstanceManager);
	}
}
