package de.hybris.platform.ticket.events.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.ticket.jalo.CsTicket;
import de.hybris.platform.util.ItemPropertyValue;

/**
 * The jalo item of the type CsTicketEvent.
 */
public class CsTicketEvent extends GenericItem
{
	private static final long serialVersionUID = 1L;
	private static final String TICKET = "ticket";

	/**
	 * @return the ticket that the event belongs to (the jalo attribute <code>ticket</code>, kept in the event's
	 *         properties)
	 */
	public CsTicket getTicket(final SessionContext ctx)
	{
		final ItemPropertyValue ticket = (ItemPropertyValue) getEntity().getProperty(TICKET);
		return ticket == null ? null : (CsTicket) getSession().getItem(ticket.getPK());
	}

	public void setTicket(final SessionContext ctx, final CsTicket ticket)
	{
		getEntity().setProperty(TICKET, ticket == null ? null : new ItemPropertyValue(ticket.getPK()));
	}
}
