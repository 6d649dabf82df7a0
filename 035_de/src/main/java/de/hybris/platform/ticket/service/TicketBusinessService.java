package de.hybris.platform.ticket.service;

import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.List;


/**
 * The business operations on customer-service tickets.
 */
public interface TicketBusinessService
{
	/**
	 * Opens the ticket with the event as its first entry.
	 *
	 * @return the saved ticket
	 */
	CsTicketModel createTicket(CsTicketModel ticket, CsCustomerEventModel creationEvent);

	/**
	 * @return whether the ticket is closed (resolved)
	 */
	boolean isTicketClosed(CsTicketModel ticket);

	/**
	 * @return whether the ticket can be resolved: it isn't closed yet
	 */
	boolean isTicketResolvable(CsTicketModel ticket);

	/**
	 * @return the states that the ticket may go to from its state, none if it has none
	 */
	List<CsTicketState> getTicketNextStates(CsTicketModel ticket);

	/**
	 * Makes the agent (null for none) the one that the ticket is assigned to.
	 *
	 * @throws TicketException
	 *            if the ticket can't be stored
	 */
	CsTicketModel assignTicketToAgent(CsTicketModel ticket, EmployeeModel agent) throws TicketException;

	/**
	 * Makes the agent group (null for none) the one that the ticket is assigned to.
	 *
	 * @throws TicketException
	 *            if the ticket can't be stored
	 */
	CsTicketModel assignTicketToGroup(CsTicketModel ticket, CsAgentGroupModel group) throws TicketException;
}
