/*
 * Model of a ticket e-mail item. It exposes the recipient address and a setter for the event it
 * belongs to, both stored in the persistence context under the qualifiers to and ticket.
 */
package de.hybris.platform.ticket.events.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CsTicketEmail.
 */
public class CsTicketEmailModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CsTicketEmail";
	public static final String TO = "to";
	public static final String TICKET = "ticket";

	public CsTicketEmailModel()
	{
		super();
	}

	public CsTicketEmailModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getTo()
	{
		return getPersistenceContext().getPropertyValue(TO);
	}

	public void setTicket(final CsTicketEventModel value)
	{
		getPersistenceContext().setPropertyValue(TICKET, value);
	}
}
