package de.hybris.platform.ticket.events.jalo;

/**
 * The jalo item of the type CsTicketChangeEventEmployeeEntry.
 */
public class CsTicketChangeEventEmployeeEntry extends CsTicketChangeEventEntry
{
	private static final long serialVersionUID = 1L;
}
