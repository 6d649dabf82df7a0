/*
 * Manages the ticket lifecycle through the model service: creation, state changes under a fixed
 * transition table, resolving and reopening, assignment, and notes and customer e-mails. State
 * changes and updates save the ticket first, then record an event through addEvent, which creates
 * the event by type name, dates it now and gives it the note comment type. Failed ticket saves
 * surface as TicketException; e-mail problems surface as IllegalStateException. Attachments become
 * CommentAttachment items that link each media to its event.
 */
package de.hybris.platform.ticket.service.impl;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.ticket.enums.CsEventReason;
import de.hybris.platform.ticket.enums.CsInterventionType;
import de.hybris.platform.ticket.enums.CsResolutionType;
import de.hybris.platform.ticket.enums.CsTicketState;
import de.hybris.platform.ticket.events.model.CsCustomerEventModel;
import de.hybris.platform.ticket.model.CsAgentGroupModel;
import de.hybris.platform.ticket.model.CsTicketModel;
import de.hybris.platform.ticket.service.TicketBusinessService;
import de.hybris.platform.ticket.service.TicketException;
import de.hybris.platform.ticket.service.TicketService;
import de.hybris.platform.util.mail.MailUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.springframework.beans.factory.annotation.Required;


/**
 * Opens tickets: a new ticket gets the next ticket id and the state New; its creation event is dated now and
 * belongs to it. A ticket goes from New to Open or Closed, from Open to Closed, and from Closed (resolved) back to
 * Open; it is assigned to an agent and an agent group. Notes and e-mails to the customer (sent through
 * {@link MailUtils}) are recorded as its events, with their attachments; each event gets the comment type of its kind
 * ({@value #NOTE_COMMENT_TYPE} or {@value #EMAIL_COMMENT_TYPE}, the ticket system's essential data; none where that
 * is missing), by which a page draws its description.
 */
public class DefaultTicketBusinessService implements TicketBusinessService
{
	/** The comment type of a ticket's creation, notes, state changes and resolution. */
	public static final String NOTE_COMMENT_TYPE = "customerNote";
	/** The comment type of an e-mail sent to the ticket's customer. */
	public static final String EMAIL_COMMENT_TYPE = "customerEmail";

	private ModelService modelService;
	private KeyGenerator ticketIdGenerator;
	private MediaService mediaService;
	private TicketService ticketService;

	/**
	 * Fills in an id when it is null or empty and New when no state is set, then saves the ticket.
	 * It then ties the creation event to the ticket, stamps it with the current time and gives it
	 * the note comment type, but only if the caller set none.
	 */
	@Override
	public CsTicketModel createTicket(final CsTicketModel ticket, final CsCustomerEventModel creationEvent)
	{
		if (ticket.getTicketID() == null || ticket.getTicketID().isEmpty())
		{
			ticket.setTicketID((String) getTicketIdGenerator().generate());
		}
		if (ticket.getState() == null)
		{
			ticket.setState(CsTicketState.NEW);
		}
		// Saved before the event so that the event refers to a stored ticket.
		getModelService().save(ticket);
		final Date now = new Date();
		creationEvent.setTicket(ticket);
		if (creationEvent.getCommentType() == null)
		{
			creationEvent.setCommentType(getTicketService().getTicketType(NOTE_COMMENT_TYPE));
		}
		creationEvent.setStartDateTime(now);
		creationEvent.setEndDateTime(now);
		getModelService().save(creationEvent);
		// Reloads the ticket after the event is saved, so the returned model reflects what was
		// stored.
		getModelService().refresh(ticket);
		return ticket;
	}

	@Override
	public boolean isTicketClosed(final CsTicketModel ticket)
	{
		return CsTicketState.CLOSED.equals(ticket.getState());
	}

	/**
	 * Any state other than Closed counts as resolvable, including New and a null state.
	 */
	@Override
	public boolean isTicketResolvable(final CsTicketModel ticket)
	{
		return !isTicketClosed(ticket);
	}

	@Override
	public List<CsTicketState> getTicketNextStates(final CsTicketModel ticket)
	{
		return getTicketNextStates(ticket.getState());
	}

