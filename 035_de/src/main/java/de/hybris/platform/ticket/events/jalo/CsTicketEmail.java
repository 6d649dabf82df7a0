package de.hybris.platform.ticket.events.jalo;

import de.hybris.platform.jalo.GenericItem;

/**
 * The jalo item of the type CsTicketEmail.
 */
public class CsTicketEmail extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
