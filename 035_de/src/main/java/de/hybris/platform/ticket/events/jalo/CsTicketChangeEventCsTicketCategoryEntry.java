package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventCsTicketCategoryEntry.
 */
public class CsTicketChangeEventCsTicketCategoryEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
