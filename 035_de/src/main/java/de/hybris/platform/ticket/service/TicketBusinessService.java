package de.hybris.platform.ticket.service;

import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;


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
}
