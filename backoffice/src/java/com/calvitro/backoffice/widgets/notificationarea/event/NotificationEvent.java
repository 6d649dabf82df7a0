package com.calvitro.backoffice.widgets.notificationarea.event;

import java.util.List;


/**
 * A notification shown to the user: where it comes from, what kind of event, how serious, and its text.
 */
public class NotificationEvent
{
	/**
	 * The plain kinds of a notification.
	 */
	public enum Type
	{
		SUCCESS, FAILURE, WARNING
	}

	/**
	 * The levels of a notification of an event type.
	 */
	public enum Level
	{
		SUCCESS, FAILURE, WARNING
	}

	private final String source;
	private final String eventType;
	private final Level level;
	private final String message;
	private final List<Object> references;

	public NotificationEvent(final String source, final String eventType, final Level level, final String message,
			final List<Object> references)
	{
		this.source = source;
		this.eventType = eventType;
		this.level = level;
		this.message = message;
		this.references = references;
	}

	public String getSource()
	{
		return source;
	}

	public String getEventType()
	{
		return eventType;
	}

	public Level getLevel()
	{
		return level;
	}

	public String getMessage()
	{
		return message;
	}

	public List<Object> getReferences()
	{
		return references;
	}
}
