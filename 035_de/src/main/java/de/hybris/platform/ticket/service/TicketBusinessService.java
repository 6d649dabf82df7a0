package de.hybris.platform.ticket.service;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Collection;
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
	 * @return the states that a ticket may go to from the state, none if it has none
	 */
	List<CsTicketState> getTicketNextStates(CsTicketState state);

	/**
	 * Saves the changes made to the ticket and records them with the note as an event of the ticket.
	 *
	 * @throws TicketException
	 *            if the ticket can't be saved
	 */
	CsTicketModel updateTicket(CsTicketModel ticket, String note) throws TicketException;

	/**
	 * Saves the changes made to the ticket and records them as an event of the ticket without a note.
	 *
	 * @throws TicketException
	 *            if the ticket can't be saved
	 */
	CsTicketModel updateTicket(CsTicketModel ticket) throws TicketException;

	/**
	 * Moves the ticket to one of its next states and records that with the note as an event of the ticket.
	 *
	 * @throws TicketException
	 *            if the ticket may not go to the state
	 */
	CsTicketModel setTicketState(CsTicketModel ticket, CsTicketState state, String note) throws TicketException;

	/**
	 * Closes the ticket with a resolution event of the resolution type, the intervention and the note.
	 *
	 * @throws TicketException
	 *            if the ticket is closed already
	 */
	CsTicketModel resolveTicket(CsTicketModel ticket, CsInterventionType interventionType, CsResolutionType resolutionType,
			String note) throws TicketException;

	/**
	 * Opens the closed ticket again with an event of the intervention, the reason and the note.
	 *
	 * @throws TicketException
	 *            if the ticket isn't closed
	 */
	CsTicketModel unResolveTicket(CsTicketModel ticket, CsInterventionType interventionType, CsEventReason reason,
			String note) throws TicketException;

	/**
	 * Records a note on the ticket: an event of the intervention, the reason and the note (each may be null) with the
	 * media attached to it (null or empty for none).
	 *
	 * @return the event
	 */
	CsCustomerEventModel addNoteToTicket(CsTicketModel ticket, CsInterventionType interventionType, CsEventReason reason,
			String note, Collection<MediaModel> attachments);

	/**
	 * Sends an e-mail with the subject, the text and the media attached (null or empty for none) to the contact e-mail
	 * of the ticket's customer and records it on the ticket: an e-mail event of the reason with the subject, the text
	 * and the attachments.
	 *
	 * @return the event
	 * @throws IllegalStateException
	 *            if the customer has no contact e-mail or the e-mail can't be sent (nothing is recorded then)
	 */
	CsCustomerEventModel addCustomerEmailToTicket(CsTicketModel ticket, CsEventReason reason, String subject, String text,
			Collection<MediaModel> attachments);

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
