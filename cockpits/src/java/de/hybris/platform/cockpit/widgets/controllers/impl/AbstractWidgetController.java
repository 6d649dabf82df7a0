package de.hybris.platform.cockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;


/**
 * The base of the widget controllers: the event acceptors registered per context, which
 * {@link #dispatchEvent(String, CockpitEvent)} notifies in the order they were added.
 */
public abstract class AbstractWidgetController implements WidgetController
{
	private static final Logger LOG = Logger.getLogger(AbstractWidgetController.class);

	private final Map<String, List<CockpitEventAcceptor>> acceptors = new LinkedHashMap<String, List<CockpitEventAcceptor>>();

	/**
	 * Registers the acceptor for the events of the context; a null context stands for every context.
	 */
	public void addCockpitEventAcceptor(final String context, final CockpitEventAcceptor acceptor)
	{
		synchronized (acceptors)
		{
			List<CockpitEventAcceptor> list = acceptors.get(context);
			if (list == null)
			{
				list = new ArrayList<CockpitEventAcceptor>();
				acceptors.put(context, list);
			}
			list.add(acceptor);
		}
	}

	public void removeCockpitEventAcceptor(final String context, final CockpitEventAcceptor acceptor)
	{
		synchronized (acceptors)
		{
			final List<CockpitEventAcceptor> list = acceptors.get(context);
			if (list != null)
			{
				list.remove(acceptor);
			}
		}
	}

	/**
	 * Sends the event of the controller's state (the data that changed, the source that changed it) to its listeners.
	 */
	public abstract void dispatchEvent(String context, Object source, Map<String, Object> data);

	/**
	 * Sends the event to the acceptors of the context and to those of every context. An acceptor that fails is logged
	 * and the others still get the event.
	 */
	protected void dispatchEvent(final String context, final CockpitEvent event)
	{
		final List<CockpitEventAcceptor> receivers = new ArrayList<CockpitEventAcceptor>();
		synchronized (acceptors)
		{
			if (context != null && acceptors.containsKey(context))
			{
				receivers.addAll(acceptors.get(context));
			}
			if (acceptors.containsKey(null))
			{
				receivers.addAll(acceptors.get(null));
			}
		}
		for (final CockpitEventAcceptor acceptor : receivers)
		{
			try
			{
				acceptor.onCockpitEvent(event);
			}
			catch (final RuntimeException e)
			{
				LOG.error("event acceptor of context " + context + " failed", e);
			}
		}
	}
}
