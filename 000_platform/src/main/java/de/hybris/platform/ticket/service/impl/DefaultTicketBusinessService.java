package de.hybris.platform.ticket.service.impl;

import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketException;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;


/**
 * Opens tickets: a new ticket gets the next ticket id and the state New; its creation event is dated now and
 * belongs to it. A ticket goes from New to Open or Closed, from Open to Closed, and from Closed (resolved) back to
 * Open; it is assigned to an agent and an agent group.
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

	@Override
	public boolean isTicketClosed(final CsTicketModel ticket)
	{
		return CsTicketState.CLOSED.equals(ticket.getState());
	}

	@Override
	public boolean isTicketResolvable(final CsTicketModel ticket)
	{
		return !isTicketClosed(ticket);
	}

	@Override
	public List<CsTicketState> getTicketNextStates(final CsTicketModel ticket)
	{
		final CsTicketState state = ticket.getState();
		if (CsTicketState.NEW.equals(state))
		{
			return List.of(CsTicketState.OPEN, CsTicketState.CLOSED);
		}
		if (CsTicketState.OPEN.equals(state))
		{
			return List.of(CsTicketState.CLOSED);
		}
		if (CsTicketState.CLOSED.equals(state))
		{
			return List.of(CsTicketState.OPEN);
		}
		return Collections.emptyList();
	}

	@Override
	public CsTicketModel assignTicketToAgent(final CsTicketModel ticket, final EmployeeModel agent) throws TicketException
	{
		return assign(ticket, "assignedAgent", agent);
	}

	@Override
	public CsTicketModel assignTicketToGroup(final CsTicketModel ticket, final CsAgentGroupModel group)
			throws TicketException
	{
		return assign(ticket, "assignedGroup", group);
	}

	protected CsTicketModel assign(final CsTicketModel ticket, final String attribute, final Object assignee)
			throws TicketException
	{
		getModelService().setAttributeValue(ticket, attribute, assignee);
		try
		{
			getModelService().save(ticket);
		}
		catch (final ModelSavingException e)
		{
			throw new TicketException("the ticket " + ticket.getTicketID() + " can't be assigned: " + e.getMessage(), e);
		}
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
