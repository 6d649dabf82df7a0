/*
 * Publishes an OrderPlacedEvent built from the whole order process, then logs at info level that
 * the process ran this step. The event carries the process itself, not just its order.
 */
package de.hybris.platform.integration.oms.order.process.action;

import de.hybris.platform.orderprocessing.events.OrderPlacedEvent;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.processengine.action.AbstractProceduralAction;
import de.hybris.platform.servicelayer.event.EventService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * This action publishes the OrderPlacedEvent to the hybris event system so that other components can react to this
 * event.
 */
public class SendOrderPlacedNotificationAction extends AbstractProceduralAction<OrderProcessModel>
{
	private static final Logger LOG = Logger.getLogger(SendOrderPlacedNotificationAction.class);
	private EventService eventService;

	@Override
	public void executeAction(final OrderProcessModel process)
	{
		// Publishing comes first, so the log line appears only if publishEvent returns normally.
		getEventService().publishEvent(new OrderPlacedEvent(process));
		// getClass() gives the runtime class, so a subclass of this action is logged under its own
		// name.
		LOG.info(new StringBuilder("Process: ").append(process.getCode()).append(" in step ")
				.append(this.getClass()).toString());
	}

	@Required
	public void setEventService(final EventService eventService)
	{
		this.eventService = eventService;
	}

	protected EventService getEventService()
	{
		return eventService;
	}
}
