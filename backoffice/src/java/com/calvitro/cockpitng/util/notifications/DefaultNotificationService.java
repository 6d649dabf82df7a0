package com.calvitro.cockpitng.util.notifications;

import com.calvitro.backoffice.widgets.notificationarea.event.NotificationEvent;
import com.calvitro.cockpitng.actions.ActionContext;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.util.Clients;


/**
 * Shows each notification on the page of the current ZK execution (a ZK notification of its level) and keeps the last
 * {@value #KEPT} of them. The text of an event type's notification is its label for the level
 * (<code>eventType.success</code>, <code>.failure</code>, <code>.warning</code>), else the event type's label.
 */
public class DefaultNotificationService implements NotificationService
{
	private static final Logger LOG = LoggerFactory.getLogger(DefaultNotificationService.class);
	private static final int KEPT = 50;

	/** The action context parameter that holds the instance manager of the widget hosting the action. */
	public static final String WIDGET_INSTANCE_MANAGER = "widgetInstanceManager";

	private final LinkedList<NotificationEvent> notifications = new LinkedList<>();

	@Override
	public void notifyUser(final String source, final String eventType, final NotificationEvent.Level level,
			final Object... references)
	{
		final String label = Labels.getLabel(eventType + "." + level.name().toLowerCase(Locale.ROOT),
				Labels.getLabel(eventType, references), references);
		final String message = label != null ? label : eventType + (references.length == 0 ? "" : " " + Arrays.toString(references));
		add(new NotificationEvent(source, eventType, level, message, new ArrayList<>(Arrays.asList(references))));
	}

	@Override
	public void notifyUser(final String message, final NotificationEvent.Type type)
	{
		add(new NotificationEvent(null, null, NotificationEvent.Level.valueOf(type.name()), message, List.of()));
	}

	private void add(final NotificationEvent event)
	{
		synchronized (notifications)
		{
			notifications.add(event);
			if (notifications.size() > KEPT)
			{
				notifications.removeFirst();
			}
		}
		LOG.info("notification {}: {}", event.getLevel(), event.getMessage());
		if (Executions.getCurrent() != null)
		{
			final String kind = event.getLevel() == NotificationEvent.Level.FAILURE ? Clients.NOTIFICATION_TYPE_ERROR
					: event.getLevel() == NotificationEvent.Level.WARNING ? Clients.NOTIFICATION_TYPE_WARNING
							: Clients.NOTIFICATION_TYPE_INFO;
			Clients.showNotification(event.getMessage(), kind, null, "top_center", 4000, true);
		}
	}

	@Override
	public List<NotificationEvent> getNotifications()
	{
		synchronized (notifications)
		{
			return new ArrayList<>(notifications);
		}
	}

	@Override
	public String getWidgetNotificationSource(final ActionContext<?> context)
	{
		final Object manager = context.getParameter(WIDGET_INSTANCE_MANAGER);
		return manager instanceof WidgetInstanceManager ? getWidgetNotificationSource((WidgetInstanceManager) manager)
				: context.getCode();
	}

	@Override
	public String getWidgetNotificationSource(final WidgetInstanceManager widgetInstanceManager)
	{
		return widgetInstanceManager.getWidgetId();
	}
}
