package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.models.impl.TicketEventsWidgetModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Adapter of the ticket events widget: its model holds the events of the call's ticket, the oldest first, read anew on
 * each event of the ticket controller (a ticket chosen, a note or state recorded); none while the call has no ticket.
 */
public class TicketEventsWidgetAdapter extends AbstractInitialisingWidgetAdapter<TicketEventsWidgetModel, TicketController>
{
	private TicketService ticketService;

	@Override
	protected boolean updateModel()
	{
		final TypedObject ticket = getWidgetController().getCurrentTicket();
		final List<TypedObject> events;
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			events = getCockpitTypeService().wrapItems(getTicketService().getEventsForTicket((CsTicketModel) ticket.getObject()));
		}
		else
		{
			events = Collections.emptyList();
		}
		return getWidgetModel().setItems(events);
	}

	protected TicketService getTicketService()
	{
		return ticketService;
	}

	@Required
	public void setTicketService(final TicketService ticketService)
	{
		this.ticketService = ticketService;
	}
}