	/**
	 * Transition table: New goes to Open or Closed, Open to Closed, and Closed back to Open. A
	 * null or unknown state gets an empty list, so setTicketState rejects every target for it. The
	 * returned lists are immutable.
	 */
	@Override
	public List<CsTicketState> getTicketNextStates(final CsTicketState state)
	{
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

	/**
	 * Saves the caller's pending changes to the ticket and records a customer event; with a null
	 * note, the event has no text.
	 */
	@Override
	public CsTicketModel updateTicket(final CsTicketModel ticket, final String note) throws TicketException
	{
		save(ticket);
		addEvent(ticket, "CsCustomerEvent", note, null, null);
		return ticket;
	}

	@Override
	public CsTicketModel updateTicket(final CsTicketModel ticket) throws TicketException
	{
		return updateTicket(ticket, null);
	}

	@Override
	public CsTicketModel setTicketState(final CsTicketModel ticket, final CsTicketState state, final String note)
			throws TicketException
	{
		// For example, a ticket in Open asked to go to New throws here, before its state is
		// touched.
		if (!getTicketNextStates(ticket).contains(state))
		{
			throw new TicketException("the ticket " + ticket.getTicketID() + " can't go from " + ticket.getState() + " to "
					+ state);
		}
		// The state is set only after the check, and a failing save throws before any event is
		// recorded.
		ticket.setState(state);
		save(ticket);
		addEvent(ticket, "CsCustomerEvent", note, null, null);
		return ticket;
	}

	/**
	 * Closes any ticket that isn't closed without consulting the transition table, so a New ticket
	 * can be resolved directly. The resolution event records the intervention and the resolution
	 * type but no reason.
	 */
	@Override
	public CsTicketModel resolveTicket(final CsTicketModel ticket, final CsInterventionType interventionType,
			final CsResolutionType resolutionType, final String note) throws TicketException
	{
		if (!isTicketResolvable(ticket))
		{
			throw new TicketException("the ticket " + ticket.getTicketID() + " is closed already");
		}
		ticket.setState(CsTicketState.CLOSED);
		save(ticket);
		final Object event = addEvent(ticket, "CsTicketResolutionEvent", note, interventionType, null);
		// The resolution type is set on the already saved event and stored by a second save, since
		// addEvent sets only the common attributes.
		getModelService().setAttributeValue(event, "resolutionType", resolutionType);
		getModelService().save(event);
		return ticket;
	}

	/**
	 * Reopens only a Closed ticket: it moves the ticket to Open and records the intervention and
	 * the reason. Any other state throws TicketException.
	 */
	@Override
	public CsTicketModel unResolveTicket(final CsTicketModel ticket, final CsInterventionType interventionType,
			final CsEventReason reason, final String note) throws TicketException
	{
		if (!isTicketClosed(ticket))
		{
			throw new TicketException("the ticket " + ticket.getTicketID() + " isn't closed");
		}
		ticket.setState(CsTicketState.OPEN);
		save(ticket);
		addEvent(ticket, "CsCustomerEvent", note, interventionType, reason);
		return ticket;
	}

	/**
	 * Records the note as a customer event, then links each attachment to it; the ticket itself
	 * isn't saved here.
	 */
	@Override
	public CsCustomerEventModel addNoteToTicket(final CsTicketModel ticket, final CsInterventionType interventionType,
			final CsEventReason reason, final String note, final Collection<MediaModel> attachments)
	{
		final CsCustomerEventModel event = (CsCustomerEventModel) addEvent(ticket, "CsCustomerEvent", note, interventionType,
				reason);
		attach(event, attachments);
		return event;
	}

	@Override
	public CsCustomerEventModel addCustomerEmailToTicket(final CsTicketModel ticket, final CsEventReason reason,
			final String subject, final String text, final Collection<MediaModel> attachments)
	{
		// Only a CustomerModel has a contact e-mail. Any other user, a null customer, or a missing
		// or empty address throws before anything is sent.
		final String to = ticket.getCustomer() instanceof CustomerModel ? ((CustomerModel) ticket.getCustomer())
				.getContactEmail() : null;
		if (to == null || to.isEmpty())
		{
			throw new IllegalStateException("the customer of the ticket " + ticket.getTicketID() + " has no contact e-mail");
		}
		try
		{
			// The e-mail is sent before the event is recorded, so a failed send leaves no event on
			// the ticket.
			final MultiPartEmail email = MailUtils.getPreConfiguredMultiPartEmail();
			email.addTo(to);
			email.setSubject(subject);
			// A null or empty text is sent as a single space because MultiPartEmail.setMsg rejects
			// an empty message; the event still records the original text.
			email.setMsg(text == null || text.isEmpty() ? " " : text);
			if (attachments != null)
			{
				for (final MediaModel media : attachments)
				{
					// Each media's bytes become one attachment. The MIME type falls back to
					// application/octet-stream when unset, and the file name falls back to the
					// media code.
					email.attach(new ByteArrayDataSource(getMediaService().getDataFromMedia(media), media.getMime() == null
							? "application/octet-stream" : media.getMime()), media.getRealFileName() == null ? media.getCode()
							: media.getRealFileName(), null);
				}
			}
			email.send();
		}
		catch (final EmailException e)
		{
			throw new IllegalStateException("the e-mail to " + to + " can't be sent: " + e.getMessage(), e);
		}
		final CsCustomerEventModel event = (CsCustomerEventModel) addEvent(ticket, "CsCustomerEvent", text,
				CsInterventionType.EMAIL, reason);
		event.setSubject(subject);
		// Replaces the note comment type that addEvent set; the second save stores this value and
		// the subject.
		event.setCommentType(getTicketService().getTicketType(EMAIL_COMMENT_TYPE));
		getModelService().save(event);
		attach(event, attachments);
		return event;
	}

	/**
	 * Attaches the media (null for none) to the event.
	 */
	private void attach(final CsCustomerEventModel event, final Collection<MediaModel> attachments)
	{
		// A null collection attaches nothing. Each media gets its own CommentAttachment, with the
		// media as item and the event as abstractComment, and each is saved separately.
		if (attachments != null)
		{
			for (final MediaModel media : attachments)
			{
				final Object attachment = getModelService().create("CommentAttachment");
				getModelService().setAttributeValue(attachment, "item", media);
				getModelService().setAttributeValue(attachment, "abstractComment", event);
				getModelService().save(attachment);
			}
		}
	}

	/**
	 * Records an event of the type (a customer event or a sub type) with the note, the intervention and the reason (each
	 * may be null) on the ticket, dated now, of the comment type of notes.
	 *
	 * @return the saved event
	 */
	protected Object addEvent(final CsTicketModel ticket, final String eventType, final String note,
			final CsInterventionType interventionType, final CsEventReason reason)
	{
		// eventType names the item type to create, which must have every attribute set below; a
		// null note, intervention or reason is written as null.
		final Object event = getModelService().create(eventType);
		final Date now = new Date();
		getModelService().setAttributeValue(event, "ticket", ticket);
		getModelService().setAttributeValue(event, "text", note);
		getModelService().setAttributeValue(event, "interventionType", interventionType);
		getModelService().setAttributeValue(event, "reason", reason);
		getModelService().setAttributeValue(event, "startDateTime", now);
		getModelService().setAttributeValue(event, "endDateTime", now);
		getModelService().setAttributeValue(event, "commentType", getTicketService().getTicketType(NOTE_COMMENT_TYPE));
		// Not wrapped, so a failure here reaches the caller as the model service throws it, not as
		// TicketException.
		getModelService().save(event);
		return event;
	}

	/**
	 * Turns a ModelSavingException into a TicketException that names the ticket and keeps the
	 * cause; other runtime exceptions pass through unchanged.
	 */
	private void save(final CsTicketModel ticket) throws TicketException
	{
		try
		{
			getModelService().save(ticket);
		}
		catch (final ModelSavingException e)
		{
			throw new TicketException("the ticket " + ticket.getTicketID() + " can't be saved: " + e.getMessage(), e);
		}
	}

	/**
	 * Sets the attribute by its qualifier, such as assignedAgent or assignedGroup, and saves; the
	 * assignee isn't checked, so a null assignee is stored as null.
	 */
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

	protected TicketService getTicketService()
	{
		return ticketService;
	}

	@Required
	public void setTicketService(final TicketService ticketService)
	{
		this.ticketService = ticketService;
	}

	protected MediaService getMediaService()
	{
		return mediaService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}
}
