package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventStringEntry.
 */
public class CsTicketChangeEventStringEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
