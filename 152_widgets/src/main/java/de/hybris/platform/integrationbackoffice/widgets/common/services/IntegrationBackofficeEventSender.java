package de.hybris.platform.integrationbackoffice.widgets.common.services;

import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.Events;


/**
 * Sends a ZK event to a component of the integration widgets' views at once (bean
 * <code>integrationBackofficeEventSender</code>), as if the user had raised it.
 */
public class IntegrationBackofficeEventSender
{
	/**
	 * Sends the event of the name with the data to the component's listeners.
	 */
	public void sendEvent(final String eventName, final Component target, final Object data)
	{
		Events.sendEvent(new Event(eventName, target, data));
	}
}
