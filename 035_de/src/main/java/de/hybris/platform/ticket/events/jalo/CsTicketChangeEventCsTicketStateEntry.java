package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventCsTicketStateEntry.
 */
public class CsTicketChangeEventCsTicketStateEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
