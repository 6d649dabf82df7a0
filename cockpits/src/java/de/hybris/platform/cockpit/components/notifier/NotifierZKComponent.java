package de.hybris.platform.cockpit.components.notifier;

import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * The notification area of a perspective: shows the last notification set (caption and message) until the next one
 * replaces it or it is cleared.
 */
public class NotifierZKComponent extends Div
{
	private static final long serialVersionUID = 1L;

	private Notification notification;

	public NotifierZKComponent()
	{
		setSclass("cockpitNotifier");
		setVisible(false);
	}

	public Notification getNotification()
	{
		return notification;
	}

	/**
	 * Shows the notification in place of the one shown so far; null clears the area.
	 */
	public void setNotification(final Notification notification)
	{
		this.notification = notification;
		getChildren().clear();
		if (notification != null)
		{
			if (notification.getCaption() != null)
			{
				final Label caption = new Label(notification.getCaption());
				caption.setSclass("cockpitNotifierCaption");
				appendChild(caption);
			}
			appendChild(new Label(notification.getMessage()));
		}
		setVisible(notification != null);
	}
}
