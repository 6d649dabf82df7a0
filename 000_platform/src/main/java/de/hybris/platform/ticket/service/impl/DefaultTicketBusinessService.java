package de.hybris.platform.ticket.service.impl;

import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Required;


/**
 * Opens tickets: a new ticket gets the next ticket id and the state New; its creation event is dated now and
 * belongs to it.
 */
public class DefaultTicketBusinessService implements TicketBusinessService
{
	private ModelService modelService;
	private KeyGenerator ticketIdGenerator;

	@Override
	public CsTicketModel createTicket(final CsTicketModel ticket, final CsCustomerEventModel creationEvent)
	{
		if (ticket.getTicketID() == null)
		{
			ticket.setTicketID((String) getTicketIdGenerator().generate());
		}
		if (ticket.getState() == null)
		{
			ticket.setState(CsTicketState.NEW);
		}
		getModelService().save(ticket);
		final Date now = new Date();
		creationEvent.setTicket(ticket);
		creationEvent.setStartDateTime(now);
		creationEvent.setEndDateTime(now);
		getModelService().save(creationEvent);
		getModelService().refresh(ticket);
		return ticket;
	}

	protected ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	protected KeyGenerator getTicketIdGenerator()
	{
		return ticketIdGenerator;
	}

	@Required
	public void setTicketIdGenerator(final KeyGenerator ticketIdGenerator)
	{
		this.ticketIdGenerator = ticketIdGenerator;
	}
}
