package de.hybris.platform.ticket.service;

import de.hybris.platform.comments.model.CommentTypeModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketPriority;
import de.hybris.platform.ticket.events.model.CsTicketEventModel;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.List;


/**
 * Finds tickets: by their ID, those of a customer or of an order, and the comment types of ticket events.
 */
public interface TicketService
{
	/**
	 * @return the ticket of the ID, null if there is none
	 */
	CsTicketModel getTicketForTicketId(String ticketId);

	/**
	 * @return the customer's tickets, the newest first
	 */
	List<CsTicketModel> getTicketsForCustomer(UserModel customer);

	/**
	 * @return the order's tickets, the newest first
	 */
	List<CsTicketModel> getTicketsForOrder(AbstractOrderModel order);

	/**
	 * @return the events recorded on the ticket (its creation, notes, state changes, resolution), the oldest first
	 */
	List<CsTicketEventModel> getEventsForTicket(CsTicketModel ticket);

	/**
	 * @return the comment type of the code, null if there is none
	 */
	CommentTypeModel getTicketType(String code);

	/**
	 * The priorities a ticket can have, in the order of their enumeration.
	 */
	List<CsTicketPriority> getTicketPriorities();

	/**
	 * The ways a ticket can be resolved, in the order of their enumeration.
	 */
	List<CsResolutionType> getResolutionTypes();

	/**
	 * The kinds of intervention that resolve a ticket, in the order of their enumeration.
	 */
	List<CsInterventionType> getInterventionTypes();
}
