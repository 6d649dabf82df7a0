package de.hybris.platform.cockpit.widgets.controllers;

import de.hybris.platform.cockpit.events.CockpitEventAcceptor;

import java.util.Map;


/**
 * What a widget's user actions go to: a (session) bean of the widget's configuration, shared by the widgets that work
 * together; they learn of its changes through the events that it sends to the acceptors of a context.
 */
public interface WidgetController
{
	/**
	 * Registers the acceptor for the events that the controller sends in the context.
	 */
	void addCockpitEventAcceptor(String context, CockpitEventAcceptor acceptor);

	/**
	 * Tells the listeners that the controller's state changed.
	 *
	 * @param context
	 *           the context of the change, null for the controller's own
	 * @param source
	 *           what changed it
	 * @param data
	 *           the values of the change, may be null
	 */
	void dispatchEvent(String context, Object source, Map<String, Object> data);
}
