package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventCsTicketPriorityEntry.
 */
public class CsTicketChangeEventCsTicketPriorityEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
