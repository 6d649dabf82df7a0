/*
 * Model of a ticket event, built on the comment model, which supplies the subject and comment type
 * that the ticket service sets. It adds start and end times, the owning ticket, the event's
 * e-mails and its change entries, all kept in the persistence context.
 */
package de.hybris.platform.ticket.events.model;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;
import de.hybris.platform.ticket.model.CsTicketModel;

import java.util.Date;
import java.util.List;
import java.util.Set;


/**
 * The model of the type CsTicketEvent.
 */
public class CsTicketEventModel extends CommentModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketEvent";
	public static final String STARTDATETIME = "startDateTime";
	public static final String ENDDATETIME = "endDateTime";
	public static final String TICKET = "ticket";
	public static final String EMAILS = "emails";
	public static final String ENTRIES = "entries";

	public CsTicketEventModel()
	{
		super();
	}

	public CsTicketEventModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * Setters only stage values in the persistence context; nothing is stored until the model
	 * service saves the event, as the ticket service does after setting them.
	 */
	public void setStartDateTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(STARTDATETIME, value);
	}

	public void setEndDateTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(ENDDATETIME, value);
	}

	public void setTicket(final CsTicketModel value)
	{
		getPersistenceContext().setPropertyValue(TICKET, value);
	}

	public List<CsTicketEmailModel> getEmails()
	{
		return getPersistenceContext().getPropertyValue(EMAILS);
	}

	public Set<CsTicketChangeEventEntryModel> getEntries()
	{
		return getPersistenceContext().getPropertyValue(ENTRIES);
	}
}
