package de.hybris.platform.cockpit.components.notifier;

/**
 * A message for the user, with an optional caption, that a perspective's notifier shows.
 */
public class Notification
{
	private final String caption;
	private final String message;

	public Notification(final String message)
	{
		this(null, message);
	}

	public Notification(final String caption, final String message)
	{
		this.caption = caption;
		this.message = message;
	}

	public String getCaption()
	{
		return caption;
	}

	public String getMessage()
	{
		return message;
	}

	@Override
	public String toString()
	{
		return caption == null ? String.valueOf(message) : caption + ": " + message;
	}
}
