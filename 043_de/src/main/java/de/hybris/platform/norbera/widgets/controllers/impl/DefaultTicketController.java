/*
 * Answers ticket questions for the cockpit and performs ticket assignment, delegating each
 * decision to the ticket business service or the customer service. Every method acts only when its
 * typed argument wraps a CsTicketModel. Otherwise, queries return false and assignments do
 * nothing. The current ticket comes from the call context controller, and widget events are
 * re-sent on the "csCtx" context as NorbeRaEvent instances.
 */
package de.hybris.platform.norbera.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.norbera.services.customer.CsCustomerService;
import de.hybris.platform.cscockpit.widgets.controllers.TicketController;
import de.hybris.platform.cscockpit.widgets.controllers.impl.AbstractCallContextDependantController;
import de.hybris.platform.cscockpit.widgets.events.NorbeRaEvent;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketException;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

public class DefaultTicketController extends AbstractCallContextDependantController implements TicketController
{
	private TicketBusinessService ticketBusinessService;
	private CsCustomerService csCustomerService;

	protected TicketBusinessService getTicketBusinessService()
	{
		return ticketBusinessService;
	}

	@Required
	public void setTicketBusinessService(final TicketBusinessService ticketBusinessService)
	{
		this.ticketBusinessService = ticketBusinessService;
	}

	protected CsCustomerService getCsCustomerService()
	{
		return this.csCustomerService;
	}

	@Required
	public void setCsCustomerService(final CsCustomerService csCustomerService)
	{
		this.csCustomerService = csCustomerService;
	}


	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		dispatchEvent("csCtx", new NorbeRaEvent(source, context, data));
	}

	@Override
	public TypedObject getCurrentTicket()
	{
		return getCallContextController().getCurrentTicket();
	}

	@Override
	public boolean canSendEmail(final TypedObject ticket)
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// The contact email is looked up from the ticket's customer, not from the ticket
			// itself.
			final String email = getCsCustomerService().getContactEmail(csTicket.getCustomer());
			// Any non-null, non-empty address counts, including one made only of spaces.
			if (email != null && email.length() > 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canUpdate(final TypedObject ticket)
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// canUpdate and canUnResolve read the same closed check with opposite results, so for
			// any wrapped ticket exactly one of them is true.
			return !getTicketBusinessService().isTicketClosed(csTicket);
		}
		return false;
	}

	@Override
	public boolean canChangeState(final TypedObject ticket)
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			final List<CsTicketState> ticketNextStates = getTicketBusinessService().getTicketNextStates(csTicket);
			// A null or empty list of next states both mean no state change is offered.
			return (ticketNextStates == null || ticketNextStates.isEmpty()) ? false : true;
		}
		return false;
	}

	@Override
	public boolean canResolve(final TypedObject ticket)
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// The resolvability rules sit wholly in the business service; this method only unwraps
			// the ticket.
			return getTicketBusinessService().isTicketResolvable(csTicket);
		}
		return false;
	}

	@Override
	public boolean canUnResolve(final TypedObject ticket)
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// Only a closed ticket can be unresolved.
			return getTicketBusinessService().isTicketClosed(csTicket);
		}
		return false;
	}

	@Override
	public void assignTicketToAgent(final TypedObject ticket, final TypedObject agent) throws TicketException
	{
		// A non-ticket argument is ignored silently, so no TicketException arises from it.
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// Anything other than a wrapped employee, including null, reaches the service as a
			// null agent.
			if (agent != null && agent.getObject() instanceof EmployeeModel)
			{
				getTicketBusinessService().assignTicketToAgent(csTicket,
						(EmployeeModel) agent.getObject());
			}
			else
			{
				getTicketBusinessService().assignTicketToAgent(csTicket, null);
			}
		}
	}

	@Override
	public void assignTicketToGroup(final TypedObject ticket, final TypedObject group) throws TicketException
	{
		if (ticket != null && ticket.getObject() instanceof CsTicketModel)
		{
			final CsTicketModel csTicket = (CsTicketModel) ticket.getObject();
			// Anything other than a wrapped agent group, including null, reaches the service as a
			// null group.
			if (group != null && group.getObject() instanceof CsAgentGroupModel)
			{
				getTicketBusinessService().assignTicketToGroup(csTicket, (CsAgentGroupModel) group.getObject());
			}
			else
			{
				getTicketBusinessService().assignTicketToGroup(csTicket, null);
			}
		}
	}
}
